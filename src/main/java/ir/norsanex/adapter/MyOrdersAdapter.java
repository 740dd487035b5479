/*
 * Shows the user's orders, each a Bundle, as RecyclerView rows. setBundles appends a page and
 * announces only the new range, so rows already bound stay as they are. Binding maps the integer
 * "status" to a header color and status text, fills date, token, address and a content line, and
 * gives the copy icon a listener for that order. Rows past the furthest position seen so far play
 * an entrance animation, staggered for the first fifteen when AppUtils.isLargeScreen() is false;
 * animations are cleared when a row leaves the window.
 */
package ir.norsanex.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.tapsell.plus.AppUtils;

import java.util.ArrayList;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.Holder> {

    /**
     * Only appended to here, so a row's position never changes between setBundles calls.
     */
    private final ArrayList<Bundle> bundles = new ArrayList<>();

    /**
     * Highest position that has started its entrance animation; -1 lets row 0 animate on first
     * bind. It only grows, so rows met again while scrolling back up bind without animation.
     */
    private int lastPosition = -1;

    public void setBundles(ArrayList<Bundle> orders) {
        // Read before addAll because it is the index of the first new row.
        int before = bundles.size();
        bundles.addAll(orders);
        // With 10 items already shown and 5 appended, positions 10 to 14 are announced as new.
        notifyItemRangeInserted(before, orders.size());
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {

        Bundle bundle = bundles.get(position);

        // Bundle.getInt gives 0 for a missing key. Values 4 and up show the free label; 3 and
        // below, including negatives, hide it.
        int status = bundle.getInt("status");
        if (status > 3)
            holder.free.setVisibility(View.VISIBLE);
        else
            holder.free.setVisibility(View.GONE);

        // 4, 5 and 6 reuse the color and text of 0, 1 and 2, so 5 looks like 1 plus the free
        // label. default shares case 3's body, so any value outside 0 to 6, such as 7 or -1, gets
        // case 3's color and text; 7 also shows the free label and -1 does not.
        switch (status) {
            case 0:
                holder.top_status.setBackgroundColor(0xFF607D8B);
                holder.status.setText("وضعیت: در لیست انتظار");
                break;
            case 1:
                holder.top_status.setBackgroundColor(0xFF2196F3);
                holder.status.setText("وضعیت: در لیست انجام");
                break;
            case 2:
                holder.top_status.setBackgroundColor(0xFF4CAF50);
                holder.status.setText("وضعیت: انجام شده");
                break;
            default:
            case 3:
                holder.top_status.setBackgroundColor(0xFFE91E63);
                holder.status.setText("وضعیت: رد شده");
                break;
            case 4:
                holder.top_status.setBackgroundColor(0xFF607D8B);
                holder.status.setText("وضعیت: در لیست انتظار");
                break;
            case 5:
                holder.top_status.setBackgroundColor(0xFF2196F3);
                holder.status.setText("وضعیت: در لیست انجام");
                break;
            case 6:
                holder.top_status.setBackgroundColor(0xFF4CAF50);
                holder.status.setText("وضعیت: انجام شده");
                break;
        }

        holder.date.setText(bundle.getString("created"));
        holder.token.setText(bundle.getString("token"));
        holder.address.setText(bundle.getString("address"));
        // A missing "requested" or "specifications" key gives null, which string concatenation
        // writes as the word null.
        holder.content.setText("درخواست "
                + bundle.getString("requested") + " "
                + bundle.getString("specifications"));

        // A new listener on each bind carries this row's bundle, so a reused holder does not keep
        // the previous order's data.
        holder.copy.setOnClickListener(new CopyAddressListener(bundle));

        if (position > lastPosition) {
            // The first 15 rows, when AppUtils.isLargeScreen() is false, start hidden and appear in a stagger of 50
            // ms per row, capped at 450 ms. Row 3 waits 150 ms; rows 9 to 14 all wait 450 ms.
            if (position < 15 && !AppUtils.isLargeScreen()) {
                // Hidden so the card does not show before its delayed animation makes it visible.
                holder.card.setVisibility(View.INVISIBLE);
                // new Handler() uses the looper of the calling thread, which for binding is the
                // main thread, so the card is changed on the UI thread.
                new Handler().postDelayed(() -> playCardAnimation(holder), Math.min(position * 50, 450));
            } else {
                Animation animation = AnimationUtils.loadAnimation(holder.card.getContext(), R.anim.product_item);
                holder.card.setVisibility(View.VISIBLE);
                holder.card.startAnimation(animation);
            }
            lastPosition = position;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_item, null));
    }

    /**
     * Runs after the stagger delay; loads a fresh product_item animation, then makes the card
     * visible and starts it.
     */
    private static void playCardAnimation(Holder holder) {
        Animation animation = AnimationUtils.loadAnimation(holder.card.getContext(), R.anim.product_item);
        holder.card.setVisibility(View.VISIBLE);
        holder.card.startAnimation(animation);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops an entrance animation still running on a row scrolled away, so a reused holder
        // does not carry it into its next row.
        holder.clearAnimation();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.free)
        TextView free;
        @BindView(R.id.token)
        TextView token;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.copy)
        ImageView copy;
        @BindView(R.id.top_status)
        FrameLayout top_status;

        /**
         * ButterKnife.bind fills the nine annotated fields; an id missing from my_order_item makes
         * the constructor throw.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void clearAnimation() {
            card.clearAnimation();
        }
    }
}
