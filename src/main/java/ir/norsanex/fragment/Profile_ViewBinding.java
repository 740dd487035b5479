/*
 * Fills each view field of a Profile from an inflated layout by resource id, and clears the fields
 * again on unbind. ButterKnife.bind in Profile.onCreateView runs the constructor, which is why
 * Profile's unannotated view fields are set as well. Every lookup is required, so a layout that
 * lacks an id or holds a view of another type fails at bind time rather than leaving a null field.
 * unbind may run only once, because it nulls target and a second call throws.
 */
package ir.norsanex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class Profile_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and serves as the marker for whether the bindings
     * are still active.
     */
    private Profile target;

    @UiThread
    public Profile_ViewBinding(Profile target, View source) {
        this.target = target;
        // The quoted field name is used in the exception message when this view is missing or has
        // the wrong type.
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", MaterialButton.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.user_phone_or_email = Utils.findRequiredViewAsType(source, R.id.user_phone_or_email, "field 'user_phone_or_email'", TextView.class);
        target.password_img = Utils.findRequiredViewAsType(source, R.id.password_img, "field 'password_img'", AppCompatImageView.class);
        target.password_txt = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'password_txt'", TextView.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", CardView.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", AppCompatImageView.class);
        target.orders = Utils.findRequiredViewAsType(source, R.id.orders, "field 'orders'", LinearLayout.class);
        target.transactions = Utils.findRequiredViewAsType(source, R.id.transactions, "field 'transactions'", LinearLayout.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", CardView.class);
        target.bazaar = Utils.findRequiredViewAsType(source, R.id.bazaar, "field 'bazaar'", CardView.class);
        target.myket = Utils.findRequiredViewAsType(source, R.id.myket, "field 'myket'", CardView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.faq = Utils.findRequiredViewAsType(source, R.id.faq, "field 'faq'", AppCompatButton.class);
        target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", AppCompatButton.class);
        target.img_password = Utils.findRequiredViewAsType(source, R.id.img_password, "field 'img_password'", ImageView.class);
        target.img_pattern = Utils.findRequiredViewAsType(source, R.id.img_pattern, "field 'img_pattern'", ImageView.class);
        target.img_fingerprint = Utils.findRequiredViewAsType(source, R.id.img_fingerprint, "field 'img_fingerprint'", ImageView.class);
        target.txt_rules = Utils.findRequiredViewAsType(source, R.id.txt_rules, "field 'txt_rules'", TextView.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, which would otherwise silently null an already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulls each field so the Profile no longer holds references to views from the discarded
        // layout.
        target.buy = null;
        target.user_name = null;
        target.user_phone_or_email = null;
        target.password_img = null;
        target.password_txt = null;
        target.password = null;
        target.copy = null;
        target.orders = null;
        target.transactions = null;
        target.share = null;
        target.bazaar = null;
        target.myket = null;
        target.scroll = null;
        target.faq = null;
        target.support = null;
        target.img_password = null;
        target.img_pattern = null;
        target.img_fingerprint = null;
        target.txt_rules = null;
        // Clearing target last makes any later unbind call throw instead of running again.
        target = null;
    }
}
