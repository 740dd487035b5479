/*
 * Both reply methods are empty, so success and failure of the seen mark are handled alike; kind is
 * only stored.
 */
package ir.tapsell.plus;

import org.json.JSONObject;

/** Kind 13: the reply to marking the support chat as seen, which needs nothing done. */
public final class SupportSeenCallback implements ApiCallback {
    public final int kind;

    public SupportSeenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject r) {
    }

    @Override
    public void onError(String error) {
    }
}
