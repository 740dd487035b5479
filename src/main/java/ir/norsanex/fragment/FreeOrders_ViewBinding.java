package ir.norsanex.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

public class FreeOrders_ViewBinding implements Unbinder {
    
    @UiThread
    public FreeOrders_ViewBinding(FreeOrders target, View source) {
        target.recyclerFree = (RecyclerView) gG.b(source, R.id.recycler_free, "field 'recyclerFree'", RecyclerView.class);
        target.free = (MaterialButton) gG.b(source, R.id.free, "field 'free'", MaterialButton.class);
        target.progress = (ProgressBar) gG.b(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.card = (CardView) gG.b(source, R.id.card, "field 'card'", CardView.class);
        target.max_get_free = (TextView) gG.b(source, R.id.max_get_free, "field 'max_get_free'", TextView.class);
        // These two fields are declared as plain View, so no class argument is passed.
        target.rewarded_video_disabled = gG.a(source, R.id.rewarded_video_disabled, "field 'rewarded_video_disabled'");
        target.rewarded_video_enabled = gG.a(source, R.id.rewarded_video_enabled, "field 'rewarded_video_enabled'");
        target.adContainer = (FrameLayout) gG.b(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    }
}
