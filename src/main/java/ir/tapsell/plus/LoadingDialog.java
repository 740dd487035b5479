/*
 * A Dialog preset as a loading overlay: no title, the progress layout as content, the back button
 * ignored, and a transparent window so only the layout's own content shows.
 */
package ir.tapsell.plus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import ir.norsanex.R;

/** A spinner over the screen while a request runs; it can't be cancelled, only dismissed. */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_progress);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
