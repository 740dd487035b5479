/*
 * Shows or hides the support chat's send button as the input text switches between blank and
 * non-blank, animating each change. AnimationEndListener (kind 1) completes a hide by setting the
 * button GONE when the hide animation ends.
 */
package ir.norsanex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ir.norsanex.R;

public final class SendButtonWatcher implements TextWatcher {
    public final Support activity;

    public SendButtonWatcher(Support activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text made only of whitespace counts as empty, so it hides the button too.
        if (s.toString().trim().isEmpty())
            if (activity.send.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.hide_send);
                animation.setAnimationListener(new AnimationEndListener(this, 1));
                activity.send.startAnimation(animation);
            }

        if (!s.toString().trim().isEmpty() && View.GONE == activity.send.getVisibility()) {
            Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.show_send);
            // Visibility is set before the animation starts so the button is drawn while it
            // animates in.
            activity.send.setVisibility(View.VISIBLE);
            activity.send.startAnimation(animation);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
