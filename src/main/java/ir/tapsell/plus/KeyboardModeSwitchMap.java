/*
 * Builds an array indexed by KeyboardMode ordinal once, at class load, so switch statements can
 * turn NULL, NUMBER and STRING into case numbers 1, 2 and 3.
 */
package ir.tapsell.plus;

// Lookup table from KeyboardMode ordinals to switch case numbers.
public abstract class KeyboardModeSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$KeyboardMode = new int[KeyboardMode.values().length];

    static {
        // Each entry has its own try, so a missing constant at runtime drops only that entry;
        // ordinals left unset stay 0.
        try {
            $SwitchMap$ir$tapsell$plus$KeyboardMode[KeyboardMode.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$KeyboardMode[KeyboardMode.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$KeyboardMode[KeyboardMode.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
