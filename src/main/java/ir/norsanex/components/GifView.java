/*
 * Plays the bundled GIF resource as a looping animation using android.graphics.Movie. The
 * constructor decodes the resource, and onMeasure sizes the view to the movie. Each onDraw picks
 * the frame from elapsed uptime and invalidates the view to schedule the next frame.
 */
package ir.norsanex.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import ir.norsanex.R;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {
    public Movie movie;
    public long startTime = 0;
    public int position = 0;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setImageResource(R.raw.gif);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (movie != null) {
            long now = SystemClock.uptimeMillis();

            // A zero startTime marks that no frame has been drawn yet, so the first draw anchors
            // the timeline.
            if (startTime == 0)
                startTime = now;

            int duration = this.movie.duration();
            if (duration == 0) {
                // A zero duration would make the modulo below divide by zero, so one second is
                // used instead.
                duration = 1000;
            }

            // For example, with start 1000, now 3500 and duration 1200, (3500-1000) % 1200 = 100
            // ms into the loop.
            int relTime = (int) ((now - startTime) % duration);

            position = relTime;
            movie.setTime(relTime);
            canvas.save();
            movie.draw(canvas, 0, 0);
            canvas.restore();

            invalidate();
        } else if (movie != null) {
            movie.setTime(position);
            canvas.save();
            movie.draw(canvas, 0, 0);
            canvas.restore();
        }
    }

    @Override
    public final void onMeasure(int measureSpecW, int measureSpecH) {
        if (movie != null) {
            setMeasuredDimension(movie.width(), movie.height());
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    public void setImageResource(int resId) {
        try (InputStream stream = getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(stream);
        } catch (IOException ignored) {
            // only closing the stream can throw here, after the movie is decoded
        }
        // The view is remeasured so it takes the new movie's size. If decoding yields null,
        // onMeasure falls back to the suggested minimum.
        requestLayout();
    }
}
