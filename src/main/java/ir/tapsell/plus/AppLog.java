/*
 * Sends debug and error lines to the platform log under one fixed tag, so all of the app's
 * messages can be filtered together.
 */
package ir.tapsell.plus;

import android.util.Log;

/** The app's log. */
public final class AppLog {
    private static final String TAG = "norsanex";

    private AppLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
