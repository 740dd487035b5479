/*
 * Receives BiometricPrompt results for one LockActivity. Only the success case is overridden:
 * after the base method runs, it calls LockActivity.launchMainActivity with the stored activity,
 * so every other outcome keeps the base class's behaviour.
 */
package ir.tapsell.plus;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import ir.norsanex.activity.LockActivity;

/**
 * LockActivity's fingerprint callback: a recognised finger opens the app. Errors, failures and
 * the negative button leave the PIN or pattern input in place.
 */
public final class FingerprintCallback extends BiometricPrompt.AuthenticationCallback {
    public final LockActivity activity;

    public FingerprintCallback(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public final void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        LockActivity.launchMainActivity(activity);
    }
}
