/*
 * A collapsible text panel that inflates R.layout.dropdown into itself and exposes a title and a
 * message. Its root view's height is changed through applyHeight. Clicks on the open view go to an
 * AppClickListener, and layout passes of the message go to a LayoutListener; each is given this
 * view.
 */
package ir.norsanex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ir.norsanex.R;
import ir.tapsell.plus.AppClickListener;
import ir.tapsell.plus.LayoutListener;

public class DropdownTextView extends FrameLayout {
    public final TextView titleView;
    public final AppCompatImageView arrowView;
    public final LinearLayout rootView;
    public final TextView messageView;
    public final int collapsedHeight;
    public boolean expanded;
    public int expandedHeight;
    public int expandedRotation = 180;

    public DropdownTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.dropdown, this);
        titleView = findViewById(R.id.title);
        findViewById(R.id.open).setOnClickListener(new AppClickListener(this, 2));
        messageView = findViewById(R.id.message);
        arrowView = findViewById(R.id.arrow);
        rootView = findViewById(R.id.root);
        // 60 dp in pixels, rounded up; at density 2.75 this is ceil(165.0) = 165.
        collapsedHeight = (int) Math.ceil(context.getResources().getDisplayMetrics().density * 60);
    }

    // Lets other classes reach the private height setter.
    public static void applyHeight(DropdownTextView view, int height) {
        view.setHeight(height);
    }

    @Keep
    private void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = height;
        // Writing the params back is what applies the new height, because changing the field alone
        // does not request a layout.
        rootView.setLayoutParams(layoutParams);
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
        // The global layout listener is registered after the text is set, so the message's new
        // measured size is available when the listener fires.
        messageView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 0));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
