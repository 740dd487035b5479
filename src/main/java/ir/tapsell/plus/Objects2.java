/*
 * Checks a store purchase signature with the JDK's RSA and Signature classes, reports every
 * failure through BillingHelper and returns a plain boolean.
 */
package ir.tapsell.plus;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * The purchase signature check of the IabHelper v3 protocol: the store signs INAPP_PURCHASE_DATA
 * with its key for this app (SHA1withRSA) and the app checks it with the public half.
 */
public class Objects2 {

    /** False when anything is missing, the key is unreadable or the signature does not match. */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Empty and null inputs both count as missing, so no crypto runs on them.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            BillingHelper.logError("Purchase verification failed: missing data.");
            return false;
        }
        try {
            // The key text is Base64 of an X.509 public key. Malformed Base64 or key bytes throw
            // and land in the catch.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The signed JSON is verified as UTF-8 bytes, so it must be passed exactly as
            // received.
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            BillingHelper.logError("Purchase verification failed: " + e);
            return false;
        }
    }
}
