/*
 * Stand-in for com.andrognito:patternlockview (PatternLockView 1.0.0), which is not served: a small
 * working 3x3 pattern view with only the members the app calls. It draws the dots and the path,
 * follows the finger, and tells its listeners as the library does (started, progress, complete on
 * lifting the finger, cleared).
 */
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    /**
     * Fixed at 3, unlike the library, which takes the dot count from the view's dotCount
     * attribute.
     */
    private static int sDotCount = 3;

    private final List<PatternLockViewListener> mPatternListeners = new ArrayList<>();
    private final ArrayList<Dot> mPattern = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mFingerX, mFingerY;
    private boolean mDrawing;

    /**
     * Only the base View attributes are read. The library's own styling attributes (colours, dot
     * sizes, path width) are ignored here, and fixed values are used instead.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        mPathPaint.setColor(0xFF2196F3);
    }

    public int getDotCount() {
        return sDotCount;
    }

    public void addPatternLockListener(PatternLockViewListener patternListener) {
        mPatternListeners.add(patternListener);
    }

    /** Removes the drawn pattern and tells the listeners. */
    public void clearPattern() {
        mPattern.clear();
        mDrawing = false;
        invalidate();
        for (PatternLockViewListener listener : mPatternListeners) listener.onCleared();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    private float centerX(int column) {
        return getWidth() * (column + 0.5f) / sDotCount;
    }

    private float centerY(int row) {
        return getHeight() * (row + 0.5f) / sDotCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / (sDotCount * 8f);
        for (int i = 1; i < mPattern.size(); i++) {
            Dot a = mPattern.get(i - 1), b = mPattern.get(i);
            canvas.drawLine(centerX(a.mColumn), centerY(a.mRow), centerX(b.mColumn), centerY(b.mRow), mPathPaint);
        }
        if (mDrawing && !mPattern.isEmpty()) {
            Dot last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last.mColumn), centerY(last.mRow), mFingerX, mFingerY, mPathPaint);
        }
        for (int row = 0; row < sDotCount; row++) {
            for (int column = 0; column < sDotCount; column++) {
                boolean selected = mPattern.contains(Dot.of(row, column));
                mDotPaint.setColor(selected ? 0xFF2196F3 : 0xFF9E9E9E);
                canvas.drawCircle(centerX(column), centerY(row), selected ? radius * 1.5f : radius, mDotPaint);
            }
        }
    }

    /** The dot whose touch area (a third of a cell around its centre) holds the point, or null. */
    private Dot hitDot(float x, float y) {
        float cellW = getWidth() / (float) sDotCount, cellH = getHeight() / (float) sDotCount;
        int column = (int) (x / cellW), row = (int) (y / cellH);
        if (row < 0 || column < 0 || row >= sDotCount || column >= sDotCount) return null;
        float dx = x - centerX(column), dy = y - centerY(row);
        float reach = Math.min(cellW, cellH) / 3f;
        return dx * dx + dy * dy <= reach * reach ? Dot.of(row, column) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        mFingerX = event.getX();
        mFingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPattern.clear();
                mDrawing = true;
                for (PatternLockViewListener listener : mPatternListeners) listener.onStarted();
                addDotAt(mFingerX, mFingerY);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addDotAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addDotAt(mFingerX, mFingerY);
                break;
            case MotionEvent.ACTION_UP:
                addDotAt(mFingerX, mFingerY);
                mDrawing = false;
                if (mPattern.isEmpty()) {
                    clearPattern();
                } else {
                    List<Dot> pattern = new ArrayList<>(mPattern);
                    for (PatternLockViewListener listener : mPatternListeners) listener.onComplete(pattern);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
        }
        invalidate();
        return true;
    }

    private void addDotAt(float x, float y) {
        Dot dot = hitDot(x, y);
        if (dot == null || mPattern.contains(dot)) return;
        mPattern.add(dot);
        List<Dot> progress = new ArrayList<>(mPattern);
        for (PatternLockViewListener listener : mPatternListeners) listener.onProgress(progress);
    }

    /** One dot of the grid; instances are shared, one per row and column. */
    public static class Dot {
        private static final Dot[][] sDots = new Dot[sDotCount][sDotCount];

        private final int mRow;
        private final int mColumn;

        private Dot(int row, int column) {
            mRow = row;
            mColumn = column;
        }

        public static synchronized Dot of(int row, int column) {
            if (sDots[row][column] == null) sDots[row][column] = new Dot(row, column);
            return sDots[row][column];
        }

        public int getRow() {
            return mRow;
        }

        public int getColumn() {
            return mColumn;
        }
    }
}
