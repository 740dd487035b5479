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
import ir.tapsell.plus.gG;

/**
 * Assigns every view field of Request from the given root view. Each id must exist in the inflated
 * layout and match the field's declared id. Adding or renaming a bound field in Request needs the
 * same change here.
 */
public class Request_ViewBinding implements Unbinder {
    @UiThread
    public Request_ViewBinding(Request request, View view) {
        request.send = gG.b(view, R.id.send, "field 'send'", CardView.class);
        request.content_paste = gG.b(view, R.id.content_paste, "field 'content_paste'", AppCompatImageView.class);
        request.logo = gG.b(view, R.id.logo, "field 'logo'", ImageView.class);
        request.link = gG.b(view, R.id.link, "field 'link'", AppCompatEditText.class);
        request.description = gG.b(view, R.id.description, "field 'description'", AppCompatEditText.class);
        request.help = gG.b(view, R.id.help, "field 'help'", TextView.class);
        request.help2 = gG.b(view, R.id.help2, "field 'help2'", TextView.class);
        request.tips = gG.b(view, R.id.tips, "field 'tips'", TextView.class);
        request.product_title = gG.b(view, R.id.product_title, "field 'product_title'", TextView.class);
        request.count = gG.b(view, R.id.count, "field 'count'", TextView.class);
        request.price = gG.b(view, R.id.price, "field 'price'", TextView.class);
        request.quality = gG.b(view, R.id.quality, "field 'quality'", TextView.class);
        request.badge = gG.b(view, R.id.badge, "field 'badge'", TextView.class);
        request.ela = gG.b(view, R.id.ela, "field 'ela'", TextView.class);
        request.help_guide2 = gG.b(view, R.id.help_guide2, "field 'help_guide2'", TextView.class);
        // The only field bound without a class argument, unlike the typed lookups around it.
        request.line3 = gG.a(view, R.id.line3, "field 'line3'");
        request.root = gG.b(view, R.id.root, "field 'root'", RelativeLayout.class);
        request.animations = gG.b(view, R.id.animations, "field 'animations'", RelativeLayout.class);
        request.guide_text = gG.b(view, R.id.guide_text, "field 'guide_text'", TextView.class);
        request.guide = gG.b(view, R.id.guide, "field 'guide'", CardView.class);
        request.card_description = gG.b(view, R.id.card_description, "field 'card_description'", CardView.class);
        // The max and min timers each bind four views: root frame, CircleView, time text and type
        // text. Both sets must be present.
        request.max_timer_root = gG.b(view, R.id.max_timer_root, "field 'max_timer_root'", FrameLayout.class);
        request.min_timer_root = gG.b(view, R.id.min_timer_root, "field 'min_timer_root'", FrameLayout.class);
        request.max_timer = gG.b(view, R.id.max_timer, "field 'max_timer'", CircleView.class);
        request.min_timer = gG.b(view, R.id.min_timer, "field 'min_timer'", CircleView.class);
        request.max_timer_time = gG.b(view, R.id.max_timer_time, "field 'max_timer_time'", TextView.class);
        request.min_timer_time = gG.b(view, R.id.min_timer_time, "field 'min_timer_time'", TextView.class);
        request.min_type = gG.b(view, R.id.min_type, "field 'min_type'", TextView.class);
        request.max_type = gG.b(view, R.id.max_type, "field 'max_type'", TextView.class);
        request.card_rules = gG.b(view, R.id.card_rules, "field 'card_rules'", CardView.class);
        // Seven separate rule texts, numbered 1 to 7. The layout must define every one of them.
        request.rule_text_1 = gG.b(view, R.id.rule_text_1, "field 'rule_text_1'", TextView.class);
        request.rule_text_2 = gG.b(view, R.id.rule_text_2, "field 'rule_text_2'", TextView.class);
        request.rule_text_3 = gG.b(view, R.id.rule_text_3, "field 'rule_text_3'", TextView.class);
        request.rule_text_4 = gG.b(view, R.id.rule_text_4, "field 'rule_text_4'", TextView.class);
        request.rule_text_5 = gG.b(view, R.id.rule_text_5, "field 'rule_text_5'", TextView.class);
        request.rule_text_6 = gG.b(view, R.id.rule_text_6, "field 'rule_text_6'", TextView.class);
        request.rule_text_7 = gG.b(view, R.id.rule_text_7, "field 'rule_text_7'", TextView.class);
        // Bound last. Its id has the same spelling as the field name.
        request.scrollView = gG.b(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }
}
