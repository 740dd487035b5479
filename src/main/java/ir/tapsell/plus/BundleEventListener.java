/*
 * Callback interface that receives a Bundle together with an origin string and an analytics name.
 */
package ir.tapsell.plus;

import android.os.Bundle;

public interface BundleEventListener {
    void onBundleEvent(Bundle bundle, String origin, String analyticsName);
}
