/*
 * Colour evaluator for property animations. evaluate unpacks two packed ARGB integers and
 * interpolates each channel by the animation fraction. It then packs the result back into one
 * integer, and the shared instance is held in a.
 */
package ir.tapsell.plus;

import android.animation.TypeEvaluator;

public final class A1 implements TypeEvaluator {
    public static final A1 a = new A1();

    // Colour channels are blended in linear space (gamma 2.2); alpha is blended directly.
    public static Integer a(float fraction, Integer startValue, Integer endValue) {
        int start = startValue;
        float startAlpha = ((start >> 24) & 0xFF) / 255f;
        int end = endValue;
        float rLinear = (float) Math.pow(((start >> 16) & 0xFF) / 255f, 2.2),
                gLinear = (float) Math.pow(((start >> 8) & 0xFF) / 255f, 2.2),
                bLinear = (float) Math.pow((start & 0xFF) / 255f, 2.2),
                rTargetLinear = (float) Math.pow(((end >> 16) & 0xff) / 255f, 2.2),
                gTargetLinear = (float) Math.pow(((end >> 8) & 0xff) / 255f, 2.2),
                bTargetLinear = (float) Math.pow((end & 0xff) / 255f, 2.2);
        float aFinal = L.a(((end >> 24) & 0xff) / 255f, startAlpha, fraction, startAlpha),
                rFinal = L.a(rTargetLinear, rLinear, fraction, rLinear),
                gFinal = L.a(gTargetLinear, gLinear, fraction, gLinear),
                bFinal = L.a(bTargetLinear, bLinear, fraction, bLinear);
        // 0.4545… is 1/2.2, which undoes the earlier power of 2.2 before scaling back to 0–255.
        rFinal = (float) Math.pow(rFinal, 0.45454545454545453) * 255f;
        gFinal = (float) Math.pow(gFinal, 0.45454545454545453) * 255f;
        bFinal = (float) Math.pow(bFinal, 0.45454545454545453) * 255f;
        // Each rounded channel is shifted into its own byte of the ARGB integer, so the order of
        // the ORs does not change the result.
        return Math.round(rFinal) << 16 | Math.round(aFinal * 255f) << 24 | Math.round(gFinal) << 8 | Math.round(bFinal);
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both endpoints must be Integer colours; anything else throws ClassCastException.
        return a(fraction, (Integer) startValue, (Integer) endValue);
    }
}
