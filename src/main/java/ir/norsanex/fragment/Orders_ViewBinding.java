/*
 * Assigns the six @BindView fields of Orders from the inflated layout and nulls them again on
 * unbind. Each lookup throws when its id is absent and names the field in the message, so a layout
 * missing one of these ids fails during ButterKnife.bind in Orders.onCreateView. The lookups also
 * check each view against the field's declared type.
 */
package ir.norsanex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class Orders_ViewBinding implements Unbinder {
    
    private Orders target;

    @UiThread
    public Orders_ViewBinding(Orders target, View source) {
        this.target = target;
        target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        target.list_progress = Utils.findRequiredViewAsType(source, R.id.list_progress, "field 'list_progress'", ProgressBar.class);
        target.categoryProgress = Utils.findRequiredViewAsType(source, R.id.category_progress, "field 'categoryProgress'", ProgressBar.class);
        target.categories_guid = Utils.findRequiredViewAsType(source, R.id.categories_guid, "field 'categories_guid'", LinearLayout.class);
        target.close_categories_guid = Utils.findRequiredViewAsType(source, R.id.close_categories_guid, "field 'close_categories_guid'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        // target is cleared last, so calling unbind again hits this IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerCategory = null;
        target.recyclerList = null;
        target.list_progress = null;
        target.categoryProgress = null;
        target.categories_guid = null;
        target.close_categories_guid = null;
        target = null;
    }
}
