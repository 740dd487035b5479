package ir.norsanex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

public class MyOrdersAdapter$Holder_ViewBinding implements Unbinder {
  @UiThread
  public MyOrdersAdapter$Holder_ViewBinding(MyOrdersAdapter.Holder target, View source) {
    // Order of lookups does not matter; each field is resolved independently by id.
    target.date = gG.b(source, R.id.date, "field 'date'", TextView.class);
    target.card = gG.b(source, R.id.card, "field 'card'", CardView.class);
    target.status = gG.b(source, R.id.status, "field 'status'", TextView.class);
    target.free = gG.b(source, R.id.free, "field 'free'", TextView.class);
    target.content = gG.b(source, R.id.content, "field 'content'", TextView.class);
    target.address = gG.b(source, R.id.address, "field 'address'", TextView.class);
    target.token = gG.b(source, R.id.token, "field 'token'", TextView.class);
    target.copy = gG.b(source, R.id.copy, "field 'copy'", ImageView.class);
    target.top_status = gG.b(source, R.id.top_status, "field 'top_status'", FrameLayout.class);
  }
}
