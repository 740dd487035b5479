/*
 * A Runnable that defers one of LauncherActivity's two start steps and hands the stored activity
 * to the static helper for that step. Any kind other than 0 takes the login branch.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.LauncherActivity;

/**
 * LauncherActivity's delayed start step: kind 0 (logged in) loads the profile, kind 1 opens the
 * login screen.
 */
public final class LauncherTask implements Runnable {
    public final LauncherActivity activity;
    public final int kind;

    public LauncherTask(LauncherActivity launcherActivity, int kind) {
        this.activity = launcherActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LauncherActivity.invokeProfile(activity);
                break;
            default:
                LauncherActivity.openLoginScreen(activity);
                break;
        }
    }
}
