/*
 * Copies each finished page's title into the WebViewActivity's toolbar.
 */
package ir.norsanex.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPageClient extends WebViewClient {
    public final WebViewActivity webActivity;

    public WebPageClient(WebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The title comes from the activity's own webView, not from the view argument.
        webActivity.toolbar.setText(webActivity.webView.getTitle());
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
