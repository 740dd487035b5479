package ir.norsanex.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Binds ad_card on HolderAd to the CardView with that id in source.
 */
public class FreeAdapter$HolderAd_ViewBinding implements Unbinder {
  @UiThread
  public FreeAdapter$HolderAd_ViewBinding(FreeAdapter.HolderAd target, View source) {
    target.ad_card = gG.b(source, R.id.ad_card, "field 'ad_card'", CardView.class);
  }
}
