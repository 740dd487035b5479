/*
 * Static shortcuts that return Android's predefined named ColorSpace instances and create a bitmap
 * in a chosen color space. Each getter calls ColorSpace.get with one ColorSpace.Named constant, so
 * repeated calls return the platform's shared instance instead of building a new one. These
 * platform APIs exist only from Android API level 26, so callers must run on that level or higher.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ColorSpaces {

    public static ColorSpace bt2020() {
        return ColorSpace.get(ColorSpace.Named.BT2020);
    }

    public static ColorSpace bt709() {
        return ColorSpace.get(ColorSpace.Named.BT709);
    }

    /**
     * Passes a null DisplayMetrics as the first argument. Size, config, alpha and color space go
     * straight to the platform call, which applies its own checks, such as rejecting a width or
     * height of zero or less.
     */
    public static Bitmap createBitmap(
            final int width,
            final int height,
            final Bitmap.Config config,
            final boolean hasAlpha,
            final ColorSpace colorSpace
    ) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static ColorSpace linearExtendedSrgb() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }

    public static ColorSpace linearSrgb() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
    }

    public static ColorSpace cieLab() {
        return ColorSpace.get(ColorSpace.Named.CIE_LAB);
    }

    public static ColorSpace cieXyz() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }

    public static ColorSpace ntsc1953() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }

    public static ColorSpace proPhotoRgb() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }

    public static ColorSpace smpteC() {
        return ColorSpace.get(ColorSpace.Named.SMPTE_C);
    }

    public static ColorSpace aces() {
        return ColorSpace.get(ColorSpace.Named.ACES);
    }

    public static ColorSpace acesCg() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }

    public static ColorSpace adobeRgb() {
        return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    }
}
