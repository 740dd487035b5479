/*
 * Stand-in for NiceBottomBar (me.ibrahimsn.lib, 2.1), which is not served: a small working bar
 * built from the items of its app:menu (each with android:title and android:icon references). It
 * draws the icons and titles with an indicator under the active item, and on a tap it moves the
 * indicator first and then tells the callback, as the library does. The first commit's
 * BottomBarAnimationListener.kt and BottomBarItemAnimator.kt are the library's own animation
 * listeners.
 */
package me.ibrahimsn.lib;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.tapsell.plus.BottomBarAnimationListener;

import java.util.ArrayList;
import java.util.List;

public class NiceBottomBar extends View {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Fixed colours: the library takes its text, active text and indicator colours from XML
     * attributes, which this stub never reads.
     */
    private static final int TEXT_COLOR = 0xFF9E9E9E, TEXT_COLOR_ACTIVE = 0xFF3F51B5;

    /** The items, in menu order. */
    public final List<BottomBarItem> items = new ArrayList<>();
    /** The colour of the active item while it animates in. */
    public int currentActiveItemColor = TEXT_COLOR_ACTIVE;
    /** The left edge of the indicator in pixels. */
    public float indicatorLocation;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int activeItem;
    private BottomBarCallback callback;

    public NiceBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * density);
        // Only app:menu is read. The library's other attributes (text and icon size, colours,
        // indicator, background, badge colour) are ignored here, so the sizes in this class are
        // fixed.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.menu});
        int menu = a.getResourceId(0, 0);
        a.recycle();
        if (menu != 0) {
            parseMenu(context, menu);
        }
    }

    /** Reads each item's title and icon; literal (non-reference) values fail as in the library. */
    private void parseMenu(Context context, int menu) {
        try (XmlResourceParser parser = context.getResources().getXml(menu)) {
            for (int e = parser.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlResourceParser.START_TAG && "item".equals(parser.getName())) {
                    String title = context.getString(parser.getAttributeResourceValue(ANDROID, "title", 0));
                    Drawable icon = ContextCompat.getDrawable(context, parser.getAttributeResourceValue(ANDROID, "icon", 0)).mutate();
                    items.add(new BottomBarItem(title, icon));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("NiceBottomBar: cannot read its menu", e);
        }
    }

    public void setBottomBarCallback(BottomBarCallback callback) {
        this.callback = callback;
    }

    /** Moves the indicator to the item; it never calls the callback. Before layout, onSizeChanged places it. */
    public void setActiveItem(int pos) {
        activeItem = pos;
        if (getWidth() == 0) {
            return;
        }
        float itemWidth = getWidth() / (float) items.size();
        ValueAnimator indicator = ValueAnimator.ofFloat(indicatorLocation, pos * itemWidth);
        indicator.setDuration(200);
        indicator.addUpdateListener(new BottomBarAnimationListener(this, 1));
        indicator.start();
        ValueAnimator color = ValueAnimator.ofObject(new ArgbEvaluator(), TEXT_COLOR, TEXT_COLOR_ACTIVE);
        color.setDuration(200);
        color.addUpdateListener(new BottomBarAnimationListener(this, 0));
        color.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicatorLocation = activeItem * (w / (float) items.size());
    }

    /**
     * No background is drawn or set, unlike the library, which applies its backgroundColor
     * attribute.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemWidth = getWidth() / (float) items.size();
        int iconSize = (int) (24 * density);
        for (int i = 0; i < items.size(); i++) {
            BottomBarItem item = items.get(i);
            int color = i == activeItem ? currentActiveItemColor : TEXT_COLOR;
            int cx = (int) (i * itemWidth + itemWidth / 2);
            int top = (int) (8 * density);
            item.icon.setBounds(cx - iconSize / 2, top, cx + iconSize / 2, top + iconSize);
            item.icon.setTint(color);
            item.icon.draw(canvas);
            paint.setColor(color);
            canvas.drawText(item.title, cx, top + iconSize + 16 * density, paint);
            if (item.badgeSize > 0) {
                canvas.drawCircle(cx + iconSize / 2f, top, item.badgeSize * 4 * density, paint);
            }
        }
        paint.setColor(TEXT_COLOR_ACTIVE);
        canvas.drawRect(new RectF(indicatorLocation + itemWidth / 4, getHeight() - 3 * density, indicatorLocation + itemWidth * 3 / 4, getHeight()), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !items.isEmpty()) {
            int i = Math.min(items.size() - 1, (int) (event.getX() / (getWidth() / (float) items.size())));
            if (i != activeItem) {
                setActiveItem(i);
                if (callback != null) callback.onItemSelect(i);
            } else if (callback != null) {
                callback.onItemReselect(i);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface BottomBarCallback {
        void onItemSelect(int pos);

        void onItemReselect(int pos);
    }
}
