/*
 * Drives the app screen by screen under Robolectric. start() builds each activity with the intent
 * the previous one started and lets the main looper run. It then hands the activity to show(),
 * which prints the visible texts gathered by collect() and writes a PNG of the decor view. The
 * walk ends on LoginActivity, when no activity was started, or after five screens.
 * ApiTestSupport.server() is called once, before the first activity is built.
 */
package ir.norsanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's harness (start.sh), not a test: it does the host's part and no more. It starts
 * the app from LauncherActivity against the API stand-in, follows the screens the app opens, prints
 * what each one shows and saves its screenshot, until it rests on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartRun {

    @Test
    public void start() throws Exception {
        ApiTestSupport.server();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<?> screen = LauncherActivity.class;
        // At most five screens are visited, so screens that keep opening one another end the run
        // instead of looping forever.
        for (int step = 1; step <= 5; step++) {
            // One intent object is reused: setClass points it at the screen to build, so the first
            // activity gets the launcher action and category, and later ones get the intent the
            // previous screen started, extras included.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class),
                    intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
            // Only messages due within four seconds of main-looper time run here; a screen that
            // moves on later than that is reported as opening nothing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            show(step, activity);
            if (activity instanceof LoginActivity) {
                System.out.println("Resting on the login screen.");
                return;
            }
            // One started intent is taken per screen; any others that screen started are not
            // followed.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                System.out.println("No further screen was opened.");
                return;
            }
            // The started intent's component names the class of the next activity to build.
            screen = Class.forName(intent.getComponent().getClassName());
        }
    }

    private static void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // Prints, for example, "Screen 1: LauncherActivity" followed by one indented line per
        // visible text.
        System.out.println("Screen " + step + ": " + activity.getClass().getSimpleName() + texts);
        // A view that was not laid out has width or height 0; Math.max(1, …) turns that into a
        // 1-pixel bitmap, because createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by step and class, e.g. target/screens/1-LauncherActivity.png, relative to the
        // working directory.
        File file = new File("target/screens/" + step + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view skips its whole subtree, so texts under a hidden container are
        // not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are listed;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
