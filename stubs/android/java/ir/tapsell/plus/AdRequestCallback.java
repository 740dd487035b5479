package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Stand-in for the Tapsell Plus SDK's request callback, which is not served (see TapsellPlus):
 * a class with empty methods, as the app subclasses it and calls super.
 */
public class AdRequestCallback {

    /** A request was filled; the model's response id shows the ad. */
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }
}
