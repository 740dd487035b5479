/*
 * Keeps chat messages as Bundles and shows each with an admin or user layout, chosen by its
 * is_user flag. add appends new messages, addAll puts older ones in front, and addAllByTime places
 * a batch by created_time. update later stamps a sent message with the server time and clears its
 * sending flag. The position field holds the last bound row; the insert methods shift it and
 * return it.
 */
package ir.norsanex.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.tapsell.plus.ScreenCallback;
import ir.tapsell.plus.ChatReply;
import ir.tapsell.plus.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    private int position;
    private LinkedList<Bundle> bundles;

    public ChatAdapter() {
        bundles = new LinkedList<>();
    }

    public int add(Bundle bundle) {
        bundles.add(bundle);
        int position = bundles.size() - 1;
        this.notifyItemInserted(position);
        return position;
    }

    public int addAll(ArrayList<Bundle> bundles) {
        boolean empty = isEmpty();
        // Prepends the batch; when the list was empty, the returned value is the last index of the
        // new list, or -1 for an empty batch.
        this.bundles.addAll(0, bundles);
        if (empty) {
            notifyDataSetChanged();
            return bundles.size() - 1;
        } else {
            notifyItemRangeInserted(0, bundles.size());
            // Every row at or after the remembered position moved down by the batch size, e.g. 3
            // becomes 8 after inserting 5.
            position += bundles.size();
            return position;
        }
    }

    public int addAllByTime(int createdTime, ArrayList<Bundle> bundles) {
        if (bundles.isEmpty())
            return position;
        // position moves by the batch size even when the batch lands after it or at the end.
        position += bundles.size();
        if (this.bundles.isEmpty()) {
            this.bundles.addAll(0, bundles);
            notifyDataSetChanged();
        } else {
            // Finds the first message newer than createdTime and inserts the batch just before
            // it; the batch is appended when no message is newer.
            for (int i = 0; i < this.bundles.size(); i++) {
                // Example: with created_time values 10, 20, 30 and createdTime 15, the batch goes
                // in at index 1 and keeps its own order.
                if (this.bundles.get(i).getInt("created_time") > createdTime) {
                    this.bundles.addAll(i, bundles);

                    notifyDataSetChanged();
                    return position;
                }
            }
            this.bundles.addAll(bundles);
            notifyDataSetChanged();
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A missing is_user key counts as false, so such rows use the admin layout (type 0).
        return bundles.get(position).getBoolean("is_user") ? 1 : 0;
    }

    /**
     * Returns the largest created_time, or 0 for an empty list or when every time is 0 or less.
     */
    public int getLastTime() {
        int time = 0;
        for (Bundle bundle : bundles) {
            int createdTime = bundle.getInt("created_time");
            if (createdTime > time)
                time = createdTime;
        }
        return time;
    }

    public boolean isEmpty() {
        return bundles.isEmpty();
    }

    public void remove(int position) {
        bundles.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one, since their indexes shifted down by one.
        notifyItemRangeChanged(position, getItemCount());
    }

    public void update(int position, ChatReply result) {
        Bundle bundle = bundles.get(position);
        // result must be a ScreenCallback whose target is a JSONObject, or this cast throws.
        JSONObject json = (JSONObject) ((ScreenCallback) result).target;

        try {
            // Both values come from the data.time string; a non-numeric time makes parseInt throw
            // NumberFormatException, which this catch does not cover.
            bundle.putString("created", AppUtils.formatDateTime(json.getJSONObject("data").getString("time")));
            bundle.putInt("created_time", Integer.parseInt(json.getJSONObject("data").getString("time")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even when the JSON lacked data.time, so the row leaves the sending state with its
        // old timestamp.
        bundle.putBoolean("sending", false);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        Bundle bundle = bundles.get(position);

        holder.message.setText(bundle.getString("message"));

        if (bundle.getBoolean("sending", false)) {
            holder.date.setText("sending ...");
        } else {
            holder.date.setText(bundle.getString("created"));
        }

        this.position = position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_item, null));
        } else {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item, null));
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.message)
        TextView message;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
