/*
 * Callback contract for a session event carrying two strings, plus five no-argument notifications.
 */
package ir.tapsell.plus;

public interface SessionEventListener {

    void onSessionEvent(SessionEvent event, String firstValue, String secondValue);

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();
}
