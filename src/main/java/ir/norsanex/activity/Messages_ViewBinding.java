/*
 * Connects a Messages activity to the views of its inflated layout. The constructor looks up six
 * views by id and stores them in the activity's fields, and unbind clears those fields again.
 * findRequiredViewAsType throws when an id is missing or its view has another type, and the error
 * names the field.
 */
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
import butterknife.internal.Utils;

public class Messages_ViewBinding implements Unbinder {
    private Messages target;

    @UiThread
    public Messages_ViewBinding(Messages messages, View view) {
        this.target = messages;
        messages.recycler_message = Utils.findRequiredViewAsType(view, R.id.recycler_message, "field 'recycler_message'", RecyclerView.class);
        messages.box = Utils.findRequiredViewAsType(view, R.id.box, "field 'box'", RelativeLayout.class);
        messages.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        messages.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", TextView.class);
        messages.view = Utils.findRequiredViewAsType(view, R.id.view, "field 'view'", FrameLayout.class);
        messages.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // target is nulled at the end of unbind, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recycler_message = null;
        target.box = null;
        target.date = null;
        target.message = null;
        target.view = null;
        target.progress = null;
        target = null;
    }
}
