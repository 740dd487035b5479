/*
 * Each lookup is required, so a layout without web_view or toolbar fails as soon as the binding is
 * built; unbind may run only once per binding.
 */
package ir.norsanex.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.norsanex.components.Toolbar;
import butterknife.internal.Utils;

/**
 * Binds the web view and toolbar by id; unbind clears both fields.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // target is set to null at the end, so a second unbind stops at this check and throws instead
    // of writing to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webView = null;
    target.toolbar = null;
    target = null;
  }
}
