/*
 * Declares accessors for the network client, context, config, session and storage that callers
 * share.
 */
package ir.tapsell.plus;

import android.content.Context;

public interface AppServices {
    NetworkClient getNetwork();

    Context getContext();

    AppConfig getConfig();

    SessionManager getSession();

    StorageManager getStorage();
}
