/*
 * Stand-in for Myket's in-app billing service (the store app's bound service behind
 * "ir.mservices.market.InAppBillingService.BIND"), which is not served: the store app and its
 * purchase screen cannot be had here. It answers the IabHelper v3 protocol as a store would where
 * nothing gets paid: billing is supported, every purchase comes back cancelled by the user, nothing
 * is owned. Only a test's own call (answerPaid) makes the next purchase go through.
 *
 * Nothing binds it by itself: a test (or a run's harness) registers it for bindService, e.g. under
 * Robolectric shadowOf(app).setComponentNameAndServiceForBindService(COMPONENT, new MyketBillingService()).
 */
package ir.mservices.market.stub;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import ir.tapsell.plus.IInAppBillingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyketBillingService extends IInAppBillingService.Stub {
    public static final ComponentName COMPONENT =
            new ComponentName("ir.mservices.market", "ir.mservices.market.stub.MyketBillingService");

    /** Signs purchase data with the store's key for the app (base64 SHA1withRSA signature). */
    public interface Signer {
        String sign(String data);
    }

    private static String paidToken;
    private static Signer signer;
    /** Owned, not yet consumed purchases: token → {data, signature}. */
    private static final Map<String, String[]> owned = new LinkedHashMap<>();

    /**
     * For tests only: the next purchase goes through with this purchase token, its data signed by
     * signer (the key stays with the caller). Later purchases are cancelled again.
     */
    public static synchronized void answerPaid(String token, Signer purchaseSigner) {
        paidToken = token;
        signer = purchaseSigner;
    }

    /** Back to answering unpaid, with nothing owned. */
    public static synchronized void reset() {
        paidToken = null;
        signer = null;
        owned.clear();
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getPurchaseConfig(int apiVersion) {
        Bundle config = new Bundle();
        config.putBoolean("INTENT_V2_SUPPORT", true);
        return config;
    }

    /** The PendingIntent flow is not offered (getPurchaseConfig says INTENT_V2_SUPPORT). */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
        return response(1);
    }

    /**
     * Cancelled by the user (RESPONSE_CODE 1), unless a test asked for a paid purchase: then
     * BUY_INTENT is the purchase screen's intent, carrying the result the screen gives back
     * (RESPONSE_CODE, INAPP_PURCHASE_DATA, INAPP_DATA_SIGNATURE) for RESULT_OK.
     */
    @Override
    public synchronized Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type,
                                              String payload) {
        if (paidToken == null) {
            return response(1);
        }
        String data;
        try {
            data = new JSONObject().put("orderId", "stand-in." + paidToken).put("packageName", packageName)
                    .put("productId", sku).put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0).put("developerPayload", payload)
                    .put("purchaseToken", paidToken).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String signature = signer.sign(data);
        owned.put(paidToken, new String[] {data, signature});
        paidToken = null;
        Intent screen = new Intent("ir.mservices.market.stub.PURCHASE").setPackage("ir.mservices.market")
                .putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", data)
                .putExtra("INAPP_DATA_SIGNATURE", signature);
        Bundle bundle = response(0);
        bundle.putParcelable("BUY_INTENT", screen);
        return bundle;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> items = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        for (String[] purchase : owned.values()) {
            try {
                items.add(new JSONObject(purchase[0]).getString("productId"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            data.add(purchase[0]);
            signatures.add(purchase[1]);
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? 0 : 8;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
