/*
 * Loads older support messages when the list reaches its top, unless a load is running or no
 * older-page id exists.
 */
package ir.norsanex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SupportScrollListener extends RecyclerView.OnScrollListener {
    public final Support activity;

    public SupportScrollListener(Support activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // canScrollVertically(-1) is false only at the top. During a send, only the spinner and
        // loading flag are set.
        if (!Support.isLoading(activity) && !Support.getBackId(activity).isEmpty() && !recyclerView.canScrollVertically(-1))
            if (!Support.isSending(activity))
                Support.loadMessages(activity);
            else {
                activity.progress.setVisibility(View.VISIBLE);
                Support.setLoading(activity, true);
            }
    }
}
