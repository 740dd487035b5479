/*
 * Callbacks a countdown calls: onTick on each update with the time left and the ring's percent,
 * and onFinish when it ends.
 */
package ir.tapsell.plus;

/**
 * Ticks of a CircleView countdown (ProgressTimer): hours and minutes left, and the ring's percent;
 * onFinish runs when the time is up.
 */
public interface CountdownTickListener {
    void onTick(int hours, int minutes, int percent);

    void onFinish();
}
