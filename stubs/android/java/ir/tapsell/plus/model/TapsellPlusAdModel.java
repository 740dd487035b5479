package ir.tapsell.plus.model;

/**
 * Stand-in for the Tapsell Plus SDK's ad model, which is not served (see TapsellPlus): the
 * response id of a filled request.
 */
public class TapsellPlusAdModel {
    private final String responseId;

    public TapsellPlusAdModel(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
