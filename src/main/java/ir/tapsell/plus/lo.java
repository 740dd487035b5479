package ir.tapsell.plus;

import android.text.Html;
import android.text.Spanned;

/**
 * API 24+ platform call, kept apart from its caller's version check.
 */
public final class lo {
    private lo() {
    }

    public static Spanned k(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
