package ir.norsanex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Binds the five Holder fields to the views in source with matching ids; the string names the
 * field that receives each view.
 */
public class CategoriesAdapter$Holder_ViewBinding implements Unbinder {
  @UiThread
  public CategoriesAdapter$Holder_ViewBinding(CategoriesAdapter.Holder target, View source) {
    target.name = gG.b(source, R.id.name, "field 'name'", TextView.class);
    target.type = gG.b(source, R.id.type, "field 'type'", TextView.class);
    target.badge = gG.b(source, R.id.badge, "field 'badge'", TextView.class);
    target.logo = gG.b(source, R.id.logo, "field 'logo'", ImageView.class);
    target.frame_layout = gG.b(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
  }
}
