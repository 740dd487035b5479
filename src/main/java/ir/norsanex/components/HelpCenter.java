/*
 * Builds help screens for content types: getTitle gives a Persian heading for a type, and
 * createPage inflates a pager whose images come from one row of res. createPage binds the
 * ViewPager and the dots indicator through ButterKnife on every call. Those fields therefore point
 * at the most recently created page.
 */
package ir.norsanex.components;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.HelpPagerAdapter;

public class HelpCenter {
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.spring_dots_indicator)
    SpringDotsIndicator worm_dot;


    /**
     * Each row holds the drawable ids for one help page, and createPage chooses the row index; for
     * example, "chat" uses row 1.
     */
    public final int[][] res = {{R.drawable.i_post_h1, R.drawable.i_post_h2}, {R.drawable.t_post_h1, R.drawable.t_post_h2}, {R.drawable.i_page_h1}, {R.drawable.i_view_h1, R.drawable.i_view_h2}};

    public static String getTitle(String type) {
        // Null, empty and unknown types all give null.
        if (TextUtils.isEmpty(type)) return null;
        String title;
        switch (type) {
            case "view":
                title = "اموزش کپی کردن لینک استوری اینستاگرام";
                break;
            case "post":
                title = "آموزش کپی کردن لینک پست اینستاگرام";
                break;
            case "chat":
                title = "آموزش کپی کردن لینک پست تلگرام";
                break;
            case "igtv":
                title = "آموزش کپی کردن لینک IGTV";
                break;
            case "channel":
                title = "آموزش کپی کردن نام کانال تلگرام";
                break;
            case "page":
                title = "آموزش کپی کردن لینک پروفایل پیج اینستاگرام";
                break;
            default:
                return null;
        }
        return title;
    }

    public final View createPage(String type) {
        int index;
        if (TextUtils.isEmpty(type)) return null;
        // Only four types have pages. Any other type returns null, including types that getTitle
        // knows, such as "igtv".
        switch (type) {
            case "page":
                index = 2;
                break;
            case "view":
                index = 3;
                break;
            case "chat":
                index = 1;
                break;
            case "post":
                index = 0;
                break;
            default:
                return null;
        }
        View page = LayoutInflater.from(BaseActivity.getActivity()).inflate(R.layout.help_viewpager, null);
        // Binding must run before the fields below are used, because it points them at the views
        // of this newly inflated page.
        ButterKnife.bind(this, page);
        view_pager.setAdapter(new HelpPagerAdapter(this, index));
        // A single image needs no dots. For example, "page" maps to row 2, which has one drawable,
        // so the indicator is hidden.
        if (res[index].length == 1) worm_dot.setVisibility(View.GONE);
        else worm_dot.setViewPager(view_pager);

        return page;
    }
}
