/*
 * Shows a category's products, each a Bundle with prices, count, text, icon URL and card color, as
 * RecyclerView cards. setBundles replaces the list and restartAnim keeps it; both set lastPosition
 * to -1 so every row animates on its next bind. A product whose "old_price" is not "0" gets a
 * struck-through old price, a badge and a running shimmer. Tapping a card opens Request with the
 * product, the category from setCategory and a screen point for the card.
 */
package ir.norsanex.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.supercharge.shimmerlayout.ShimmerLayout;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.activity.Request;
import ir.tapsell.plus.AppUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

    private final ArrayList<Bundle> bundles = new ArrayList<>();

    /**
     * Passed unchanged to every Request started from a card; it stays null until setCategory is
     * called.
     */
    private Bundle category;
    /**
     * Starts at 0, unlike the -1 set by both resets, so before either is called row 0 binds
     * without animation.
     */
    private int lastPosition;

    /**
     * Replays the entrance animation on every row without touching the data.
     */
    public void restartAnim() {
        lastPosition = -1;
        notifyDataSetChanged();
    }

    public void setBundles(ArrayList<Bundle> bundles) {
        this.bundles.clear();
        // Reset before notifying so the rebinds that follow all count as new rows.
        lastPosition = -1;
        this.bundles.addAll(bundles);
        notifyDataSetChanged();
    }

    public void setCategory(Bundle category) {
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        Bundle bundle = bundles.get(position);

        // The test is on text: only the exact string "0" hides the old price. "old_price", "price"
        // and "count" must hold integers within int range, or Integer.parseInt throws.
        if (bundle.getString("old_price").equals("0")) {
            holder.badge.setVisibility(View.GONE);
            holder.old_price.setVisibility(View.GONE);
            // stopping also drops a pending pre-draw start of the shimmer
            holder.shimmer.stopShimmerAnimation();
        } else {
            holder.shimmer.startShimmerAnimation();
            holder.old_price.setVisibility(View.VISIBLE);
            holder.badge.setVisibility(View.VISIBLE);
            // NumberFormat.getInstance groups digits for the default locale, so in an English
            // locale 125000 shows as 125,000.
            holder.old_price.setText(NumberFormat.getInstance().format(Integer.parseInt(bundle.getString("old_price"))));
        }

        holder.price.setText(NumberFormat.getInstance().format(Integer.parseInt(bundle.getString("price"))));
        holder.count.setText(NumberFormat.getInstance().format(Integer.parseInt(bundle.getString("count"))) + " عدد");
        holder.content.setText(bundle.getString("content"));

        // Glide ties the icon load to the activity from BaseActivity.getActivity and follows that
        // activity's lifecycle.
        AppCompatActivity activity = BaseActivity.getActivity();
        Glide
                .with(activity)
                .load(bundle.getString("icon"))
                .into(holder.logo);

        // Read as an ARGB int; a missing key gives 0, a fully transparent card.
        holder.card.setCardBackgroundColor(bundle.getInt("color"));

        holder.card.setOnClickListener(view -> startProductRequest(bundle, view));

        // The animation is loaded before the branch so the delayed runnable starts the same
        // instance. Rows not past lastPosition clear any animation left from the holder's previous
        // row.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(holder.card.getContext(), R.anim.product_item);
            // The first 15 rows, when AppUtils.isLargeScreen() is false, are staggered by 50 ms per row, capped at
            // 450 ms. Row 2 waits 100 ms; rows 9 to 14 wait 450 ms.
            if (position < 15 && !AppUtils.isLargeScreen()) {
                holder.card.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(() -> showCard(holder, animation), Math.min(position * 50, 450));
            } else {
                holder.card.setVisibility(View.VISIBLE);
                holder.card.startAnimation(animation);
            }
            lastPosition = position;
        } else holder.clearAnimation();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, null));
    }

    private static void showCard(Holder holder, Animation animation) {
        holder.card.setVisibility(View.VISIBLE);
        holder.card.startAnimation(animation);
    }

    private void startProductRequest(Bundle bundle, View view) {
        Intent intent = new Intent(BaseActivity.getActivity(), Request.class);
        // The whole product bundle goes along, so Request gets every field shown on the card.
        intent.putExtra("product", bundle);
        intent.putExtra("category", category);

        // getLocationOnScreen fills in the card's top-left x and y; x is then replaced by half the
        // display width, so on a 1080 px wide screen xy becomes 540 and the card's top y.
        int[] xy = new int[]{0, 0};
        view.getLocationOnScreen(xy);
        xy[0] = BaseActivity.getActivity().getResources().getDisplayMetrics().widthPixels / 2;

        intent.putExtra("xy", xy);

        BaseActivity.getActivity().startActivity(intent);
        // overridePendingTransition(0, 0) turns off the default window animation for the new
        // activity.
        BaseActivity.getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.clearAnimation();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.badge)
        TextView badge;
        @BindView(R.id.old_price)
        TextView old_price;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.logo)
        ImageView logo;
        @BindView(R.id.shimmer)
        ShimmerLayout shimmer;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once here because the flag stays on old_price when the holder is reused for
            // other rows.
            old_price.setPaintFlags(old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * Also called from binding and detach to stop an entrance animation the card still
         * carries.
         */
        public void clearAnimation() {
            card.clearAnimation();
        }
    }
}
