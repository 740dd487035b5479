/*
 * Fills the five view fields of a CategoriesAdapter.Holder from its inflated row, so the adapter
 * can set text, badge, logo and background on bind; unbind() nulls them again, and a second call
 * throws because target is already cleared.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class CategoriesAdapter$Holder_ViewBinding implements Unbinder {
  private CategoriesAdapter.Holder target;

  @UiThread
  public CategoriesAdapter$Holder_ViewBinding(CategoriesAdapter.Holder target, View source) {
    this.target = target;
    // Each lookup fails with an exception naming the field if the row lacks the id or holds a view
    // of another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.name = null;
    target.type = null;
    target.badge = null;
    target.logo = null;
    target.frame_layout = null;
    target = null;
  }
}
