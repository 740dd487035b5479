/*
 * Handles a broadcast by checking how long ago the app was last active and, if a week or more has
 * passed, posts a high-priority reminder notification. The last-active time is read from
 * Preferences as a millisecond count stored as a string. Tapping the notification sends a
 * broadcast to NotificationReceiver, with an action built from the package name.
 */
package ir.norsanex.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.R;
import ir.norsanex.notification.NotificationReceiver;
import ir.tapsell.plus.Preferences;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The receiver's context is stored in the shared static so that the calls below that go
        // through ApplicationLoader.context have a context even when nothing else has set one.
        ApplicationLoader.context = context;

        // A stored value that is not a decimal long makes parseLong throw, which ends onReceive
        // without posting anything.
        long lastActiveTime = Long.parseLong(Preferences.getInstance().getStringPref("last_active_time"));
        long currentTime = System.currentTimeMillis();

        // remind the user after a week without activity
        if (currentTime - lastActiveTime >= DateUtils.WEEK_IN_MILLIS) {

            NotificationManager notificationManager = (NotificationManager) ApplicationLoader.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Notification channels exist only from Android O. A channel is built and
                // registered only when the lookup returns null. The first call is read as the
                // removal of the channel, so each reminder rebuilds it with these settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.deleteNotificationChannel("visit_the_app");

                    NotificationChannel notificationChannel = notificationManager.getNotificationChannel("visit_the_app");
                    if (notificationChannel == null) {
                        notificationChannel = new NotificationChannel("visit_the_app", "یادآوری", NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.setDescription("یادآوری سر زدن به برنامه");

                        // The pattern alternates off and on durations in milliseconds, starting
                        // with a 100 ms wait before the first 250 ms vibration.
                        notificationChannel.setVibrationPattern(new long[]{100, 250, 100, 500});
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(0xffe91e63);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setShowBadge(true);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                // This is an explicit intent aimed at NotificationReceiver; its action string is
                // the package name followed by ".ON_CLICK".
                Intent visitTheAppActionClick = new Intent(ApplicationLoader.context, NotificationReceiver.class);
                visitTheAppActionClick.setAction(ApplicationLoader.context.getPackageName() + ".ON_CLICK");

                // A fixed id means a new reminder replaces one still showing instead of stacking
                // another beside it.
                int notificationId = 1;
                // The channel id matches the channel created above. From Android O on, the
                // channel's settings govern lights, vibration and importance, while the builder's
                // lights, vibrate, defaults and priority take effect on earlier versions. The tap
                // intent uses request code 1 and FLAG_MUTABLE.
                Notification notification = new NotificationCompat.Builder(ApplicationLoader.context, "visit_the_app")
                        .setColor(Color.BLUE)
                        .setLights(0xffe91e63, 5000, 5000)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setVibrate(new long[]{100, 250, 100, 500})
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setSubText("سلام")
                        .setContentIntent(PendingIntent.getBroadcast(ApplicationLoader.context, 1, visitTheAppActionClick, PendingIntent.FLAG_MUTABLE))
                        .setContentText("برای ورود به اینستاسنتر کلیک کنید.")
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentTitle("به اینستاسنتر سر بزن ، الان وقتشه")
                        .build();

                notificationManager.notify(notificationId, notification);
            }
        }
    }
}
