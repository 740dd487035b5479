package ir.norsanex.components;

import android.app.Dialog;
import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
  // 0: banner viewer dialog, otherwise video viewer dialog
  public final int mode;
  public final Dialog videoDialog;
  public final Runnable onExit;

  public ExitClickListener(Dialog dialog, Runnable exitAction, int mode) {
    this.mode = mode;
    videoDialog = dialog;
    onExit = exitAction;
  }

  /**
   * Both modes go to the video viewer helper, which dismisses the dialog and then
   * runs onExit.
   */
  @Override
  public final void onClick(View it) {
    switch (mode) {
      case 0:
        NativeAdVideoViewer.dismissAndExit(videoDialog, onExit, it);
        return;
      default:
        NativeAdVideoViewer.dismissAndExit(videoDialog, onExit, it);
        return;
    }
  }
}
