/*
 * Shows helper captions under a TextInputLayout and animates the switch between them.
 * addCaptionView builds, on first use, a horizontal row holding a weighted frame; index 0 and 1
 * views overlap in that frame, others sit beside it, and a count hides the row once all are
 * removed. updateCaptionState moves between caption states through an AnimatorSet of fades and
 * slides or at once, then calls back into the layout. Durations and interpolators come from theme
 * attributes read once in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;

// Caption states: 0 = nothing shown, 1 = primary caption, 2 = secondary caption.
public final class HelperTextController {
    public ColorStateList secondaryTextColor;
    public Typeface typeface;
    public LinearLayout captionLayout;
    /**
     * Views added minus views removed; when it drops to 0, removeCaptionView hides the row.
     */
    public int captionCount;
    /**
     * Holds the index 0 and 1 captions on top of each other, so primary and secondary take the
     * same place.
     */
    public FrameLayout captionArea;
    public AnimatorSet animatorSet;
    /**
     * The state now on screen; the instant path updates it at once, while the animated path passes
     * the target to CaptionAnimationListener instead.
     */
    public int currentState;
    public int targetState;
    public CharSequence primaryText;
    public boolean primaryEnabled;
    public CaptionView primaryView;
    public CharSequence primaryDescription;
    public int primaryTextAppearance;
    public int primaryLiveRegion;
    public ColorStateList primaryTextColor;
    public CharSequence secondaryText;
    public boolean secondaryEnabled;
    public CaptionView secondaryView;
    public int secondaryTextAppearance;
    public final Context context;
    public final TextInputLayout textInputLayout;
    /**
     * Pixel distance an incoming caption slides down from: it starts at minus this value and ends
     * at 0.
     */
    public final float captionTranslationY;
    public final int translationDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator translationInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;

    public HelperTextController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Each duration reads a motion attribute with 217 or 167 passed alongside; the results
        // become animator durations and delays in milliseconds. Fade-out reads the same attribute
        // as the slide.
        this.translationDuration = ThemeDurations.resolve(this.context, R.attr.motionDurationShort4, 217);
        this.fadeInDuration = ThemeDurations.resolve(this.context, R.attr.motionDurationMedium4, 167);
        this.fadeOutDuration = ThemeDurations.resolve(this.context, R.attr.motionDurationShort4, 167);
        Context context = this.context;
        this.translationInterpolator = MotionInterpolators.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, InterpolationUtils.EASE_IN_OUT_QUINT_ISH);
        LinearInterpolator linearInterpolator = InterpolationUtils.LINEAR_INTERPOLATOR;
        this.fadeInInterpolator = MotionInterpolators.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.fadeOutInterpolator = MotionInterpolators.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addCaptionView(CaptionView captionView, int i) {
        if (this.captionLayout == null && this.captionArea == null) {
            this.captionLayout = new LinearLayout(this.context);
            this.captionLayout.setOrientation(0);
            this.textInputLayout.addView(this.captionLayout, -1, -2);
            this.captionArea = new FrameLayout(this.context);
            // Zero width with weight 1 makes the frame fill whatever width the other row children
            // leave.
            this.captionLayout.addView(this.captionArea, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Padding copies the edit text's, so with no edit text yet it must be applied by a
            // later updateCaptionPadding call.
            if (this.textInputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Indices 0 and 1 share the frame, shown by visibility 0 (VISIBLE); any other index is
        // appended to the row at its own wrap-content size.
        if (i == 0 || i == 1) {
            this.captionArea.setVisibility(0);
            this.captionArea.addView(captionView);
        } else {
            this.captionLayout.addView(captionView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.captionLayout.setVisibility(0);
        this.captionCount++;
    }

    /**
     * Lines the caption row up with the edit text. Start and end padding copy the edit text's, or
     * both use one fixed dimension at large font scale, and the top padding picks between two
     * dimensions the same way. Does nothing until both the row and the edit text exist.
     */
    public final void updateCaptionPadding() {
        if (this.captionLayout != null) {
            TextInputLayout textInputLayout = this.textInputLayout;
            if (textInputLayout.getEditText() != null) {
                View editText = textInputLayout.getEditText();
                Context context = this.context;
                boolean largeFont = FontScaleUtils.isLargeFontScale(context);
                View layout = this.captionLayout;
                int paddingStart = editText.getPaddingStart();
                int start = largeFont
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                        : paddingStart;
                int defaultTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
                int top = largeFont
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                        : defaultTop;
                int paddingEnd = editText.getPaddingEnd();
                layout.setPaddingRelative(start, top,
                        largeFont
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                        : paddingEnd,
                        0);
            }
        }
    }

    public final void cancelAnimation() {
        Animator animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Acts only for an enabled, existing caption that is the outgoing or incoming state. Outgoing
     * fades to 0 at once. Incoming fades to 1 and, when some caption showed before, waits
     * fadeOutDuration and also slides in. Example with 167 and 217, state 1 to 2: primary fades
     * out over 167; secondary waits 167, then fades in over 167 and slides over 217. From 0 to 1,
     * primary just fades in with no delay or slide.
     */
    public final void addCaptionAnimators(ArrayList<Animator> arrayList, boolean z, CaptionView captionView, int captionState, int fromState, int toState) {
        if (captionView != null && z && (captionState == toState || captionState == fromState)) {
            boolean showing = toState == captionState;
            float alpha = showing ? 1.0f : 0.0f;
            ObjectAnimator fade = ObjectAnimator.ofFloat(captionView, View.ALPHA, alpha);
            int delay = this.fadeOutDuration;
            fade.setDuration(showing ? (long) this.fadeInDuration : delay);
            fade.setInterpolator(showing ? this.fadeInInterpolator : this.fadeOutInterpolator);
            if (captionState == toState && fromState != 0) {
                fade.setStartDelay(delay);
            }
            arrayList.add(fade);
            if (toState == captionState && fromState != 0) {
                ObjectAnimator slide = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                slide.setDuration(this.translationDuration);
                slide.setInterpolator(this.translationInterpolator);
                slide.setStartDelay(delay);
                arrayList.add(slide);
            }
        }
    }

    /**
     * 1 gives the primary view, 2 the secondary, and any other state, 0 included, gives null.
     */
    public final TextView getCaptionView(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.secondaryView;
        }
        return this.primaryView;
    }

    /**
     * Clears the stored primary text and stops any running transition. While the primary caption
     * shows, the target becomes the secondary if it is enabled with text, else 0; in other states
     * the target is kept. Animation is decided against an empty string.
     */
    public final void hidePrimaryCaption() {
        this.primaryText = null;
        cancelAnimation();
        if (this.currentState == 1) {
            if (this.secondaryEnabled && !TextUtils.isEmpty(this.secondaryText)) {
                this.targetState = 2;
            } else {
                this.targetState = 0;
            }
        }
        updateCaptionState(this.currentState, this.targetState, shouldAnimate(this.primaryView, ""));
    }

    /**
     * Takes index 0 and 1 views out of the frame when it exists and others out of the row, then
     * hides the row (8 is GONE) at count 0. With no row yet, nothing changes, the count included.
     */
    public final void removeCaptionView(CaptionView captionView, int i) {
        ViewGroup viewGroup = this.captionLayout;
        if (viewGroup != null) {
            ViewGroup area;
            if ((i == 0 || i == 1) && (area = this.captionArea) != null) {
                area.removeView(captionView);
            } else {
                viewGroup.removeView(captionView);
            }
            int count = --this.captionCount;
            View layout = this.captionLayout;
            if (count == 0) {
                layout.setVisibility(8);
            }
        }
    }

    /**
     * Animates only when the layout is laid out and enabled and something would change: a
     * different target state, no caption view, or text different from the given text.
     */
    public final boolean shouldAnimate(CaptionView captionView, CharSequence charSequence) {
        View layout = this.textInputLayout;
        return layout.isLaidOut() && layout.isEnabled() && (this.targetState != this.currentState || captionView == null || !TextUtils.equals(captionView.getText(), charSequence));
    }

    /**
     * Returns at once when the two states match, so the layout is not called back. Animated:
     * secondary animators are added before primary, and all play together. Instant: the target
     * shows at full alpha, the outgoing view becomes invisible (4) and keeps its space, and
     * leaving state 1 clears the primary text. Both paths end with the same three layout calls.
     */
    public final void updateCaptionState(int i, int i2, boolean z) {
        if (i == i2) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<>();
            addCaptionAnimators(arrayList, this.secondaryEnabled, this.secondaryView, 2, i, i2);
            addCaptionAnimators(arrayList, this.primaryEnabled, this.primaryView, 1, i, i2);
            AnimatorSetUtils.playTogether(animatorSet, arrayList);
            TextView textView = getCaptionView(i);
            TextView textView2 = getCaptionView(i2);
            animatorSet.addListener(new CaptionAnimationListener(this, i2, textView, i, textView2));
            animatorSet.start();
        } else if (i != i2) {
            if (i2 != 0) {
                View view = getCaptionView(i2);
                if (view != null) {
                    view.setVisibility(0);
                    view.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView textView = getCaptionView(i);
                if (textView != null) {
                    textView.setVisibility(4);
                    if (i == 1) {
                        textView.setText(null);
                    }
                }
            }
            this.currentState = i2;
        }
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.t();
        textInputLayout.w(z, false);
        textInputLayout.z();
    }
}
