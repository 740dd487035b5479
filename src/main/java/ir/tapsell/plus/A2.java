/*
 * Encoder that writes one event's six fields to an encoding context under the keys timestamp,
 * type, app, device, log and rollouts.
 */
package ir.tapsell.plus;

import java.io.IOException;

public final class A2 implements ht {

    public static final A2 a = new A2();
    public static final dg b = dg.a("timestamp");
    public static final dg c = dg.a("type");
    public static final dg d = dg.a("app");
    public static final dg e = dg.a("device");
    public static final dg f = dg.a("log");
    public static final dg g = dg.a("rollouts");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // obj must be a t3, reached through eb, and obj2 a jt; any other type throws
        // ClassCastException.
        eb logEvent = (eb) obj;
        jt encoderContext = (jt) obj2;
        t3 event = (t3) logEvent;
        encoderContext.f(b, event.a);
        encoderContext.a(c, event.b);
        encoderContext.a(d, event.c);
        encoderContext.a(e, event.d);
        encoderContext.a(f, event.e);
        encoderContext.a(g, event.f);
    }
}
