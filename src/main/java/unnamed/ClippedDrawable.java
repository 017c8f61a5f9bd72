/*
 * Wraps another drawable so it is drawn clipped to a rounded rectangle matching this drawable's
 * bounds, with a vertical stretch applied while drawing. On each bounds change the clip path is
 * rebuilt and the wrapped drawable is given square bounds. draw then clips, transforms and draws
 * it inside a save/restore pair. Most other Drawable calls are forwarded to the wrapped drawable.
 * Its invalidate and schedule requests are rerouted through this wrapper, which registers itself
 * as the wrapped drawable's callback.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public final class ClippedDrawable extends Drawable implements Drawable.Callback {
    /**
     * content and delegate hold the same drawable: content is used for drawing and intrinsic
     * height, delegate for forwarded calls.
     */
    public final Drawable content;
    public final Drawable delegate;
    /**
     * Holds the corner radius for the clip path and is returned as this drawable's constant state.
     */
    public final ClipConstantState constantState;
    public final Path clipPath;

    public ClippedDrawable(Drawable contentDrawable, float borderRadius) {
        super();
        contentDrawable.getClass();
        this.delegate = contentDrawable;
        // Registering as callback makes the wrapped drawable's invalidate, schedule and unschedule
        // requests arrive here, where they are passed on as this wrapper's own.
        contentDrawable.setCallback(this);
        this.content = contentDrawable;
        this.clipPath = new Path();
        this.constantState = new ClipConstantState(contentDrawable, borderRadius);
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.content;
        canvas.getClass();
        Rect rect = getBounds();
        rect.getClass();
        // The save count is restored in finally, so the clip and transforms do not carry into
        // later drawing even if the wrapped draw throws.
        int saveCount = canvas.save();
        try {
            // The path is built in onBoundsChange, so bounds must be set before drawing for the
            // clip to match them.
            canvas.clipPath(this.clipPath);
            Rect contentBounds = drawable.getBounds();
            // onBoundsChange gives the content a square of side max(width, height), so these
            // differences are zero or negative. For bounds 100x40 the content is 100x100, giving
            // widthDiff 0 and heightDiff -60.
            int widthDiff = rect.width() - contentBounds.width();
            int heightDiff = rect.height() - contentBounds.height();
            float verticalOffset = rect.bottom;
            // Stretches vertically by 2.65 around the bottom edge of the bounds and leaves x
            // unchanged; the translate that follows is applied in the scaled coordinates.
            canvas.scale(1.0F, 2.65F, 0.0F, verticalOffset);
            // In the 100x40 example this shifts by 0 horizontally and by -60 scaled units
            // vertically.
            canvas.translate(-widthDiff, heightDiff);
            drawable.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    public final Drawable getCurrent() {
        Drawable result = this.delegate.getCurrent();
        result.getClass();
        return result;
    }

    @Override
    public final int getIntrinsicHeight() {
        int base = this.content.getIntrinsicHeight();
        // Undoes the draw-time stretch, so a wrapped intrinsic height of 265 reports 100. Zero and
        // negative values, such as -1 for no intrinsic size, are returned unchanged.
        if (base > 0) return MathUtil.round(base / 2.65);
        return base;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.delegate.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.delegate.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        rect.getClass();
        return this.delegate.getPadding(rect);
    }

    @Override
    public final int[] getState() {
        int[] state = this.delegate.getState();
        state.getClass();
        return state;
    }

    @Override
    public final Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        who.getClass();
        // Any invalidation from the wrapped drawable redraws the whole wrapper.
        invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return this.delegate.isAutoMirrored();
    }

    @Override
    public final boolean isStateful() {
        return this.delegate.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        Path path = this.clipPath;
        // Reset comes first so the previous rounded rectangle does not stay in the path alongside
        // the new one.
        path.reset();
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float radius = this.constantState.radius;
        path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);

        Rect iconBounds = new Rect(rect);
        // The wrapped drawable gets a square anchored at the top-left of the bounds, so for 100x40
        // it spans 100x100 and extends below; the clip in draw limits what shows to the rounded
        // bounds.
        int side = Math.max(iconBounds.width(), iconBounds.height());
        iconBounds.right = iconBounds.left + side;
        iconBounds.bottom = iconBounds.top + side;

        this.delegate.setBounds(iconBounds);
    }

    @Override
    public final boolean onLevelChange(int level) {
        return this.delegate.setLevel(level);
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        who.getClass();
        what.getClass();
        // Forwards the wrapped drawable's timed frame through this drawable's own callback.
        scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.delegate.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        this.delegate.setAutoMirrored(mirrored);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        this.delegate.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        this.delegate.setColorFilter(cf);
    }

    @Override
    public final void setDither(boolean dither) {
        this.delegate.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        this.delegate.setFilterBitmap(filter);
    }

    @Override
    public final void setHotspot(float x, float y) {
        this.delegate.setHotspot(x, y);
    }

    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        this.delegate.setHotspotBounds(left, top, right, bottom);
    }

    @Override
    public final boolean setState(int[] state) {
        state.getClass();
        return this.delegate.setState(state);
    }

    @Override
    public final void setTint(int tintColor) {
        this.delegate.setTint(tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        this.delegate.setTintList(tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.delegate.setTintMode(tintMode);
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        // Both this wrapper and the delegate are updated; a change in either is reported.
        boolean changed = super.setVisible(visible, restart);
        return this.delegate.setVisible(visible, restart) || changed;
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        who.getClass();
        what.getClass();
        unscheduleSelf(what);
    }
}
