/*
 * Declares two measurement feature flags in a static initializer. Both come from one FlagBuilder
 * built on UriFactory's URI and default to false.
 */
package ir.tapsell.plus;

import android.net.Uri;

public final class MeasurementFlags implements FlagSource {
    public static final Flag ADMOB_PLUS_REMOVAL_CLIENT_DEV;
    public static final Flag ADMOB_PLUS_REMOVAL_SERVICE;

    static {
        Uri uri = UriFactory.getUri();
        FlagBuilder builder = new FlagBuilder(uri, true, true);
        ADMOB_PLUS_REMOVAL_CLIENT_DEV = builder.newFlag("measurement.admob_plus_removal.client.dev", false);
        ADMOB_PLUS_REMOVAL_SERVICE = builder.newFlag("measurement.admob_plus_removal.service", false);
    }
}
