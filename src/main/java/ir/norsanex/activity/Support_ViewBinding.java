/*
 * Fills the four view fields of a Support screen from its layout by id and sets them back to null
 * on unbind. Each lookup is required, so a layout missing one of the ids fails while the binding
 * is built. A second unbind throws, because target is already null.
 */
package ir.norsanex.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class Support_ViewBinding implements Unbinder {
  /**
   * Set to null at the end of unbind; the check at the start of unbind relies on this.
   */
  private Support target;

  @UiThread
  public Support_ViewBinding(Support target, View source) {
    this.target = target;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", AppCompatEditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", AppCompatImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recycler_chat = Utils.findRequiredViewAsType(source, R.id.recycler_chat, "field 'recycler_chat'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.message = null;
    target.send = null;
    target.progress = null;
    target.recycler_chat = null;
    target = null;
  }
}
