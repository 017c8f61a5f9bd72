/*
 * End icon that clears a text field, shown only while the field or icon has focus and there is
 * text or end content. Showing plays a scale-up and a fade-in together, while hiding plays a
 * separate fade-out; each cancels the other before starting. createAnimators must run before any
 * show or hide request, because subscribeAndRun uses the animators it builds.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.garvivel.android.messenger.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final ClickHandler clickListener;
    public ValueAnimator fadeOutAnimator;
    public final TimeInterpolator linearInterpolator;
    public final int longDuration;
    public final int shortDuration;
    public final ClearTextFocusListener focusChangeListener;
    public final TimeInterpolator emphasizedInterpolator;
    public EditText editText;
    public AnimatorSet animatorSet;

    public ClearTextEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        this.clickListener = new ClickHandler(5, this);
        this.focusChangeListener = new ClearTextFocusListener(this, 0);
        // Both durations read the same theme attribute and differ only in their fallback values,
        // 100 and 150 milliseconds.
        this.shortDuration = ThemeDurations.resolveDuration(endIconLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.longDuration = ThemeDurations.resolveDuration(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
        TimeInterpolator timeInterpolator = InterpolationUtils.LINEAR_INTERPOLATOR;
        this.linearInterpolator = ObjectSerializer.resolveEasing(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, timeInterpolator);
        this.emphasizedInterpolator = ObjectSerializer.resolveEasing(endIconLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, InterpolationUtils.EASE_IN_OUT_QUINT_ISH);
    }

    @Override
    public final void updateIconState() {
        // Acts only when there is no end content. onIconActiveChanged handles the opposite case,
        // so a state change is animated from exactly one of the two paths.
        if (endLayout.endContent != null) {
            return;
        }
        subscribeAndRun(shouldBeVisible());
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getEndIconOnClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, without animation, when the field is attached.
        this.textInputLayout.setEndIconVisible(shouldBeVisible());
    }

    @Override
    public final void onIconActiveChanged(boolean z) {
        if (endLayout.endContent == null) {
            return;
        }
        subscribeAndRun(z);
    }

    @Override
    public final void createAnimators() {
        // Show animation: scale from 0.8 to 1 on the emphasized curve over the long duration,
        // played together with a linear 0 to 1 fade over the short duration.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        TimeInterpolator timeInterpolator = this.emphasizedInterpolator;
        ofFloat.setInterpolator(timeInterpolator);
        ofFloat.setDuration(this.longDuration);
        ofFloat.addUpdateListener(new AlphaScaleUpdateListener(this, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator2 = this.linearInterpolator;
        ofFloat2.setInterpolator(timeInterpolator2);
        int i = this.shortDuration;
        ofFloat2.setDuration(i);
        ofFloat2.addUpdateListener(new AlphaScaleUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.animatorSet.addListener(new ClearTextAnimatorListener(this, 0));
        // Hide animation: a linear 1 to 0 fade over the short duration. It is kept separate so
        // that a show request can cancel it.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(timeInterpolator2);
        ofFloat3.setDuration(i);
        ofFloat3.addUpdateListener(new AlphaScaleUpdateListener(this, 0));
        this.fadeOutAnimator = ofFloat3;
        ofFloat3.addListener(new ClearTextAnimatorListener(this, 1));
    }

    @Override
    public final void onEditTextPostAttach() {
        View view = this.editText;
        if (view != null) {
            // Posted so that the work runs on the view's thread after the current attach pass
            // finishes.
            view.post(new DispatchRunnable4(17, this));
        }
    }

    public final void subscribeAndRun(boolean z) {
        // When the icon already has the requested state, jump straight to the end of the animation.
        boolean z2 = endLayout.isEndIconVisible() == z;
        // A show request while the show set is already running is ignored, so the set is not
        // restarted from its first frame.
        if (z && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (z2) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (z) {
            return;
        }
        // Hiding cancels any running show first. For example, a hide when the icon is already
        // invisible starts the fade and ends it at once, landing on its end values.
        this.animatorSet.cancel();
        this.fadeOutAnimator.start();
        if (z2) {
            this.fadeOutAnimator.end();
        }
    }

    /**
     * For example, a focused field with empty text and no end content gives false. Without an edit
     * text the answer is always false.
     */
    public final boolean shouldBeVisible() {
        View view = this.editText;
        if (view != null) {
            boolean focused = view.hasFocus() || endIconView.hasFocus();
            boolean hasText = this.editText.getText().length() > 0;
            boolean hasEndContent = endLayout.endContent != null;
            if (focused && (hasText || hasEndContent)) {
                return true;
            }
        }
        return false;
    }
}
