/*
 * Binds the single ad_card view of a FreeAdapter.HolderAd from its row so an ad can be placed in
 * it; unbind() nulls it and the holder reference, and throws on a second call.
 */
package ir.norsanex.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class FreeAdapter$HolderAd_ViewBinding implements Unbinder {
  private FreeAdapter.HolderAd target;

  @UiThread
  public FreeAdapter$HolderAd_ViewBinding(FreeAdapter.HolderAd target, View source) {
    this.target = target;
    target.ad_card = Utils.findRequiredViewAsType(source, R.id.ad_card, "field 'ad_card'", CardView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ad_card = null;
    target = null;
  }
}
