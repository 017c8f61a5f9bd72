/*
 * Fades views in and out by animating alpha. The start alpha comes from the value captured before
 * the transition; without one, it falls back to 0 on appear and 1 on disappear. captureStartValues
 * stores a paused-alpha tag, the live alpha of a visible view, or 0 under a fixed key that
 * getStartAlpha reads back. createAnimator sets the view to the start alpha and registers one
 * listener on both the animator and the transition's listener list. It returns null when start and
 * end alpha match.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.garvivel.android.messenger.R;

public final class FadeTransition extends TransitionBase {
    public FadeTransition(int i) {
        this.transitionMode = i;
    }

    @Override
    public final ObjectAnimator onAppear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
        ViewAlphaCompat viewAlphaCompat = ViewUtils2.IMPL;
        viewAlphaCompat.getClass();
        // Appear animates from the captured alpha, or 0 when none was captured, to fully opaque.
        return createAnimator(view, getStartAlpha(transitionValues, 0.0f), 1.0f);
    }

    @Override
    public final ObjectAnimator onDisappear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
        ViewAlphaCompat viewAlphaCompat = ViewUtils2.IMPL;
        viewAlphaCompat.getClass();
        ObjectAnimator createAnimator = createAnimator(view, getStartAlpha(transitionValues, 1.0f), 0.0f);
        // A null animator means the start alpha was already 0; the view's alpha is then set from
        // the end values, defaulting to 1.
        if (createAnimator == null) {
            viewAlphaCompat.setAlpha(view, getStartAlpha(transitionValues2, 1.0f));
            return createAnimator;
        }
        return createAnimator;
    }

    public final ObjectAnimator createAnimator(View startView, float startAlpha, float endAlpha) {
        // Equal alphas produce no animator, e.g. appearing from 1.0 to 1.0 returns null, and
        // callers must handle that.
        if (startAlpha == endAlpha) {
            return null;
        }
        ViewUtils2.IMPL.setAlpha(startView, startAlpha);
        // Only the end value is given, so the animation starts from the alpha just set on the
        // view.
        ObjectAnimator anim = ObjectAnimator.ofFloat(startView, ViewUtils2.TRANSLATION_ALPHA_PROPERTY, endAlpha);
        FadeAnimatorListener listener = new FadeAnimatorListener(startView);
        anim.addListener(listener);
        getListeners().add(listener);
        return anim;
    }

    public static float getStartAlpha(TransitionValues transitionValues, float f) {
        Float f2;
        // A missing values map and a missing key both fall back to the supplied default.
        return (transitionValues == null || (f2 = (Float) transitionValues.values.get("android:fade:transitionAlpha")) == null) ? f : f2.floatValue();
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        TransitionBase.captureValues(transitionValues);
        Float f;
        View view = transitionValues.view;
        // A paused alpha stored in the view tag takes precedence over the live alpha.
        Float f2 = (Float) view.getTag(R.id.transition_pause_alpha);
        if (f2 != null) {
            f = f2;
        } else if (view.getVisibility() == 0) {
            f = ViewUtils2.IMPL.getAlpha(view);
        } else {
            f = Float.valueOf(0.0f);
        }
        transitionValues.values.put("android:fade:transitionAlpha", f);
    }

    public FadeTransition() {}
}
