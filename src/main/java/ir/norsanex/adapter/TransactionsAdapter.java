/*
 * Shows a list of transaction entries, each given as a Bundle, in a RecyclerView. setBundles
 * appends rows and reports the insertion. onBindViewHolder turns a row's integer "action" code
 * into an icon, a text color and a Persian description built from its "value" and "token" entries,
 * and shows its "created" entry as the date. Rows bound beyond the furthest position reached so
 * far get an entry animation, with early rows staggered through a delayed task, and a row leaving
 * the window has its animation stopped.
 */
package ir.norsanex.adapter;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.tapsell.plus.TransactionCardTask;
import ir.tapsell.plus.AppUtils;

import java.util.ArrayList;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.Holder> {
    /**
     * Highest position bound so far. It starts at -1 so that position 0 counts as new, and only
     * positions above it animate, so scrolling back up does not replay the entry animation.
     */
    private int lastPosition = -1;
    private ArrayList<Bundle> bundles = new ArrayList<>();

    public static void animateCard(Holder holder) {
        animateItem(holder);
    }

    /**
     * The card is made visible before the animation starts, which undoes the INVISIBLE state that
     * onBindViewHolder sets on staggered rows.
     */
    private static void animateItem(Holder holder) {
        Animation animation = AnimationUtils.loadAnimation(holder.card.getContext(), R.anim.product_item);
        holder.card.setVisibility(View.VISIBLE);
        holder.card.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    /**
     * Appends to the current list rather than replacing it. The parameter shadows the field, so
     * the count in the notify call is the incoming list's.
     */
    public void setBundles(ArrayList<Bundle> bundles) {
        // The size is read before addAll so it is the index of the first new row; for example, 10
        // existing rows plus 5 new ones report an insertion at positions 10 to 14.
        int oldCount = this.bundles.size();
        this.bundles.addAll(bundles);
        notifyItemRangeInserted(oldCount, bundles.size());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Bundle bundle = bundles.get(position);
        StringBuilder text = new StringBuilder();

        // Negative codes take the down arrow and the 0xFFC2185B color, and every other code, zero
        // included, takes the up arrow and 0xFF388E3C. Every branch sets icon and color, which
        // matters because recycled holders keep the previous row's values.
        if (bundle.getInt("action") < 0) {
            holder.img.setImageResource(R.drawable.ic_arrow_downward);
            holder.content.setTextColor(0xFFC2185B);
            holder.date.setTextColor(0xFFC2185B);

            // Only -1 and -2 add text, so any other negative code leaves the description empty
            // while still changing the icon and color.
            switch (bundle.getInt("action")) {
                case -1:
                    text.append("برداشت ").append(bundle.getString("value")).append(" تومان").append("\n").append("بابت سفارش ").append(bundle.getString("token"));

                    break;
                case -2:
                    text.append("برداشت ").append(bundle.getString("value")).append(" تومان").append("\n").append("توسط مدیریت").append("\n").append("توکن ").append(bundle.getString("token"));

                    break;
            }
        } else {
            holder.content.setTextColor(0xFF388E3C);
            holder.date.setTextColor(0xFF388E3C);
            holder.img.setImageResource(R.drawable.ic_arrow_upward);

            // Codes 1 and 6 have their own wording; 0 or an unlisted positive code leaves the
            // description empty but keeps the green styling.
            switch (bundle.getInt("action")) {
                case 1:
                    text.append("بازگشت ").append(bundle.getString("value")).append(" تومان").append("\n").append("بابت سفارش کنسلی ").append(bundle.getString("token"));
                    break;

                case 6:
                    text.append("واریز ").append(bundle.getString("value")).append(" تومان").append("\n").append("توسط مدیریت").append("\n").append("توکن ").append(bundle.getString("token"));
                    break;

                // These codes share a deposit line and a token line, and the nested switch inserts
                // a line naming the payment source between them; for example, code 3 yields the
                // amount line, then the source line, then the token line.
                case 2:
                case 3:
                case 4:
                case 5:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:

                    text.append("واریز ").append(bundle.getString("value")).append(" تومان").append("\n");
                    switch (bundle.getInt("action")) {
                        case 2:
                            text.append("پرداخت از کافه بازار").append("\n");
                            break;
                        case 3:
                            text.append("پرداخت از مایکت").append("\n");
                            break;
                        case 4:
                            text.append("ثبت تراکنش مستقیم کافه بازار").append("\n");
                            break;
                        case 5:
                            text.append("ثبت تراکنش مستقیم مایکت").append("\n");
                            break;
                        case 8:
                            text.append("پرداخت از زرین پال").append("\n");
                            break;
                        case 9:
                            text.append("هدیه خرید از زرین پال").append("\n");
                            break;
                        case 10:
                            text.append(" تراکنش مستقیم زرین پال").append("\n");
                            break;
                        case 11:
                            text.append("هدیه خرید از بازار").append("\n");
                            break;
                        case 12:
                            text.append("هدیه خرید از مایکت").append("\n");
                            break;
                    }
                    text.append("توکن ").append(bundle.getString("token"));
                    break;

                // Code 7 overrides the green color and up arrow set above with its own color and
                // icon, and its text carries no token.
                case 7:
                    holder.content.setTextColor(0xFFF57C00);
                    holder.date.setTextColor(0xFFF57C00);
                    holder.img.setImageResource(R.drawable.ic_baseline_drag_handle);
                    text.append("خرید ناموفق").append(" ").append(bundle.getString("value")).append(" تومان").append("\n").append("از زرین پال");
                    break;
            }
        }

        // Date and content are set on every bind, since a recycled holder would otherwise show the
        // previous row's text.
        holder.date.setText(bundle.getString("created"));
        holder.content.setText(text.toString());

        if (position > lastPosition) {
            // The first 15 rows are revealed one after another. For example, position 3 waits 150
            // ms, and position 12 is capped at 450 ms. From position 15 on, or when AppUtils.isLargeScreen() is
            // true, the card animates at once.
            if (position < 15 && !AppUtils.isLargeScreen()) {
                // The card is hidden so it stays unseen until the delayed task runs.
                holder.card.setVisibility(View.INVISIBLE);

                // the card is revealed after a delay that grows with its position
                new Handler().postDelayed(new TransactionCardTask(holder, 4), Math.min(position * 50, 450));
            } else {
                animateCard(holder);
            }
            // The value only moves forward, so it tracks the furthest position bound and not the
            // last one.
            this.lastPosition = position;
        }
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any entry animation still running on a row that leaves the window.
        holder.clearAnimation();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout parameters declared on the layout's
        // root element are not applied.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transactions_item, null));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.content)
        TextView content;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView through
            // TransactionsAdapter$Holder_ViewBinding, so they are usable only after this
            // constructor has run.
            ButterKnife.bind(this, itemView);
        }

        public void clearAnimation() {
            card.clearAnimation();
        }
    }
}
