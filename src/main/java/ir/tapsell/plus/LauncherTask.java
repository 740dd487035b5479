package ir.tapsell.plus;

import ir.norsanex.activity.LauncherActivity;

/**
 * LauncherActivity's delayed start step: kind 0 (logged in) loads the profile, kind 1 opens the
 * login screen.
 */
public final class LauncherTask implements Runnable {
    public final LauncherActivity a;
    public final int b;

    public LauncherTask(LauncherActivity launcherActivity, int kind) {
        this.a = launcherActivity;
        this.b = kind;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                LauncherActivity.invokeProfile(a);
                break;
            default:
                LauncherActivity.openLoginScreen(a);
                break;
        }
    }
}
