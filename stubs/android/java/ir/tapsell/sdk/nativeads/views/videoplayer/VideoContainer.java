package ir.tapsell.sdk.nativeads.views.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tapsell SDK's native video player container, which is not served (see
 * ir.tapsell.plus.TapsellPlus): a plain FrameLayout the stand-in puts its placeholder video in.
 */
public class VideoContainer extends FrameLayout {

    public VideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
