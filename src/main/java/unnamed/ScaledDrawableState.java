/*
 * Constant state that makes ClippedDrawable wrappers, each carrying a fixed alpha around a
 * drawable. Each newDrawable overload first tries to copy the drawable through its own constant
 * state. If there is no such state, or it returns null, the overload reuses the original drawable
 * instance. Theme and configuration queries go to that same state when it exists.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ScaledDrawableState extends Drawable.ConstantState {
    public final float alpha;
    public final Drawable.ConstantState delegateState;
    public final Drawable drawable;

    public ScaledDrawableState(Drawable drawable, float alpha) {
        super();
        this.drawable = drawable;
        this.alpha = alpha;
        // Read once at construction. It may be null for drawables without a constant state, and
        // every override checks for that.
        this.delegateState = drawable.getConstantState();
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegateState != null ? this.delegateState.canApplyTheme() : super.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        // With no delegate state, it reports no configuration changes that affect it.
        return this.delegateState != null ? this.delegateState.getChangingConfigurations() : 0;
    }

    @Override
    public final Drawable newDrawable() {
        // Falls back to this.drawable, so instances made without a delegate share one underlying
        // drawable.
        Drawable newDrawable = this.delegateState == null ? null : this.delegateState.newDrawable();
        if(newDrawable == null) {
            newDrawable = this.drawable;
        }

        return new ClippedDrawable(newDrawable, this.alpha);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        Drawable newDrawable = this.delegateState == null ? null : this.delegateState.newDrawable(resources);
        if(newDrawable == null) {
            newDrawable = this.drawable;
        }

        return new ClippedDrawable(newDrawable, this.alpha);
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        Drawable newDrawable = this.delegateState == null ? null : this.delegateState.newDrawable(resources, theme);
        if(newDrawable == null) {
            newDrawable = this.drawable;
        }

        return new ClippedDrawable(newDrawable, this.alpha);
    }
}
