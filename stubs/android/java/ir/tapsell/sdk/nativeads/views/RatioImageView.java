package ir.tapsell.sdk.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the Tapsell SDK's native ad banner image, which is not served (see
 * ir.tapsell.plus.TapsellPlus): a plain ImageView; the templates give it its size.
 */
public class RatioImageView extends ImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
