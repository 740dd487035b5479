/*
 * Lists free items from Bundles and mixes in ad rows for any Bundle flagged ad_viewer; each ad row
 * hands its holder to NativeAdBannerViewer. Item rows show price, count, title and a card colour,
 * and animate in the first time their position is passed, staggered for the first rows. A tap on
 * an item card calls NativeAdBannerViewer.showWaitDialogAd, passing as a callback the step that
 * opens the Request activity with the item, the shared configure Bundle filled through putString,
 * and a screen point.
 */
package ir.norsanex.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.activity.Request;
import ir.norsanex.components.NativeAdBannerViewer;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.AdsState;
import ir.tapsell.plus.AppUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

public class FreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_ITEM = 0;
    /**
     * Extras shared by every request this adapter opens; filled through putString and sent whole
     * as the configure extra.
     */
    private Bundle configure;
    /**
     * Starts at 0, but setBundles sets it to -1 before any data arrives, so row 0 animates too.
     */
    private int lastPosition;
    private final ArrayList<Bundle> bundles = new ArrayList<>();

    public FreeAdapter() {
        configure = new Bundle();
    }

    private static void doNothing() {
    }

    private void onItemClick(Bundle bundle, View view) {
        Intent intent = new Intent(BaseActivity.getActivity(), Request.class);
        intent.putExtra("configure", configure);
        intent.putExtra("free", bundle);

        // Only the tapped card's on-screen y is kept; x is replaced by half the screen width
        // before both go out as the xy extra.
        int[] xy = new int[]{0, 0};

        view.getLocationOnScreen(xy);

        xy[0] = BaseActivity.getActivity().getResources().getDisplayMetrics().widthPixels / 2;

        intent.putExtra("xy", xy);

        BaseActivity.getActivity().startActivity(intent);
        // Zero for both resources turns off the window transition animations for this switch.
        BaseActivity.getActivity().overridePendingTransition(0, 0);
    }

    private void onAdClick(Bundle bundle, View v) {
        // onItemClick is passed as the first callback and the no-op doNothing as the second, so
        // the Request screen opens only if NativeAdBannerViewer calls the first.
        NativeAdBannerViewer.showWaitDialogAd(() -> onItemClick(bundle, v), FreeAdapter::doNothing, false);
    }

    private static void animateCard(Holder holder) {
        Animation animation = AnimationUtils.loadAnimation(holder.card.getContext(), R.anim.product_item);
        holder.card.setVisibility(View.VISIBLE);
        holder.card.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    @Override
    public int getItemViewType(int position) {
        Bundle bundle = bundles.get(position);
        // A missing ad_viewer key reads as false, so such rows are item rows.
        if (bundle.getBoolean("ad_viewer")) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Bundle bundle = bundles.get(position);

        // Ad rows skip the item fields and the entry animation entirely.
        if (bundle.getBoolean("ad_viewer")) {
            ((HolderAd) holder).showAd();
            return;
        }

        Holder itemHolder = (Holder) holder;
        // price and count must be numeric strings; anything Integer.parseInt rejects throws
        // NumberFormatException during bind.
        itemHolder.price.setText(NumberFormat.getInstance().format(Integer.parseInt(bundle.getString("price"))));
        itemHolder.count.setText(NumberFormat.getInstance().format(Integer.parseInt(bundle.getString("count"))) + " عدد");
        itemHolder.content.setText(bundle.getString("title"));
        // A missing color key gives 0, a fully transparent card background.
        itemHolder.card.setCardBackgroundColor(bundle.getInt("color"));
        itemHolder.card.setOnClickListener(view -> onAdClick(bundle, view));

        if (position > lastPosition) {
            // The first 15 positions are staggered by 50 ms each, capped at 450 ms, e.g. position
            // 4 waits 200 ms and position 12 waits 450 ms, unless AppUtils.isLargeScreen() returns true.
            if (position < 15 && !AppUtils.isLargeScreen()) {
                // Hidden first so the card does not show before its delayed animation starts;
                // animateCard makes it visible again.
                itemHolder.card.setVisibility(View.INVISIBLE);
                // The Handler is tied to the calling thread's looper, which is the main thread
                // during bind.
                new Handler().postDelayed(() -> animateCard(itemHolder), Math.min(position * 50, 450));
            } else {
                Animation animation = AnimationUtils.loadAnimation(itemHolder.card.getContext(), R.anim.product_item);
                itemHolder.card.setVisibility(View.VISIBLE);
                itemHolder.card.startAnimation(animation);
            }
            lastPosition = position;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_AD) {
            // Inflating against the parent with attachToRoot false keeps the layout params from
            // the row's XML.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_item_ad, parent, false);
            holder = new HolderAd(view, this);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_item, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only item rows carry an entry animation, so ad rows are left alone.
        if (holder instanceof Holder) {
            ((Holder) holder).clearAnimation();
        }
    }

    public void putString(String key, String data) {
        configure.putString(key, data);
    }

    public void restartAnim() {
        // With lastPosition back at -1, every row passes the position check again and replays its
        // animation on the next bind.
        lastPosition = -1;
        notifyDataSetChanged();
    }

    public void setBundles(ArrayList<Bundle> bundles) {
        this.bundles.clear();
        lastPosition = -1;
        this.bundles.addAll(bundles);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.price)
        public TextView price;

        @BindView(R.id.content)
        public TextView content;

        @BindView(R.id.count)
        public TextView count;

        @BindView(R.id.card)
        public CardView card;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void clearAnimation() {
            card.clearAnimation();
        }
    }

    /**
     * adHolder stays null unless AdsState.tapsellInitialized is true when the holder is created.
     */
    public class HolderAd extends RecyclerView.ViewHolder {
        public String adId;
        private FreeAdapter freeAdapter;
        public AdHolder adHolder;

        @BindView(R.id.ad_card)
        public CardView ad_card;

        public HolderAd(@NonNull View itemView, FreeAdapter freeAdapter) {
            super(itemView);
            this.freeAdapter = freeAdapter;
            ButterKnife.bind(this, itemView);
            if (AdsState.tapsellInitialized) {
                adHolder = TapsellPlus.createAdHolder(BaseActivity.getActivity(), ad_card, R.layout.tapsell_native_ad_small);
            }
        }

        public void showAd() {
            NativeAdBannerViewer.showAdInHolder(this, freeAdapter);
        }
    }
}
