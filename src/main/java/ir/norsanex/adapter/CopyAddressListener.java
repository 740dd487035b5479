/*
 * Copies the "address" string held in a Bundle to the system clipboard when a view is clicked,
 * then shows a short toast. The Bundle is kept from construction and read only at click time, so
 * changes made to it later are reflected in what gets copied.
 */
package ir.norsanex.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ir.norsanex.ApplicationLoader;
import ir.tapsell.plus.AppUtils;

public final class CopyAddressListener implements View.OnClickListener {
    public final Bundle bundle;

    public CopyAddressListener(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View it) {
        // A missing "address" key gives null, and address.toString() then throws.
        String address = this.bundle.getString("address");
        // The clipboard service comes from the static ApplicationLoader.context, not from the
        // clicked view, so that field must hold a context by the time of the click.
        ClipboardManager clipboardManager = (ClipboardManager) ApplicationLoader.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", address.toString());
        clipboardManager.setPrimaryClip(clipData);
        AppUtils.showToast("کپی شد.");
    }
}
