/*
 * Abstract base that passes null to WQ's constructor and implements B00; its static field a is
 * always 0.
 */
package ir.tapsell.plus;

public abstract class A00 extends WQ implements B00 {

    public static final int a;

    static {
        a = 0;
    }

    protected A00() {
        super(null);
    }
}
