/*
 * Scale source that ignores both arguments and always returns 1; subclasses can override getScale.
 */
package ir.tapsell.plus;

public class ScaleProvider {

    public float getScale(float currentScale, float newScale) {
        return 1;
    }
}
