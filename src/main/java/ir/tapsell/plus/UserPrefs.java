/*
 * Static shortcuts that read the user id string and the coin count from the shared Preferences
 * instance, so callers need not name the keys.
 */
package ir.tapsell.plus;

/** The signed-in user's values kept in the preferences. */
public final class UserPrefs {
    private UserPrefs() {
    }

    /** The user_id stored at login; it is the identity segment of every user URL. */
    public static String getUserId() {
        return Preferences.getInstance().getStringPref("user_id");
    }

    /** The coin balance. */
    public static int getCoins() {
        return Preferences.getInstance().getIntPref("coins");
    }
}
