/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable: a transparent compat stroke layer at index 0 and
 * the tinted main shape at index 1, with a white shape as the ripple mask. createBackground
 * assembles this tree from the stored fields and installs it on the button. The getters reach back
 * into the live tree by layer index, so later shape, stroke and inset updates land on the
 * drawables being shown. The getters return null until createBackground has run.
 */
package ir.tapsell.plus;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class MaterialButtonBackgroundHelper {

    public final MaterialButton button;

    public ShapeAppearance shapeAppearance;

    public int insetTop;

    public int insetRight;

    public int insetLeft;

    public int insetBottom;

    public int elevation;

    public ColorStateList tintList;

    public ColorStateList strokeColor;

    public ColorStateList rippleColor;

    public RippleDrawable rippleDrawable;

    public MaterialShapeDrawable rippleMask;

    public PorterDuff.Mode tintMode;

    public int cornerSize;

    public int strokeWidth;

    public boolean shouldUpdate;

    public boolean useStrokeSurfaceColor = false;

    public boolean backgroundUpdating = false;

    public boolean pending = false;

    public boolean isEnabledState = true;

    public MaterialButtonBackgroundHelper(
            MaterialButton button,
            ShapeAppearance shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Uses ripple layer 2 when there are more than two layers, otherwise layer 1; in the two-layer
     * ripple built by createBackground, layer 1 is the mask.
     */
    public final ShapeableLayer getForegroundLayer() {
        return
                rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
                        ? (ShapeableLayer) rippleDrawable.getDrawable(
                        rippleDrawable.getNumberOfLayers() > 2 ? 2 : 1)
                        : null;
    }

    /**
     * Walks ripple layer 0, then the InsetDrawable, then the LayerDrawable: true returns index 0
     * (the compat stroke layer), false returns index 1 (the main background).
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean forceCompatibleColor) {
        return
                rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
                        ? (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable)
                        rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(
                        !forceCompatibleColor ? 1 : 0)
                        : null;
    }

    /**
     * Each live layer gets the new shape so that fill, compat stroke and mask keep the same
     * outline; every getter is null-checked because none of them exist before createBackground.
     */
    public final void setShapeAppearance(ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getForegroundLayer() != null) {
            getForegroundLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Shifts top and bottom padding by the change in inset while leaving start and end padding
     * alone. For example, with top padding 20, a top inset going from 6 to 10 makes the padding
     * 24.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        int pL = ViewCompat.getPaddingStart(button);
        int pT = button.getPaddingTop();
        int pR = ViewCompat.getPaddingEnd(button);
        int pB = button.getPaddingBottom();

        // The old insets are read before the fields are overwritten, because the padding
        // adjustment needs the difference.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        // While backgroundUpdating is set, the rebuild is skipped but the padding is still
        // adjusted.
        if (!backgroundUpdating) {
            createBackground();
        }
        ViewCompat.setPaddingRelative(
                button,
                pL,
                pT + insetTop - oldInsetTop,
                pR,
                pB + insetBottom - oldInsetBottom);
    }

    public final void createBackground() {
        // Main layer: it takes the tint list, the optional tint mode, the stroke and an elevation
        // overlay from the button's context.
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeAppearance);
        background.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(background, tintList);
        if (tintMode != null) {
            DrawableCompat.setTintMode(background, tintMode);
        }
        background.setStroke(strokeWidth, strokeColor);

        MaterialShapeDrawable backgroundCompat = new MaterialShapeDrawable(shapeAppearance);
        // Compat layer: a transparent fill whose stroke is the theme surface color only when
        // useStrokeSurfaceColor is set.
        backgroundCompat.setTint(Color.TRANSPARENT);
        backgroundCompat.setStroke(
                strokeWidth,
                useStrokeSurfaceColor
                        ? ThemeColors.resolveColor(button, com.google.android.material.R.attr.colorSurface)
                        : Color.TRANSPARENT);

        rippleMask = new MaterialShapeDrawable(shapeAppearance);
        DrawableCompat.setTint(rippleMask, Color.WHITE);

        ColorStateList rippleColorStateList = RippleColors.sanitize(rippleColor);

        // The compat layer sits below the main background layer.
        Drawable[] layers =
                new Drawable[]{
                        backgroundCompat,
                        background,
                };
        // The layer order here is what the getters rely on; reordering the layers would make
        // getShapeDrawable return the wrong layer.
        rippleDrawable =
                new RippleDrawable(
                        rippleColorStateList, new InsetDrawable(
                        new LayerDrawable(layers), insetLeft, insetTop, insetRight, insetBottom),
                        rippleMask);
        button.setInternalBackground(rippleDrawable);
        // Elevation and the button's current drawable state are applied only to the main layer,
        // and only after it has been installed.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Applies the current stroke width and stroke color to the background shape drawable and,
     * if present, updates the stroke of the compat layer as well.
     */
    public final void updateStroke() {
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);

        MaterialShapeDrawable compatRippleShapeDrawable = getShapeDrawable(true);

        if (shapeDrawable != null) {
            shapeDrawable.setStroke(strokeWidth, strokeColor);

            // The compat stroke is updated only when the main layer exists, and its color is
            // chosen exactly as in createBackground; the two places must stay in step.
            if (compatRippleShapeDrawable != null) {
                int compatRippleStrokeColor =
                        useStrokeSurfaceColor
                                ? ThemeColors.resolveColor(button, com.google.android.material.R.attr.colorSurface)
                                : Color.TRANSPARENT;
                compatRippleShapeDrawable.setStroke(strokeWidth, compatRippleStrokeColor);
            }
        }
    }
}
