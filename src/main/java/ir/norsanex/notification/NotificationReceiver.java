/*
 * For each broadcast it receives, stores the receiving context in ApplicationLoader and opens
 * LauncherActivity.
 */
package ir.norsanex.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.activity.LauncherActivity;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ApplicationLoader.context = context;
        Intent newIntent = new Intent(context, LauncherActivity.class);
        // NEW_TASK is needed because a receiver's context is not an Activity and cannot start one
        // without it.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(newIntent);
    }
}
