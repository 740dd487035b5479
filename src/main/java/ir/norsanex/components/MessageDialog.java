/*
 * Wraps a MaterialDialog that shows the message_viewpager layout: a pager with dots, a title and a
 * close button. The dialog is neither cancelable nor cancelled by outside touches. Clicks on the
 * close button go to an AppClickListener that is given this object. The constructor builds the
 * dialog but does not show it.
 */
package ir.norsanex.components;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import ir.norsanex.R;
import ir.tapsell.plus.AppClickListener;

import java.util.ArrayList;

public class MessageDialog {

    public final MaterialDialog materialDialog;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.spring_dots_indicator)
    WormDotsIndicator springDotsIndicator;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    MaterialButton close;

    public final ArrayList pages;


    public MessageDialog(AppCompatActivity activity) {
        View messages = activity.getLayoutInflater().inflate(R.layout.message_viewpager, null);
        materialDialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        // 15 dp corners; cornerRadius converts to pixels itself.
        materialDialog.cornerRadius(15F, null);
        materialDialog.cancelable(false);
        materialDialog.cancelOnTouchOutside(false);
        // Sets the dialog's flag for no vertical padding around the custom view.
        materialDialog.getConfig().put("md.custom_view_no_vertical_padding", Boolean.TRUE);
        materialDialog.getView().getContentLayout().addCustomView(null, messages, true, true, false);
        // Binding must come before the next line, because close stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this, messages);
        close.setOnClickListener(new AppClickListener(this, 10));
        pages = new ArrayList<>();
    }
}
