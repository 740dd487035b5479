package ir.norsanex.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Binds the four Support views by id; each id must exist in the support layout.
 */
public class Support_ViewBinding implements Unbinder {
  @UiThread
  public Support_ViewBinding(Support target, View source) {
    target.message = gG.b(source, R.id.message, "field 'message'", AppCompatEditText.class);
    target.send = gG.b(source, R.id.send, "field 'send'", AppCompatImageView.class);
    target.progress = gG.b(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recycler_chat = gG.b(source, R.id.recycler_chat, "field 'recycler_chat'", RecyclerView.class);
  }

  /**
   * Nothing is released, so the bound fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
