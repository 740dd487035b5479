/*
 * Draws a stopwatch-like progress indicator: a small bar across the top, a short stroked arc near
 * it, and a disc whose solid wedge grows clockwise from the top as progress rises. Every size
 * comes from the whole-number density and the view width, and one Paint and one RectF are reused
 * for each shape. setProgress clamps the value and redraws, and everything turns green when
 * progress is 0.
 */
package ir.norsanex.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.tapsell.plus.AppUtils;

public class TimerView extends View {

    public final Paint paint;
    public final RectF rect;
    public final int density, offset;
    public int progress = 100;

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // The cast drops the fraction, so a density of 2.75 becomes 2 and all sizes step in whole
        // units.
        density = (int) context.getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
        // Offset adds three density units to heights and stroke when AppUtils.isLargeScreen() is true, otherwise
        // zero.
        offset = AppUtils.isLargeScreen() ? density * 3 : 0;
    }

    /**
     * @param value between {@code 0} and {@code 100}.
     */
    private void setProgress(int value) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        if (value > 100) {
            progress = 100;
        } else {
            progress = Math.max(value, 0);
        }
        invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Integer math: progress 33 gives 11880 / 100 = 118 degrees.
        int angle = 360 * progress / 100;
        int twoDp = density * 2;
        int fourDp = density * 4;
        // Width 300 and density 3 give fourDp 12, left (300-12)/3 = 96 and right 204.
        rect.left = (getWidth() - fourDp) / 3f;
        rect.top = twoDp;
        rect.right = getWidth() - rect.left;
        rect.bottom = fourDp + density + offset;

        paint.setColor(progress == 0 ? 0xFF4CAF50 : 0xFF2196F3);
        canvas.drawRect(rect, paint);


        // The arc box starts 15 density units in, which is 45 px at density 3.
        float arcLeft = twoDp * 7.5f;
        float inset = twoDp;

        rect.left = arcLeft;
        rect.top = fourDp;
        rect.right = getWidth();
        rect.bottom = getWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(fourDp + offset);
        canvas.drawArc(rect, -55, 10, false, paint);
        // The Paint is shared, so the style goes back to FILL before the disc is drawn.
        paint.setStyle(Paint.Style.FILL);

        rect.left = inset;
        rect.top = twoDp + fourDp + offset;
        rect.right = getWidth() - inset;
        rect.bottom = getWidth() - inset + density + fourDp;

        if (progress == 0) {
            paint.setColor(0xFF4CAF50);
            canvas.drawArc(rect, 0, 360, true, paint);
        } else {
            paint.setColor(0x502196F3);
            // A full 360-degree sweep with FILL fills the whole oval, giving a translucent base
            // disc.
            canvas.drawArc(rect, 0, 360, false, paint);
            paint.setColor(0xFF2196F3);
            // The wedge starts at -90 degrees (the top) and sweeps clockwise by angle.
            canvas.drawArc(rect, -90, angle, true, paint);
        }
    }
}
