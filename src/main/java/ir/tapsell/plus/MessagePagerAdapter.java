/*
 * Builds each dialog page in code: a vertical layout with a centred message and an optional help
 * view from HelpCenter. The adapter reads the dialog's pages list on every call, so the list must
 * not change size unless the pager is told.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ir.norsanex.components.HelpCenter;
import ir.norsanex.components.MessageDialog;

/**
 * The pages of a MessageDialog, one per page Bundle: its "msg" text, followed by the help pager
 * for its "guide_type" when that type has one.
 */
public final class MessagePagerAdapter extends PagerAdapter {
    public final MessageDialog dialog;

    public MessagePagerAdapter(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // The page count tracks dialog.pages directly, and an empty list gives a pager with no
        // pages.
        return dialog.pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page layout itself as the key object, so identity is the
        // match test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each entry must be a Bundle, or this cast throws.
        Bundle content = (Bundle) dialog.pages.get(position);
        Context context = container.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(content.getString("msg"));
        message.setTextColor(0xFF37474F);
        message.setTextSize(15);
        message.setGravity(Gravity.CENTER);
        page.addView(message);
        // A fresh HelpCenter is made for each page. A null result means the type has no help
        // pager, and the page then holds only the message.
        View help = new HelpCenter().createPage(content.getString("guide_type"));
        if (help != null) {
            page.addView(help);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the layout added in instantiateItem, so removing it undoes that add.
        container.removeView((View) object);
    }
}
