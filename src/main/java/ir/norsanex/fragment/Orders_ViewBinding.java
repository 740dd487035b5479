package ir.norsanex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

public class Orders_ViewBinding implements Unbinder {
    
    @UiThread
    public Orders_ViewBinding(Orders target, View source) {
        // Renaming a field or an id requires changing the matching pair here, together with the
        // label string used in lookup messages.
        target.recyclerCategory = (RecyclerView) gG.b(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
        target.recyclerList = (RecyclerView) gG.b(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        target.list_progress = (ProgressBar) gG.b(source, R.id.list_progress, "field 'list_progress'", ProgressBar.class);
        target.categoryProgress = (ProgressBar) gG.b(source, R.id.category_progress, "field 'categoryProgress'", ProgressBar.class);
        target.categories_guid = (LinearLayout) gG.b(source, R.id.categories_guid, "field 'categories_guid'", LinearLayout.class);
        target.close_categories_guid = (MaterialButton) gG.b(source, R.id.close_categories_guid, "field 'close_categories_guid'", MaterialButton.class);
    }
}
