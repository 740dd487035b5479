/*
 * Drives two timer labels on a Request screen. Kind 0 feeds the minimum-time label and any other
 * kind feeds the maximum-time label. Each tick shows the stored hours and minutes scaled by the
 * progress percentage, and finishing shows the full value in a new color.
 */
package ir.norsanex.activity;

import ir.tapsell.plus.CountdownTickListener;

public final class RequestTimerListener implements CountdownTickListener {
    public final int kind;
    public final Request request;

    public RequestTimerListener(Request request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void onTick(int h, int m, int p) {
        switch (kind) {
            case 0:
                // The total minutes are scaled by p percent with integer truncation. For 1 h 30 m
                // and p = 40, 90 * 40 / 100 = 36, which is split and shown as "0:36".
                int min = (60 * Request.getMinH(request) + Request.getMinM(request)) * p / 100;
                int min_h = min / 60, min_m = min - min_h * 60;
                request.min_timer_time.setText(String.format("%01d:%02d", min_h, min_m));
                return;
            default:
                int max = (60 * Request.getMaxH(request) + Request.getMaxM(request)) * p / 100;
                int max_h = max / 60, max_m = max - max_h * 60;
                request.max_timer_time.setText(String.format("%01d:%02d", max_h, max_m));
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0:
                // On finish the stored hours and minutes are shown directly, unscaled.
                request.min_timer_time.setText(String.format("%01d:%02d", Request.getMinH(request), Request.getMinM(request)));
                request.min_timer_time.setTextColor(0xFF4CAF50);
                return;
            default:
                request.max_timer_time.setText(String.format("%01d:%02d", Request.getMaxH(request), Request.getMaxM(request)));
                request.max_timer_time.setTextColor(0xFF4CAF50);
                return;
        }
    }
}
