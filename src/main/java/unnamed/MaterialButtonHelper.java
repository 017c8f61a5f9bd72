/*
 * Builds and keeps up the background of a MaterialButton: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with a separate shape drawable as the ripple
 * mask. updateBackground creates the whole stack from the shape, tint, stroke and inset fields and
 * installs it on the button; setInsets changes insets and button padding together; updateMaskShape
 * and updateTint change the already built layers in place, reaching them through getLayer. Until
 * updateBackground has run, getLayer returns null and those two methods change nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.garvivel.android.messenger.R;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.Job;

public final class MaterialButtonHelper {
    /**
     * Mask drawable handed to the ripple; replaced on every updateBackground.
     */
    public MaterialShapeDrawable backgroundLayer;
    public int cornerRadius;
    /**
     * The four inset fields set the InsetDrawable bounds, and setInsets subtracts their old values
     * when shifting padding.
     */
    public int insetBottom;
    public int insetEnd;
    public int insetStart;
    public int insetTop;
    public ShapeAppearance shapeAppearance;
    public Job shapeAppearanceOverlay;
    public ShapeModel shapeModel;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public final MaterialButton button;
    public boolean checkable;
    public ColorStateList rippleColor;
    public int rippleAlpha;
    /**
     * Null until updateBackground runs; getLayer and updateMaskShape reach the layer stack through
     * it.
     */
    public RippleDrawable rippleDrawable;
    /**
     * When true, the lower layer takes the theme's colorSurface as its stroke color instead of 0.
     */
    public boolean useSurfaceColor = false;
    /**
     * When true, setInsets only shifts padding and leaves the current background, built with the
     * old insets, in place.
     */
    public boolean paddingSet = false;
    public boolean toggleChecked = false;
    public boolean shouldInvalidate = true;

    public MaterialButtonHelper(MaterialButton view, ShapeModel shapeModel) {
        this.button = view;
        this.shapeModel = shapeModel;
    }

    /**
     * Walks ripple layer 0, the InsetDrawable, to its inner LayerDrawable and returns layer 1, the
     * tinted main fill, when foreground is false, or layer 0, the lower stroke layer, when true.
     * The casts assume the stack updateBackground builds.
     */
    public final MaterialShapeDrawable getLayer(boolean foreground) {
        LayerDrawable drawable = this.rippleDrawable;
        if (drawable == null || drawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!foreground ? 1 : 0);
    }

    /**
     * Reads padding before storing the new insets, then moves each side's padding by that side's
     * inset change, keeping content at the same distance inside the inset background. Example:
     * padding top 10 with insetTop changed from 4 to 6 gives padding top 12.
     */
    public final void setInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        View view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int oldStart = this.insetStart;
        int oldRight = this.insetEnd;
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetStart = insetLeft;
        this.insetTop = insetTop;
        this.insetEnd = insetRight;
        this.insetBottom = insetBottom;
        if (!this.paddingSet) {
            // The rebuild is needed because the InsetDrawable here gets its insets only when
            // constructed.
            updateBackground();
        }
        view.setPaddingRelative(paddingStart + insetLeft - oldStart, paddingTop + insetTop - oldTop, paddingEnd + insetRight - oldRight, paddingBottom + insetBottom - oldBottom);
    }

    public final void updateBackground() {
        // First shape is the main fill, using tintList, tintMode, strokeWidth and strokeColor; it
        // ends up as layer 1.
        MaterialShapeDrawable backgroundShape = new MaterialShapeDrawable(this.shapeModel);
        ShapeAppearance shapeAppearance = this.shapeAppearance;
        if (shapeAppearance != null) {
            backgroundShape.setShapeAppearance(shapeAppearance);
        }
        Job job = this.shapeAppearanceOverlay;
        if (job != null) {
            backgroundShape.shapeAppearanceOverlay = job;
        }
        MaterialButton button = this.button;
        Context context = button.getContext();
        backgroundShape.initializeElevationOverlay(context);
        backgroundShape.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundShape.setTintMode(mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        backgroundShape.drawableState.strokeWidth = width;
        backgroundShape.invalidateSelf();
        ShapeDrawableState state = backgroundShape.drawableState;
        // Stroke color is compared by reference, and onStateChange runs only on a change so the
        // drawable resolves the new list against its current state.
        if (state.strokeColor != colorStateList) {
            state.strokeColor = colorStateList;
            backgroundShape.onStateChange(backgroundShape.getState());
        }
        // Second shape has tint 0, the same stroke width and a stroke color of colorSurface or 0;
        // it ends up as layer 0, drawn beneath the main fill.
        MaterialShapeDrawable unselected = new MaterialShapeDrawable(this.shapeModel);
        ShapeAppearance shapeAppearance2 = this.shapeAppearance;
        if (shapeAppearance2 != null) {
            unselected.setShapeAppearance(shapeAppearance2);
        }
        int index = 0;
        unselected.setTint(0);
        float width2 = this.strokeWidth;
        int color = this.useSurfaceColor ? ColorResolver.getColor(button.getContext(), AttrResolver.resolveAttribute(button, R.attr.colorSurface)) : 0;
        unselected.drawableState.strokeWidth = width2;
        unselected.invalidateSelf();
        ColorStateList fillColor = ColorStateList.valueOf(color);
        ShapeDrawableState state2 = unselected.drawableState;
        if (state2.strokeColor != fillColor) {
            state2.strokeColor = fillColor;
            unselected.onStateChange(unselected.getState());
        }
        // Third shape serves only as the ripple mask and is kept in backgroundLayer.
        MaterialShapeDrawable selected = this.backgroundLayer = new MaterialShapeDrawable(this.shapeModel);
        ShapeAppearance shapeAppearance3 = this.shapeAppearance;
        if (shapeAppearance3 != null) {
            selected.setShapeAppearance(shapeAppearance3);
        }
        this.backgroundLayer.setTint(-1);
        ColorStateList colorStateList2 = ColorUtils2.sanitizeRippleColor(this.rippleColor);
        // LayerDrawable draws in array order, so the stroke layer sits under the main fill;
        // getLayer relies on this index order.
        Drawable[] layers = {unselected, backgroundShape};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int insetLeft = this.insetStart;
        int insetTop = this.insetTop;
        int insetRight = this.insetEnd;
        int insetBottom = this.insetBottom;
        // The insets shrink only the drawn layers; the mask is handed to the ripple outside the
        // InsetDrawable.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        MaterialShapeDrawable mask = this.backgroundLayer;
        RippleDrawable ripple = this.rippleDrawable = new RippleDrawable(colorStateList2, insetDrawable, mask);
        FocusRingDrawable focusRing = null;
        FocusRingDrawable.e(context, ripple, null);
        button.setInternalBackground(this.rippleDrawable);
        // getLayer(false) now finds the main fill; it takes rippleAlpha as shadow color and the
        // button's current drawable state, which a freshly made drawable does not yet have.
        MaterialShapeDrawable unpressed = getLayer(false);
        if (unpressed != null) {
            unpressed.setShadowColor(this.rippleAlpha);
            unpressed.setState(button.getDrawableState());
        }
        // Look for the focus ring directly, inside a wrapper, or among the layers.
        Drawable background = button.getBackground();
        if (background instanceof FocusRingDrawable) {
            focusRing = (FocusRingDrawable) background;
        } else {
            Drawable wrapped;
            if (background instanceof DrawableWrapper
                    && (wrapped = ((DrawableWrapper) background).getDrawable()) instanceof FocusRingDrawable) {
                focusRing = (FocusRingDrawable) wrapped;
            } else if (background instanceof LayerDrawable) {
                LayerDrawable backgroundLayers = (LayerDrawable) background;
                // With a RippleDrawable background this loop scans the ripple's own layers; the
                // first focus ring found wins.
                for (; index < backgroundLayers.getNumberOfLayers(); index++) {
                    Drawable layer = backgroundLayers.getDrawable(index);
                    if (layer instanceof FocusRingDrawable) {
                        focusRing = (FocusRingDrawable) layer;
                        break;
                    }
                }
            }
        }
        // The focus ring is pointed at the main fill through a WeakReference, so it does not keep
        // that drawable alive after a later rebuild replaces it.
        if (focusRing != null) {
            focusRing.r0 = new WeakReference<>(unpressed);
        }
    }

    /**
     * Reapplies shapeModel and any shapeAppearance to both inner layers and then to the ripple's
     * mask layer, without rebuilding the stack.
     */
    public final void updateMaskShape() {
        MaterialShapeDrawable selected = getLayer(false);
        if (selected != null) {
            selected.cornerShape(this.shapeModel);
            ShapeAppearance shapeAppearance2 = this.shapeAppearance;
            if (shapeAppearance2 != null) {
                selected.setShapeAppearance(shapeAppearance2);
            }
        }
        MaterialShapeDrawable selected2 = getLayer(true);
        if (selected2 != null) {
            selected2.cornerShape(this.shapeModel);
            ShapeAppearance shapeAppearance3 = this.shapeAppearance;
            if (shapeAppearance3 != null) {
                selected2.setShapeAppearance(shapeAppearance3);
            }
        }
        LayerDrawable drawable = this.rippleDrawable;
        Drawable maskLayer;
        MaskDrawable mask;
        // A RippleDrawable built with a mask, as updateBackground does, holds it under
        // android.R.id.mask; a layer there that is not a MaskDrawable is left alone.
        if (drawable != null && (maskLayer = drawable.findDrawableByLayerId(android.R.id.mask)) instanceof MaskDrawable) {
            mask = (MaskDrawable) maskLayer;
        } else {
            mask = null;
        }
        if (mask != null) {
            // A mask that is a MaterialShapeDrawable gets the same treatment as the inner layers;
            // any other MaskDrawable receives the model made by toModel.
            if (mask instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable mask2 = (MaterialShapeDrawable) mask;
                mask2.cornerShape(this.shapeModel);
                ShapeAppearance shapeAppearance4 = this.shapeAppearance;
                if (shapeAppearance4 != null) {
                    mask2.setShapeAppearance(shapeAppearance4);
                    return;
                }
            } else {
                mask.setShapeAppearanceModel(this.shapeModel.toModel());
            }
        }
    }

    /**
     * Pushes strokeWidth and strokeColor to the main fill, and the stroke width plus colorSurface
     * or 0 to the lower layer, the same values updateBackground sets, without rebuilding. The
     * lower layer is touched only when the main fill exists; with no stack nothing changes.
     */
    public final void updateTint() {
        int fillColor = 0;
        MaterialShapeDrawable unselected = getLayer(false);
        MaterialShapeDrawable selected = getLayer(true);
        if (unselected != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            unselected.drawableState.strokeWidth = width;
            unselected.invalidateSelf();
            ShapeDrawableState state = unselected.drawableState;
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                unselected.onStateChange(unselected.getState());
            }
            if (selected != null) {
                float width2 = this.strokeWidth;
                if (this.useSurfaceColor) {
                    MaterialButton button = this.button;
                    // The theme attribute is resolved anew on each call rather than cached.
                    fillColor = ColorResolver.getColor(button.getContext(), AttrResolver.resolveAttribute(button, R.attr.colorSurface));
                }
                selected.drawableState.strokeWidth = width2;
                selected.invalidateSelf();
                ColorStateList fillColor3 = ColorStateList.valueOf(fillColor);
                ShapeDrawableState state2 = selected.drawableState;
                if (state2.strokeColor != fillColor3) {
                    state2.strokeColor = fillColor3;
                    selected.onStateChange(selected.getState());
                }
            }
        }
    }
}
