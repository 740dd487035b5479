/*
 * Keeps the dialog's title in step with the selected ViewPager page by reading the "title" string
 * from that page's Bundle; the scroll callbacks do nothing.
 */
package ir.norsanex.components;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

public final class TitlePageListener implements ViewPager.OnPageChangeListener {
  public final MessageDialog dialog;

  public TitlePageListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public final void onPageSelected(int position) {
    // Each page is cast to a Bundle. The title follows the selected page.
    Bundle content = (Bundle) dialog.pages.get(position);
    // A page with no title key gives null.
    dialog.title.setText(content.getString("title"));
  }
}
