package ir.tapsell.plus.model;

/**
 * Stand-in for the Tapsell Plus SDK's ad network enum, which is not served (see TapsellPlus).
 */
public enum AdNetworks {
    /**
     * Only TAPSELL here; the SDK's enum also names the other networks it mediates.
     */
    TAPSELL
}
