/*
 * A LinearLayout that passes on only the bottom system window inset. The top, left and right
 * insets are zeroed, so only bottom spacing applies.
 */
package ir.norsanex.components;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class LinearLayoutWindowInsets extends LinearLayout {
    public LinearLayoutWindowInsets(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps only the bottom system window inset.
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // From API 29 a Builder copies the insets and replaces only the system window part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowInsets.Builder builder = new WindowInsets.Builder(insets);
            // For insets (0, 63, 0, 126) this gives (0, 0, 0, 126).
            builder.setSystemWindowInsets(Insets.of(0, 0, 0, insets.getSystemWindowInsetBottom()));
            return super.onApplyWindowInsets(builder.build());
        } else {
            // Below API 29, the older replaceSystemWindowInsets does the same job.
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        }
    }
}
