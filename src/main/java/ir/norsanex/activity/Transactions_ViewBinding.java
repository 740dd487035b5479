package ir.norsanex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Binds the list, spinner, error frame and empty-state animation by id from the transactions
 * layout.
 */
public class Transactions_ViewBinding implements Unbinder {
  @UiThread
  public Transactions_ViewBinding(Transactions target, View source) {
    target.recycler_transactions = gG.b(source, R.id.recycler_transactions, "field 'recycler_transactions'", RecyclerView.class);
    target.progress = gG.b(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error = gG.b(source, R.id.error, "field 'error'", FrameLayout.class);
    target.empty_list = gG.b(source, R.id.empty_list, "field 'empty_list'", LottieAnimationView.class);
  }

  /**
   * Empty, so unbinding leaves every bound field pointing at its view.
   */
  @Override
  public void unbind() {
  }
}
