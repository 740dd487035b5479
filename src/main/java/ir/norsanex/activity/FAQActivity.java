/*
 * Shows a screen that requests FAQ data for the type passed in the launching intent and hands the
 * response to FaqCallback. Public static helpers expose its container and the request method to
 * other classes.
 */
package ir.norsanex.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ir.norsanex.R;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.FaqCallback;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.ApiRequest;

public class FAQActivity extends BaseActivity {

    private LinearLayout linearLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_activity);

        // The layout must hold a LinearLayout with id adds, or the assignment fails.
        linearLayout = findViewById(R.id.adds);

        getFAQ();
    }

    private void getFAQ() {
        ApiRequest request = new ApiRequest();

        // The type extra is sent as a query value under an empty key, and a missing extra gives
        // null here.
        String data = getIntent().getStringExtra("type");
        request.addQuery("", data);

        // The option flag is set before the URL and before enqueue, so the request goes out with
        // both.
        request.options.e = true;

        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/faq", "https://api.example/api/v1/user");
        request.options.url = url;

        request.enqueue(new FaqCallback(this));
    }


    /**
     * These static accessors let code outside the class reach the private container and run getFAQ
     * again.
     */
    public static LinearLayout getLinearLayout(FAQActivity faqActivity) {
        return faqActivity.linearLayout;
    }

    public static void requestFaq(FAQActivity faqActivity) {
        faqActivity.getFAQ();
    }
}
