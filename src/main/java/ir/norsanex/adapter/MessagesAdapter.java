/*
 * Shows messages, each held as a Bundle, as RecyclerView rows filled from the "created", "title"
 * and "content" strings, with a look chosen by the "has_read" flag. setBundles replaces the whole
 * list and rebinds every row; a tap on a row's card reaches the listener from setOnClickListener
 * as that row's position.
 */
package ir.norsanex.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.tapsell.plus.ItemClickListener;

import java.util.ArrayList;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.Holder> {

    /**
     * Final, so setBundles refills this same list rather than swapping in the caller's.
     */
    private final ArrayList<Bundle> bundles = new ArrayList<>();

    private ItemClickListener onClickListener;

    /**
     * Clear then addAll fills the adapter's own list, so later edits to messages are not seen
     * until the next call; notifyDataSetChanged makes every visible row bind again.
     */
    public void setBundles(ArrayList<Bundle> messages) {
        bundles.clear();
        bundles.addAll(messages);
        notifyDataSetChanged();
    }

    public void setOnClickListener(ItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Set again on each bind because a holder is reused for other rows and must drop the
        // previous row's handler.
        holder.card.setOnClickListener(view -> handleCardClick(position, view));

        Bundle bundle = bundles.get(position);
        holder.date.setText(bundle.getString("created"));
        holder.title.setText(bundle.getString("title"));
        holder.message.setText(bundle.getString("content"));

        // Bundle.getBoolean gives false for a missing key, so such a message shows the
        // notification view and the second background.
        if (bundle.getBoolean("has_read")) {
            holder.notification.setVisibility(View.GONE);
            holder.card.setBackgroundResource(R.drawable.back_message_item);
        } else {
            holder.notification.setVisibility(View.VISIBLE);
            holder.card.setBackgroundResource(R.drawable.back_message_item2);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, null));
    }

    private void handleCardClick(int position, View view) {
        // Only the position reaches the listener; the tapped view is not passed on.
        onClickListener.onItemClick(position);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.card)
        RelativeLayout card;
        @BindView(R.id.notification)
        FrameLayout notification;

        /**
         * ButterKnife.bind fills the five annotated fields here; an id absent from message_item
         * makes this constructor throw.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
