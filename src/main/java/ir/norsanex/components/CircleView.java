/*
 * Draws a circular progress ring whose value, clamped to 0–100, is set by a countdown timer
 * through applyProgress. startCountdown replaces any running timer. Each progress update
 * invalidates the view, and onDraw then repaints either a full green ring when the end state is
 * reached or a faint blue track under a solid blue arc.
 */
package ir.norsanex.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import ir.tapsell.plus.ProgressTimer;
import ir.tapsell.plus.CountdownTickListener;

public class CircleView extends View{
    public final int padding;
    public boolean reverse;
    public final RectF arcRect;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress = 0;
    public CountDownTimer timer;

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Density is truncated to a whole number before scaling. At density 3 the stroke and the
        // padding are both 48 px; at density 4 the smaller 13 dp stroke gives 52 px against 64 px
        // of padding.
        int density = (int) context.getResources().getDisplayMetrics().density;
        int size = 16;
        if (density >= 4) size = 13;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((int) Math.ceil(size * density));
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcRect = new RectF();
        padding = (int) Math.ceil(16 * density);
    }

    // Lets the countdown timer update the private progress setter.
    public static void applyProgress(CircleView view, int progress) {
        view.setProgress(progress);
    }

    private void setProgress(int pr) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        if (pr > 100) progress = 100;
        else progress = Math.max(pr, 0);
        invalidate();
    }

    public final void startCountdown(long duration, CountdownTickListener listener) {
        // The old timer is cancelled first so that two timers do not drive the same progress.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new ProgressTimer(this, duration, 30, duration, listener).start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        arcRect.left = padding;
        arcRect.top = padding;
        arcRect.right = getWidth() - padding;
        arcRect.bottom = getWidth() - padding;

        // Which end counts as finished depends on reverse: a reversed ring is done at 0 and a
        // forward one at 100.
        if (reverse && progress == 0 || !reverse && progress == 100) {
            paint.setColor(0xFF4CAF50);
            canvas.drawArc(arcRect, 0, 360, false, paint);
        } else {
            paint.setColor(0x502196F3);
            canvas.drawArc(arcRect, 0, 360, false, paint);

            paint.setColor(0xFF2196F3);
            // The sweep starts at the top (-90 degrees) and uses integer math, so progress 25
            // gives 25*360/100 = 90 degrees.
            canvas.drawArc(arcRect, -90, progress * 360 / 100, false, paint);
        }
    }
}
