package ir.norsanex.components;

import android.app.Dialog;
import android.view.View;

public final class StayClickListener implements View.OnClickListener {
  // 0: banner viewer dialog, otherwise video viewer dialog
  public final int mode;
  public final Dialog videoDialog;

  public StayClickListener(Dialog dialog, int mode) {
    this.mode = mode;
    videoDialog = dialog;
  }

  /**
   * Only dismisses the dialog, through the video viewer helper in both modes.
   */
  @Override
  public final void onClick(View it) {
    switch (mode) {
      case 0:
        NativeAdVideoViewer.dismissDialog(videoDialog, it);
        return;
      default:
        NativeAdVideoViewer.dismissDialog(videoDialog, it);
        return;
    }
  }
}
