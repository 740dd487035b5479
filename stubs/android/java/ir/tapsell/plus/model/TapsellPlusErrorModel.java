package ir.tapsell.plus.model;

/**
 * Stand-in for the Tapsell Plus SDK's show error, which is not served (see TapsellPlus).
 */
public class TapsellPlusErrorModel {
    private final String errorMessage;

    public TapsellPlusErrorModel(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
