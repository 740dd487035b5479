/*
 * Sets up process-wide state when the app starts. It keeps the application context in a static
 * field and installs ViewPump with a Calligraphy interceptor that applies a default font. It also
 * replaces the default uncaught-exception handler with one that logs, delegates to the previous
 * handler and then exits.
 */
package ir.norsanex;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import ir.tapsell.plus.AppLog;

import java.util.ArrayList;

public class ApplicationLoader extends MultiDexApplication {

    /**
     * Assigned in onCreate and read elsewhere, for example by LauncherActivity for system
     * services, so it is null until onCreate has run.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    private Thread.UncaughtExceptionHandler defaultUEH;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        ArrayList<Interceptor> interceptors = new ArrayList<>();
        // Text views without their own fontPath attribute get fonts/sans.ttf, and R.attr.fontPath
        // names the attribute a layout can use to override it.
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/sans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        ));

        // This runs in Application.onCreate, which comes before any activity, so ViewPump holds the
        // font interceptor before any layout is inflated.
        ViewPump.Builder viewPump = ViewPump.builder();
        for (Interceptor interceptor : interceptors) viewPump.addInterceptor(interceptor);
        ViewPump.init(viewPump.build());

        // The previous handler must be read before the new one is set, because the lambda calls it
        // after logging.
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            AppLog.e("[GENERIC]", throwable);
            defaultUEH.uncaughtException(thread, throwable);
            // Exit code 2 ends the process if the delegated handler returns.
            System.exit(2);
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
