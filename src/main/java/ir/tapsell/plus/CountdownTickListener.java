package ir.tapsell.plus;

/**
 * Ticks of a CircleView countdown (ProgressTimer): h and m are the hours and minutes left, p the
 * ring's percent; onFinish runs when the time is up.
 */
public interface CountdownTickListener {
    void a(int h, int m, int p);

    void onFinish();
}
