/*
 * Assigns the list, progress bar, error frame and empty-list animation of a Transactions screen
 * from its layout by id, and sets them back to null on unbind. A missing id makes the required
 * lookup fail while the binding is built. Calling unbind a second time throws, because target was
 * already cleared.
 */
package ir.norsanex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class Transactions_ViewBinding implements Unbinder {
  /**
   * Cleared last in unbind, so the field writes before it still reach the activity.
   */
  private Transactions target;

  @UiThread
  public Transactions_ViewBinding(Transactions target, View source) {
    this.target = target;
    target.recycler_transactions = Utils.findRequiredViewAsType(source, R.id.recycler_transactions, "field 'recycler_transactions'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", FrameLayout.class);
    target.empty_list = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty_list'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recycler_transactions = null;
    target.progress = null;
    target.error = null;
    target.empty_list = null;
    target = null;
  }
}
