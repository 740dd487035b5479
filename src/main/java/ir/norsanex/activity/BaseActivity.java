/*
 * Shared base for screens. Static fields track the last activity to be created or resumed and one
 * marked as main, and helpers drive the toolbar found by id in the content view.
 */
package ir.norsanex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import ir.norsanex.R;
import ir.norsanex.components.Toolbar;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base for the app's screens. Each one wraps its base context for ViewPump and records itself as the
 * current activity.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Overwritten by every subclass's onCreate and onResume, so it holds whichever screen came to
     * the front last.
     */
    private static AppCompatActivity activity;
    /**
     * Set only through setMainActivity, so it is null until some screen calls it.
     */
    private static AppCompatActivity mainActivity;

    public static AppCompatActivity getActivity() {
        return activity;
    }

    public static AppCompatActivity getMainActivity() {
        return mainActivity;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping here, before onCreate inflates anything, lets the ViewPump interceptors
        // installed at startup act on this screen's layouts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    public Toolbar getToolbar() {
        // The toolbar helpers below need the current layout to hold R.id.toolbar.
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in both onCreate and onResume, so a screen that returns to the front becomes current
        // again.
        activity = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }

    public void setActivityTitle(String title) {
        getToolbar().setText(title);
    }

    /**
     * Shows the toolbar's first button with the given image and click handler, and returns it so
     * the caller can adjust it further.
     */
    public AppCompatImageView setButton1(@DrawableRes int drawable_id, View.OnClickListener onClickListener) {

        AppCompatImageView button = getToolbar().button1;
        button.setVisibility(View.VISIBLE);
        button.setImageResource(drawable_id);
        button.setOnClickListener(onClickListener);
        return button;
    }

    public void setMainActivity() {
        mainActivity = this;
    }
}
