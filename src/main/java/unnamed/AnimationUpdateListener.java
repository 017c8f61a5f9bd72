/*
 * One update listener serves five animation kinds, chosen by kind, and each kind casts target to
 * the type it drives. A target of the wrong type throws ClassCastException on the first frame.
 * Kinds 0, 2 and 3 and the default all read the animated value as a Float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                float value = (Float) animator.getAnimatedValue();
                SheetBackground background = ((BottomSheetBehavior) target).j;
                if (background != null) {
                    SheetBackgroundState state = background.state;
                    // The redraw is skipped when the interpolation is unchanged; otherwise both
                    // dirty flags are set before invalidateSelf, so the next draw sees them
                    // marked.
                    if (state.interpolation != value) {
                        state.interpolation = value;
                        background.dirty = true;
                        background.shadowDirty = true;
                        background.invalidateSelf();
                    }
                }
                break;
            }
            case 1: {
                ((View) target).invalidate();
                break;
            }
            case 2: {
                // A value of 0.5f gives 127.5, which the int cast truncates to 127, and the thumb
                // and track get the same alpha.
                int alpha = (int) ((Float) animator.getAnimatedValue() * 255.0f);
                ScrollbarHelper holder = (ScrollbarHelper) target;
                holder.thumbDrawable.setAlpha(alpha);
                holder.trackDrawable.setAlpha(alpha);
                holder.view.invalidate();
                break;
            }
            case 3: {
                ((TextInputLayout) target).G1.m((Float) animator.getAnimatedValue());
                break;
            }
            // Any kind other than 0 to 3 scales the TextView by the same factor on both axes.
            default: {
                float scale = (Float) animator.getAnimatedValue();
                TextView textView = (TextView) target;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                break;
            }
        }
    }
}
