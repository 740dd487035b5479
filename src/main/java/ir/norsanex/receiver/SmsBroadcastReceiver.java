/*
 * Listens for SMS Retriever broadcasts. When retrieval succeeds, it passes the first run of digits
 * and hyphens in the message to the registered listener. A timeout is only logged, other status
 * codes are ignored, and a retrieved message is dropped while listener is null.
 */
package ir.norsanex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import ir.norsanex.activity.ResponseCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Must be set by the owner before a message arrives for the code to reach anyone.
     */
    public ResponseCallback listener = null;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("SmsBroadcastReceiver", "onReceive: ");
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.d("SmsBroadcastReceiver", "onReceive: failure ");
                    if (listener != null) {
                        // The first match wins: "Your code is 12-34 now" yields "12-34", and a
                        // message with no digit or hyphen sends nothing.
                        Pattern pattern = Pattern.compile("[0-9\\-]+");
                        Matcher matcher = pattern.matcher(message);
                        if (matcher.find()) {
                            listener.showCode(matcher.group(0));
                        }
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    Log.d("SmsBroadcastReceiver", "onReceive: failure");
                    break;
            }
        }
    }
}
