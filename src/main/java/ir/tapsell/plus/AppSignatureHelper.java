/*
 * Computes the short app hash that a verification SMS must contain. hash is static and reads
 * nothing from the wrapped context, so callers pass the package name and the signature string
 * themselves. The constructor only wraps a context.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The app-signature hash the SMS Retriever looks for in the code SMS: SHA-256 of
 * "package signature", the first 9 bytes in Base64 (no padding, no wrap), cut to 11 characters.
 */
public final class AppSignatureHelper extends ContextWrapper {

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /** The 11-character hash for the package and one signature, or null when SHA-256 is missing. */
    public static String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            // Nine bytes are 72 bits, which Base64 writes as exactly 12 characters with no
            // padding; the substring then keeps the first 11 of them.
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, 9);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, 11);
        } catch (NoSuchAlgorithmException e) {
            // The failure is logged and null is returned instead of a hash, so callers must check
            // for null before building the message.
            Log.e("AppSignatureHelper", "hash:NoSuchAlgorithm", e);
            return null;
        }
    }
}
