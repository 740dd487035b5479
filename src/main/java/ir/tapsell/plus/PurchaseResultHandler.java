/*
 * Processes the activity result of an in-app purchase flow and reports the outcome to the billing
 * client's purchase listener. It matches the request code against the helper's, runs the helper's
 * disposal and setup checks, ends the async operation, then reads RESPONSE_CODE,
 * INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE from the intent. A completed purchase whose
 * signature verifies is parsed into PurchaseData and posted to the client as a PurchaseCallback2.
 * Failure paths build a message with a negative code and call BillingClient.reportFailure, in most
 * cases only when a purchase listener is registered.
 */
package ir.tapsell.plus;

import android.content.Intent;

import java.util.Objects;

import org.json.JSONException;

public final class PurchaseResultHandler implements Runnable {

    public final BillingClient billingClient;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public PurchaseResultHandler(BillingClient billingClient, int requestCode, int resultCode, Intent data) {
        this.billingClient = billingClient;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        // The helper is reached through the client's helper field and cast. It supplies the
        // request code, item type, public key and purchase listener read below.
        BillingHelper billingHelper = (BillingHelper) this.billingClient.helper;
        int i = billingHelper.requestCode;
        // A result with any other request code is ignored: with a helper code of 7 and an incoming
        // code of 8, run returns without doing anything.
        if (this.requestCode == i) {
            // These checks and flagEndAsync run before the intent is inspected, so they happen on
            // every path below, including a null intent.
            billingHelper.checkNotDisposed();
            billingHelper.checkSetupDone("handleActivityResult");
            billingHelper.flagEndAsync();
            Intent intent = this.data;
            // A null intent is reported as -1002 only when a purchase listener is set. Otherwise
            // the method simply ends.
            if (intent == null) {
                BillingHelper.logError("Null data in IAB activity result.");
                String message = "Null data in IAB result (response: " + BillingHelper.describeResponse(-1002) + ")";
                PurchaseListenerHolder purchaseListenerHolder = billingHelper.purchaseListener;
                if (purchaseListenerHolder != null) {
                    BillingClient.reportFailure(-1002, message);
                    return;
                }
            } else {
                // The extras bundle is dereferenced directly, so the intent must carry one.
                Object responseCodeObj = intent.getExtras().get("RESPONSE_CODE");
                int responseCode;
                // A missing RESPONSE_CODE is treated as 0. An Integer is used as is, a Long is
                // narrowed to int, and any other type is logged and causes a RuntimeException
                // naming the type.
                if (responseCodeObj == null) {
                    BillingHelper.logError("Intent with no response code, assuming OK (known issue)");
                    responseCode = 0;
                } else if (responseCodeObj instanceof Integer) {
                    responseCode = (Integer) responseCodeObj;
                } else {
                    if (!(responseCodeObj instanceof Long)) {
                        BillingHelper.logError("Unexpected type for intent response code.");
                        BillingHelper.logError(responseCodeObj.getClass().getName());
                        throw new RuntimeException("Unexpected type for intent response code: "
                                .concat(responseCodeObj.getClass().getName()));
                    }
                    // Narrowing keeps the low 32 bits, so Long values within int range are
                    // unchanged.
                    responseCode = (int) ((Long) responseCodeObj).longValue();
                }
                String purchaseJson = intent.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
                int resultCode = this.resultCode;
                // Only resultCode -1 (Activity.RESULT_OK) together with responseCode 0 counts as a
                // completed purchase. The branches below handle -1 with another response, 0
                // (RESULT_CANCELED), and any other result code.
                if (resultCode == -1 && responseCode == 0) {
                    Objects.toString(intent.getExtras());
                    String itemType = billingHelper.itemType;
                    // Both the purchase JSON and its signature are required. If either is missing,
                    // the result is reported as -1008.
                    if (purchaseJson != null && dataSignature != null) {
                        PurchaseData purchaseData;
                        try {
                            // Parsing happens before verification, so malformed JSON lands in the
                            // catch below and is reported as -1002.
                            purchaseData = new PurchaseData(itemType, purchaseJson);
                            String sku = purchaseData.sku;
                            // The signature is checked over the raw JSON string, not the parsed
                            // object, using the helper's public key. A mismatch is reported as
                            // -1003 with the SKU in the message.
                            if (!Objects2.verifyPurchase(billingHelper.publicKey, purchaseJson, dataSignature)) {
                                BillingHelper.logError("Purchase signature verification FAILED for sku " + sku);
                                String message = "Signature verification failed for sku " + sku;
                                // Because message always holds text here, result is the message
                                // followed by " (response: ", the description of -1003, and ")".
                                String result = message != null && message.trim().length() != 0
                                        ? message + " (response: " + BillingHelper.describeResponse(-1003) + ")"
                                        : BillingHelper.describeResponse(-1003);
                                PurchaseListenerHolder purchaseListenerHolder = billingHelper.purchaseListener;
                                if (purchaseListenerHolder != null) {
                                    BillingClient.reportFailure(-1003, result);
                                    return;
                                }
                                return;
                            }
                        } catch (JSONException e) {
                            BillingHelper.logError("Failed to parse purchase data.");
                            e.printStackTrace();
                            String message = "Failed to parse purchase data. (response: " + BillingHelper.describeResponse(-1002) + ")";
                            PurchaseListenerHolder purchaseListenerHolder = billingHelper.purchaseListener;
                            if (purchaseListenerHolder != null) {
                                BillingClient.reportFailure(-1002, message);
                            }
                            return;
                        }
                        // Reached only when parsing and verification both succeed. The purchase is
                        // posted to the listener's client with code 0, and nothing is posted when
                        // no listener is set.
                        PurchaseListenerHolder purchaseListenerHolder = billingHelper.purchaseListener;
                        if (purchaseListenerHolder != null) {
                            StringHelper.builderOf("Success", " (response: ").append(BillingHelper.describeResponse(0)).append(")");
                            BillingClient client = purchaseListenerHolder.client;
                            client.post(new PurchaseCallback2(client, purchaseData, 0));
                            return;
                        }
                    } else {
                        BillingHelper.logError("BUG: either purchaseData or dataSignature is null.");
                        intent.getExtras().toString();
                        String message = "IAB returned null purchaseData or dataSignature (response: " + BillingHelper.describeResponse(-1008) + ")";
                        PurchaseListenerHolder purchaseListenerHolder = billingHelper.purchaseListener;
                        if (purchaseListenerHolder != null) {
                            BillingClient.reportFailure(-1008, message);
                            return;
                        }
                    }
                } else if (resultCode == -1) {
                    BillingHelper.describeResponse(responseCode);
                    if (billingHelper.purchaseListener != null) {
                        String message = StringHelper.builderOf("Problem purchashing item.", " (response: ")
                                .append(BillingHelper.describeResponse(responseCode)).append(")").toString();
                        if (responseCode != 0) {
                            BillingClient.reportFailure(responseCode, message);
                        }
                        return;
                    }
                } else if (resultCode == 0) {
                    BillingHelper.describeResponse(responseCode);
                    String message = "User canceled. (response: " + BillingHelper.describeResponse(-1005) + ")";
                    PurchaseListenerHolder purchaseListenerHolder = billingHelper.purchaseListener;
                    if (purchaseListenerHolder != null) {
                        BillingClient.reportFailure(-1005, message);
                        return;
                    }
                } else {
                    BillingHelper.logError("Purchase failed. Result code: " + Integer.toString(resultCode)
                            + ". Response: " + BillingHelper.describeResponse(responseCode));
                    String message = "Unknown purchase response. (response: " + BillingHelper.describeResponse(-1006) + ")";
                    PurchaseListenerHolder purchaseListenerHolder = billingHelper.purchaseListener;
                    if (purchaseListenerHolder != null) {
                        BillingClient.reportFailure(-1006, message);
                    }
                }
            }
        }
    }
}
