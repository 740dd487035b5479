/*
 * Shows category rows built from Bundles (title, sub_title, badge, icon) and keeps one row marked
 * as selected with its own background. Taps move that mark and report the new position to an
 * ItemClickListener, but only after setAccessClick(true). setBundles replaces the data and moves
 * the mark back to row 0. Icons load through Glide into each row's logo.
 */
package ir.norsanex.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.ItemClickListener;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.Holder> {
    /**
     * False by default, so taps are ignored until setAccessClick(true) is called.
     */
    private boolean access_click;
    private int selected = 0;
    private static int width;
    private ItemClickListener onClickListener;
    private final ArrayList<Bundle> bundles = new ArrayList<>();

    /**
     * Converts 100dp to whole pixels with the app's display metrics, e.g. 300 on a density of 3.
     */
    private int hundredDpPx() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, ApplicationLoader.context.getResources().getDisplayMetrics());
    }

    // Picks an item width close to 100dp that leaves less unused space across the screen.
    private void computeItemWidth() {
        int screenWidth = ApplicationLoader.context.getResources().getDisplayMetrics().widthPixels;
        // Example with hundredDpPx() = 300 and screenWidth = 1080: cols = 3, a = 180, b = 120.
        int cols = screenWidth / hundredDpPx();
        int a = screenWidth - (cols * hundredDpPx());
        int b = hundredDpPx() - a;
        // c always equals cols + 1, because b + screenWidth is (cols + 1) * hundredDpPx(), so the
        // division for d below never divides by zero; in the example c = 4 and d = 25.
        int c = ((b + screenWidth) / hundredDpPx());
        int d = (hundredDpPx() / 3) / c;
        int e = (hundredDpPx() + d);
        int f = ((screenWidth / e) * e);
        int g = (hundredDpPx() - d);
        int h = ((screenWidth / g) * g);

        // Continuing the example: e = 325 and g = 275 both fit 3 times, leaving 105 and 255
        // pixels; against a third of each width (108 and 91) the errors are 3 and 164, so width
        // becomes 325.
        if (Math.abs((screenWidth - f) - (e / 3)) > Math.abs((screenWidth - h) - (g / 3))) {
            width = g;
        } else {
            width = e;
        }
    }

    private void onItemClick(int position, View view) {
        int old = selected;
        // A tap on the row already selected does nothing; otherwise both the old and new rows are
        // rebound so their backgrounds swap, and the listener, which must be set by then, gets the
        // position.
        if (selected != position && access_click) {
            selected = position;
            notifyItemChanged(old);
            notifyItemChanged(selected);
            onClickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    public void setAccessClick(boolean b) {
        access_click = b;
    }

    public void setBundles(ArrayList<Bundle> bundles) {
        this.bundles.clear();
        this.bundles.addAll(bundles);
        // A new list starts on its first category, whose products the caller loads next.
        selected = 0;
        notifyDataSetChanged();
    }

    public void setOnClickListener(ItemClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        Bundle bundle = bundles.get(position);

        // Hides the badge for a missing or empty string; VISIBLE is set again in the else branch
        // because the holder may come from a row where the badge was hidden.
        if (TextUtils.isEmpty(bundle.getString("badge"))) {
            holder.badge.setVisibility(View.GONE);
        } else {
            holder.badge.setText(bundle.getString("badge"));
            holder.badge.setVisibility(View.VISIBLE);
        }

        if (selected == position)
            holder.frame_layout.setBackgroundResource(R.drawable.back_logo_category_selected_item);
        else holder.frame_layout.setBackgroundResource(R.drawable.back_logo_category_item);

        holder.name.setText(bundle.getString("title"));
        holder.type.setText(bundle.getString("sub_title"));
        AppCompatActivity activity = BaseActivity.getActivity();
        Glide.with(activity).load(bundle.getString("icon")).into(holder.logo);
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, null));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.type)
        TextView type;

        @BindView(R.id.badge)
        TextView badge;

        @BindView(R.id.logo)
        ImageView logo;

        @BindView(R.id.frame_layout)
        FrameLayout frame_layout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
