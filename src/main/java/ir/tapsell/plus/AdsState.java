/*
 * Global flag that the banner viewer checks before any ad request or show.
 */
package ir.tapsell.plus;

/** k is set once Tapsell Plus has initialised; ads are requested only after that. */
public final class AdsState {
    public static boolean tapsellInitialized;

    private AdsState() {
    }
}
