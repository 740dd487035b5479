/*
 * Produces a ContextPayload that pairs the Context from a ContextSource with the extras of the
 * AdConfig from a ConfigFactory, calling both sources on each createProvider call.
 */
package ir.tapsell.plus;

import android.content.Context;

public final class ContextProviderFactory implements Provider {
    public final int type;
    public final ContextSource contextSource;
    public final ConfigFactory configSource;

    public ContextProviderFactory(ContextSource contextSource, ConfigFactory configSource, int type) {
        this.type = type;
        this.contextSource = contextSource;
        this.configSource = configSource;
    }

    @Override
    public final Object createProvider() {
        // Cases 0, 1 and 2, and the default for any other type, run identical steps, so type does
        // not change the payload built.
        switch (type) {
            case 0: {
                Context context = contextSource.getContext();
                AdConfig config = configSource.getConfig();
                return new ContextPayload(context, config.extras);
            }
            case 1: {
                Context context = contextSource.getContext();
                AdConfig config = configSource.getConfig();
                return new ContextPayload(context, config.extras);
            }
            case 2:
            default: {
                Context context = contextSource.getContext();
                AdConfig config = configSource.getConfig();
                return new ContextPayload(context, config.extras);
            }
        }
    }
}
