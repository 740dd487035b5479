/*
 * Lists charge amounts from Bundles, formatting price and an optional gift_price with locale
 * grouping, and hides the gift row and roban image when there is no gift. Each row plays the
 * shop_item animation the first time its position is passed going down, tracked by lastPosition.
 * Taps are forwarded to the ItemClickListener as a position.
 */
package ir.norsanex.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.ItemClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.Holder> {
  /**
   * Highest position animated so far; starting at -1 lets row 0 animate, and setBundles does not
   * reset it, so after new data only rows past the old highest animate.
   */
  private int lastPosition=-1;

  private ItemClickListener onClickListener;
  private ArrayList<Bundle> bundles;

  public ChargeAdapter() {
    bundles = new ArrayList<>();
  }

  public void setBundles(ArrayList<Bundle> bundles) {
    this.bundles.clear();
    this.bundles.addAll(bundles);
    notifyDataSetChanged();
  }

  public void setOnClickListener(ItemClickListener listener) {
    onClickListener = listener;
  }

  private void onItemClick(int position, View view) {
    onClickListener.onItemClick(position);
  }

  @Override
  public int getItemCount() {
    return bundles.size();
  }

  @Override
  public void onBindViewHolder(@NonNull final Holder holder, int position) {
    final Bundle bundle = bundles.get(position);
    // NumberFormat.getInstance() uses the default locale, so 25000 shows as 25,000 under an
    // English locale; a missing price key reads as 0.
    holder.price.setText(NumberFormat.getInstance().format(bundle.getInt("price")));
    holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    // Background and text colour are set on every bind so a recycled row starts from the same
    // look.
    holder.charge.setBackground(BaseActivity.getActivity().getResources().getDrawable(R.drawable.charge_item));
    holder.price.setTextColor(0xFF263238);

    // A missing gift_price key reads as 0 and takes the hidden branch.
    if (bundle.getInt("gift_price") != 0) {
      holder.gift_price.setText(NumberFormat.getInstance().format(bundle.getInt("gift_price")) + "\uD83C\uDF81" + "\u2795");
      holder.gift_price_root.setVisibility(View.VISIBLE);
      holder.roban.setVisibility(View.VISIBLE);
    } else {
      holder.gift_price_root.setVisibility(View.GONE);
      holder.roban.setVisibility(View.GONE);
    }

    // Positions at or below lastPosition were already animated, so scrolling back up clears any
    // running animation instead.
    if (position>lastPosition){
      holder.charge.startAnimation(AnimationUtils.loadAnimation(holder.card.getContext(),R.anim.shop_item));
      lastPosition=position;
    }else holder.charge.clearAnimation();
  }


  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_item, null));
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull Holder holder) {
    super.onViewDetachedFromWindow(holder);
    // Stops the entry animation on rows leaving the screen so the view does not carry it when
    // reused.
    holder.charge.clearAnimation();
  }

  public class Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.gift_price)
    TextView gift_price;

    @BindView(R.id.charge)
    RelativeLayout charge;

    @BindView(R.id.card)
    ImageView card;

    @BindView(R.id.roban)
    ImageView roban;

    @BindView(R.id.gift_price_root)
    LinearLayout gift_price_root;

    public Holder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
