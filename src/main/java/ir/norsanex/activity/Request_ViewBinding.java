/*
 * Connects a Request target to its layout. The constructor looks up 38 views by id and assigns
 * each to the matching field, and unbind clears all 38 and then drops the target reference. Every
 * field set in the constructor has a line in unbind, so a view added to one needs a line in the
 * other too. Lookups run in order, so if an id is missing the throw leaves the earlier fields set
 * and target already pointing at the Request.
 */
package ir.norsanex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.norsanex.components.CircleView;
import butterknife.internal.Utils;

public class Request_ViewBinding implements Unbinder {
    private Request target;

    @UiThread
    public Request_ViewBinding(Request request, View view) {
        this.target = request;
        // Each string argument names the field in the error thrown when its id is absent or its
        // view can't be cast to the given class.
        request.send = Utils.findRequiredViewAsType(view, R.id.send, "field 'send'", CardView.class);
        request.content_paste = Utils.findRequiredViewAsType(view, R.id.content_paste, "field 'content_paste'", AppCompatImageView.class);
        request.logo = Utils.findRequiredViewAsType(view, R.id.logo, "field 'logo'", ImageView.class);
        request.link = Utils.findRequiredViewAsType(view, R.id.link, "field 'link'", AppCompatEditText.class);
        request.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", AppCompatEditText.class);
        request.help = Utils.findRequiredViewAsType(view, R.id.help, "field 'help'", TextView.class);
        request.help2 = Utils.findRequiredViewAsType(view, R.id.help2, "field 'help2'", TextView.class);
        request.tips = Utils.findRequiredViewAsType(view, R.id.tips, "field 'tips'", TextView.class);
        request.product_title = Utils.findRequiredViewAsType(view, R.id.product_title, "field 'product_title'", TextView.class);
        request.count = Utils.findRequiredViewAsType(view, R.id.count, "field 'count'", TextView.class);
        request.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
        request.quality = Utils.findRequiredViewAsType(view, R.id.quality, "field 'quality'", TextView.class);
        request.badge = Utils.findRequiredViewAsType(view, R.id.badge, "field 'badge'", TextView.class);
        request.ela = Utils.findRequiredViewAsType(view, R.id.ela, "field 'ela'", TextView.class);
        request.help_guide2 = Utils.findRequiredViewAsType(view, R.id.help_guide2, "field 'help_guide2'", TextView.class);
        // Looked up without a type, so a view of any kind under this id is accepted and stored as
        // a plain View.
        request.line3 = Utils.findRequiredView(view, R.id.line3, "field 'line3'");
        request.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
        request.animations = Utils.findRequiredViewAsType(view, R.id.animations, "field 'animations'", RelativeLayout.class);
        request.guide_text = Utils.findRequiredViewAsType(view, R.id.guide_text, "field 'guide_text'", TextView.class);
        request.guide = Utils.findRequiredViewAsType(view, R.id.guide, "field 'guide'", CardView.class);
        request.card_description = Utils.findRequiredViewAsType(view, R.id.card_description, "field 'card_description'", CardView.class);
        // The max and min timers come as matching sets: each has a root frame, a CircleView, a
        // time label and a type label.
        request.max_timer_root = Utils.findRequiredViewAsType(view, R.id.max_timer_root, "field 'max_timer_root'", FrameLayout.class);
        request.min_timer_root = Utils.findRequiredViewAsType(view, R.id.min_timer_root, "field 'min_timer_root'", FrameLayout.class);
        // CircleView comes from this app's components package; the lookup checks that the layout's
        // view is of that class.
        request.max_timer = Utils.findRequiredViewAsType(view, R.id.max_timer, "field 'max_timer'", CircleView.class);
        request.min_timer = Utils.findRequiredViewAsType(view, R.id.min_timer, "field 'min_timer'", CircleView.class);
        request.max_timer_time = Utils.findRequiredViewAsType(view, R.id.max_timer_time, "field 'max_timer_time'", TextView.class);
        request.min_timer_time = Utils.findRequiredViewAsType(view, R.id.min_timer_time, "field 'min_timer_time'", TextView.class);
        request.min_type = Utils.findRequiredViewAsType(view, R.id.min_type, "field 'min_type'", TextView.class);
        request.max_type = Utils.findRequiredViewAsType(view, R.id.max_type, "field 'max_type'", TextView.class);
        request.card_rules = Utils.findRequiredViewAsType(view, R.id.card_rules, "field 'card_rules'", CardView.class);
        // Seven rule text views, bound one by one in numeric order.
        request.rule_text_1 = Utils.findRequiredViewAsType(view, R.id.rule_text_1, "field 'rule_text_1'", TextView.class);
        request.rule_text_2 = Utils.findRequiredViewAsType(view, R.id.rule_text_2, "field 'rule_text_2'", TextView.class);
        request.rule_text_3 = Utils.findRequiredViewAsType(view, R.id.rule_text_3, "field 'rule_text_3'", TextView.class);
        request.rule_text_4 = Utils.findRequiredViewAsType(view, R.id.rule_text_4, "field 'rule_text_4'", TextView.class);
        request.rule_text_5 = Utils.findRequiredViewAsType(view, R.id.rule_text_5, "field 'rule_text_5'", TextView.class);
        request.rule_text_6 = Utils.findRequiredViewAsType(view, R.id.rule_text_6, "field 'rule_text_6'", TextView.class);
        request.rule_text_7 = Utils.findRequiredViewAsType(view, R.id.rule_text_7, "field 'rule_text_7'", TextView.class);
        // The last lookup; a missing scroll view here throws after every other field has already
        // been assigned.
        request.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // target is cleared last, so a second unbind throws here rather than writing to a released
        // object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field lets the views be released with the layout; code in Request that
        // touches them after unbind sees null.
        target.send = null;
        target.content_paste = null;
        target.logo = null;
        target.link = null;
        target.description = null;
        target.help = null;
        target.help2 = null;
        target.tips = null;
        target.product_title = null;
        target.count = null;
        target.price = null;
        target.quality = null;
        target.badge = null;
        target.ela = null;
        target.help_guide2 = null;
        target.line3 = null;
        target.root = null;
        target.animations = null;
        target.guide_text = null;
        target.guide = null;
        target.card_description = null;
        target.max_timer_root = null;
        target.min_timer_root = null;
        target.max_timer = null;
        target.min_timer = null;
        target.max_timer_time = null;
        target.min_timer_time = null;
        target.min_type = null;
        target.max_type = null;
        target.card_rules = null;
        target.rule_text_1 = null;
        target.rule_text_2 = null;
        target.rule_text_3 = null;
        target.rule_text_4 = null;
        target.rule_text_5 = null;
        target.rule_text_6 = null;
        target.rule_text_7 = null;
        target.scrollView = null;
        // Dropping target arms the guard at the top of this method for any later call.
        target = null;
    }
}
