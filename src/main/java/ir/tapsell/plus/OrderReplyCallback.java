/*
 * Receives an API reply for one kind of request. target holds the object the reply belongs to and
 * is cast only on the kind 8 paths.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.Request;
import ir.norsanex.fragment.Profile;

import java.text.NumberFormat;

import org.json.JSONObject;

/**
 * Request replies; kind picks which. Kind 8 is a paid order: its price leaves the local inventory,
 * the order toast shows the delivery times and closing it closes the order screen; errors are
 * handled as for free orders (Preferences). Kind 7 is MainActivity's /updatePush, whose
 * reply needs nothing.
 */
public final class OrderReplyCallback implements ApiCallback {
    public final Object target;
    public final int kind;

    public OrderReplyCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject r) {
        // Every kind except 8 ignores a successful reply.
        if (kind != 8) {
            return;
        }
        // For kind 8, target must be a Request, or this cast throws.
        Request request = (Request) target;
        Request.getProgressDialog(request).dismiss();
        Preferences prefs = Preferences.getInstance();
        // The read just below sees this write. For example, an inventory of 500 and a price of 120
        // leave 380.
        prefs.putIntPref("inventory", prefs.getIntPref("inventory") - Request.getPrice(request));
        // The profile page's view is there only once the main screen has built it.
        if (Profile.inventory_bags != null) {
            Profile.inventory_bags.setText(NumberFormat.getInstance().format(prefs.getIntPref("inventory")));
        }
        AppUtils.showWithTimeRange(Request.getMinH(request), Request.getMinM(request), Request.getMaxH(request), Request.getMaxM(request), request::finish);
    }

    @Override
    public void onError(String error) {
        if (kind == 8) {
            // Kind 7 takes the default Request branch of Preferences.onError.
            new Preferences(target, 7).onError(error);
        }
    }
}
