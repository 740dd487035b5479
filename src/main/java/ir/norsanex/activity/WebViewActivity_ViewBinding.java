package ir.norsanex.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.norsanex.components.Toolbar;
import ir.tapsell.plus.gG;

/**
 * Binds the web view and toolbar by id; unbind releases nothing, so both fields stay set.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.webView = gG.b(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolbar = gG.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
