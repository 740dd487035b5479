/*
 * Opens a screen whose web view loads the URL passed in the launching intent's url extra, with
 * WebPageClient handling the page events.
 */
package ir.norsanex.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.norsanex.components.Toolbar;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        ButterKnife.bind(this);
        // The client is set before loadUrl so that it already handles the first page.
        webView.setWebViewClient(new WebPageClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
