package ir.tapsell.plus;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The plain dialog that holds MainActivity's rate layout.
 */
public final class Uv extends AppCompatDialog {
    public Uv(Context context) {
        super(context);
    }
}
