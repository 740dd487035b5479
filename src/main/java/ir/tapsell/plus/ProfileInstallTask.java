/*
 * Runnable that defers a ProfileInstaller diagnostics call. Mode 0 calls ProfileInstaller.a with
 * the stored callback, code and data; any other mode calls ProfileInstaller.b with the same
 * arguments. The constructor takes the code before the data and the mode last.
 */
package ir.tapsell.plus;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final Object data;
    public final int mode;
    public final int code;

    public ProfileInstallTask(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int i2) {
        this.mode = i2;
        this.callback = diagnosticsCallback;
        this.code = i;
        this.data = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ProfileInstaller.a(this.callback, this.code, this.data);
                return;
            default:
                ProfileInstaller.b(this.callback, this.code, this.data);
                return;
        }
    }
}
