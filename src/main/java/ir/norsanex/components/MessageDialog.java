package ir.norsanex.components;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import ir.norsanex.R;
import ir.tapsell.plus.AppDialog;
import ir.tapsell.plus.ClickListener;

import java.util.ArrayList;

/**
 * Dialog that can't be cancelled, hosting a message pager, a title and a close button.
 */
public class MessageDialog {

    public final AppDialog materialDialog;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.spring_dots_indicator)
    WormDotsIndicator springDotsIndicator;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    MaterialButton close;

    public final ArrayList holders;


    public MessageDialog(AppCompatActivity activity) {
        View messages = activity.getLayoutInflater().inflate(R.layout.message_viewpager, null);
        materialDialog = new AppDialog(activity);
        Resources resources = materialDialog.windowContext.getResources();
        // 15 dp corner radius in pixels, e.g. 45 px at density 3. refreshBackground applies it.
        materialDialog.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, resources.getDisplayMetrics());
        materialDialog.refreshBackground();
        // Back press and outside touches don't close it, so it is closed through the close button.
        materialDialog.cancelable(false);
        materialDialog.cancelOnTouchOutside(false);
        materialDialog.config.put("md.custom_view_no_vertical_padding", Boolean.TRUE);
        materialDialog.dialogLayout.getContentLayout().addCustomView(messages);
        // Views are bound here, so close is set before the listener is attached below.
        ButterKnife.a(messages, this);
        close.setOnClickListener(new ClickListener(this, 10));
        holders = new ArrayList<>();
    }
}
