/*
 * Builds a toolbar on top of FakeStatusBar. It inflates its own layout into itself, takes the
 * title and elevation from XML attributes, and sends clicks on the back view to the host
 * activity's back handling.
 */
package ir.norsanex.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ir.norsanex.R;

public class Toolbar extends FakeStatusBar {
    public static final int DEFAULT_STYLE = 0;
    public final AppCompatImageView button1;

    public Toolbar(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        setBackground(getResources().getDrawable(R.drawable.toolbar_bg));
        // Inflation has to come before the findViewById lookups or they find nothing.
        LayoutInflater.from(context).inflate(R.layout.toolbar, this);
        button1 = findViewById(R.id.action_1);
        // Title and elevation are read by their indexes in the Toolbar styleable, which also
        // holds appcompat's Toolbar attributes.
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.Toolbar, DEFAULT_STYLE, DEFAULT_STYLE);
        // The title is set only when the attribute is given; otherwise the layout's own text
        // stays.
        String str = a.getString(R.styleable.Toolbar_title);
        if (str != null) {
            setText(str);
        }
        // Elevation is 0 when the attribute is absent.
        setElevation(a.getDimension(R.styleable.Toolbar_elevation, 0));
        // The TypedArray is recycled only after both values are read.
        a.recycle();
        findViewById(R.id.back).setOnClickListener(v -> {
            // The cast requires the view's context to be the Activity itself.
            Activity activity = (Activity) getContext();
            activity.onBackPressed();
        });
    }

    public void setText(String text) {
        // The title view is looked up on each call.
        TextView title = findViewById(R.id.title);
        title.setText(text);
    }
}
