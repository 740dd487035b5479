package ir.norsanex;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import ir.tapsell.plus.F8;
import ir.tapsell.plus.KG;
import ir.tapsell.plus.oS;

import java.util.ArrayList;

public class ApplicationLoader extends MultiDexApplication {

    @SuppressLint("StaticFieldLeak")
    public static Context context;
    private Thread.UncaughtExceptionHandler defaultUEH;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored statically so code without a Context of its own can reach the application
        // context. It is null until this line runs.
        context = getApplicationContext();

        ArrayList interceptors = new ArrayList<>();
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/sans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        ));

        // This runs in Application.onCreate, which comes before any activity, so KG.c holds the
        // font interceptor before any layout is inflated.
        KG.c = new KG(F8.p0(interceptors));

        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the process-wide handler for uncaught exceptions on every thread. The previous
        // handler is kept in defaultUEH.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            oS.e("[GENERIC]", throwable);
            System.exit(2);
            defaultUEH.uncaughtException(thread, throwable);
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
