/*
 * Pads its content down by the status bar height so it sits below the system status bar, except in
 * multi-window mode.
 */
package ir.norsanex.components;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.norsanex.R;

public class FakeStatusBar extends FrameLayout {
    public FakeStatusBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // On API 24 and above the context must be an Activity, because it is cast for this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((Activity) context).isInMultiWindowMode()) {
            return;
        }
        setPadding(0, (int) context.getResources().getDimension(R.dimen.status_bar), 0, 0);
    }
}
