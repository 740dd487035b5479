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
    public final AppCompatImageView actionButton;

    public Toolbar(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        setBackground(getResources().getDrawable(R.drawable.toolbar_bg));
        LayoutInflater.from(context).inflate(R.layout.toolbar, this);
        actionButton = findViewById(R.id.action_1);
        // Indexes 22 and 11 are read directly and must match the attribute order of the Toolbar
        // styleable.
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.Toolbar, DEFAULT_STYLE, DEFAULT_STYLE);
        String str = a.getString(22);
        if (str != null) {
            setText(str);
        }
        // Elevation defaults to 0 when the attribute is absent.
        setElevation(a.getDimension(11, 0));
        // Recycled only after both values are read.
        a.recycle();
        findViewById(R.id.back).setOnClickListener(v -> {
            // The cast requires an Activity context; any other context throws ClassCastException
            // on click.
            Activity activity = (Activity) getContext();
            activity.onBackPressed();
        });
    }

    public void setText(String text) {
        TextView title = findViewById(R.id.title);
        title.setText(text);
    }
}
