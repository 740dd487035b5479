/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which cannot start
 * here by itself: under Robolectric the FirebaseInitProvider of the library's manifest never runs,
 * so FirebaseApp stays uninitialised. It keeps the user id and logs recorded exceptions locally
 * instead of sending them.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** The id attached to later reports. */
    public void setUserId(String identifier) {
        userId = identifier;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal for user " + userId, throwable);
    }
}
