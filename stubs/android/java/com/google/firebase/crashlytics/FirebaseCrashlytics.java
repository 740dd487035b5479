/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which cannot start
 * here by itself: under Robolectric the FirebaseInitProvider of the library's manifest never runs,
 * so FirebaseApp stays uninitialised. It logs the user id locally instead of sending it.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    /**
     * Always returns the one instance, whereas the real getInstance needs an initialised default
     * FirebaseApp and throws without one.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** The id attached to later reports. */
    public void setUserId(String identifier) {
        Log.d("FirebaseCrashlytics", "user id " + identifier);
    }
}
