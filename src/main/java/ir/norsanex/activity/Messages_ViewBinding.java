package ir.norsanex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

public class Messages_ViewBinding implements Unbinder {
    @UiThread
    public Messages_ViewBinding(Messages messages, View view) {
        messages.recycler_message = gG.b(view, R.id.recycler_message, "field 'recycler_message'", RecyclerView.class);
        messages.box = gG.b(view, R.id.box, "field 'box'", RelativeLayout.class);
        messages.date = gG.b(view, R.id.date, "field 'date'", TextView.class);
        messages.message = gG.b(view, R.id.message, "field 'message'", TextView.class);
        messages.view = gG.b(view, R.id.view, "field 'view'", FrameLayout.class);
        messages.progress = gG.b(view, R.id.progress, "field 'progress'", ProgressBar.class);
    }
}
