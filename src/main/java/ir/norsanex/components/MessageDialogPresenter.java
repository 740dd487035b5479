package ir.norsanex.components;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import ir.tapsell.plus.MessagePagerAdapter;

import java.util.ArrayList;

public final class MessageDialogPresenter {
  public final MessageDialog dialog;

  public MessageDialogPresenter(AppCompatActivity activity) {
    dialog = new MessageDialog(activity);
  }

  public final void show() {
    ArrayList pages = dialog.pages;
    // Page 0 must exist; an empty list throws before the dialog is shown.
    Bundle content = (Bundle) pages.get(0);
    dialog.title.setText(content.getString("title"));
    dialog.viewPager.addOnPageChangeListener(new TitlePageListener(dialog));
    dialog.viewPager.setAdapter(new MessagePagerAdapter(dialog));
    // A single page hides the dots instead of binding them.
    if (pages.size() == 1) {
      dialog.springDotsIndicator.setVisibility(View.GONE);
    } else {
      dialog.springDotsIndicator.setViewPager(dialog.viewPager);
    }
    MaterialDialog baseDialog = dialog.materialDialog;
    baseDialog.show();
    // Layout is set after show(). Width is 90% of the screen, e.g. 1080 px gives 972. Height
    // wraps the content.
    baseDialog.getWindow().setLayout((baseDialog.getWindowContext().getResources().getDisplayMetrics().widthPixels * 90) / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
