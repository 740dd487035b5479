package ir.norsanex.components;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ir.norsanex.R;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Runs when the dialog ad opens. It resets the stored ID, preloads the next ad and wires the exit
 * and stay buttons.
 */
class NativeAdBannerViewer$6 extends AdShowListener {
    final FrameLayout val$frameLayout;
    final boolean val$forExit;
    final Dialog val$dialog;
    final Runnable val$runnable;

    public NativeAdBannerViewer$6(FrameLayout frameLayout, boolean z, Dialog dialog, Runnable runnable) {
        this.val$frameLayout = frameLayout;
        this.val$forExit = z;
        this.val$dialog = dialog;
        this.val$runnable = runnable;
    }

    @Override
    public void onOpened(TapsellPlusAdModel adModel) {
        // dialogAdId is cleared before preloadAd, so this line can't erase an ID stored by the new
        // preload.
        super.onOpened(adModel);

        // پس از نمایش موفق، اید را پاک کن
        NativeAdBannerViewer.dialogAdId = null;

        // پیش‌بارگذاری تبلیغ جدید برای نمایش بعدی
        NativeAdBannerViewer.preloadAd();

        // تنظیم دکمه خروج
        Button exitBtn = val$frameLayout.findViewById(R.id.exit_btn);
        // Either button may be absent from the layout. A missing one is skipped.
        if (exitBtn != null) {
            // forExit picks between the exit label and the go-to-order label.
            exitBtn.setText(val$forExit ? "خروج" : "برو به ثبت سفارش");
            Dialog dialog = val$dialog;
            Runnable runnable = val$runnable;
            // The dialog is dismissed first, then the runnable runs.
            exitBtn.setOnClickListener(view -> {
                dialog.dismiss();
                runnable.run();
            });
        }

        // تنظیم دکمه ماندن
        View stayBtn = val$frameLayout.findViewById(R.id.stay_btn);
        if (stayBtn != null) {
            Dialog dialog = val$dialog;
            // Stay only dismisses the dialog.
            stayBtn.setOnClickListener(view -> dialog.dismiss());
        }
    }
}
