/*
 * Keeps the target's layout unsuppressed at transition start and while paused, and suppresses it
 * again on resume. At the end, it unsuppresses layout unless a pause was not followed by a resume,
 * then detaches itself from the transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityListener extends TransitionAdapter {
    /**
     * Set by a pause and cleared by a resume; it decides whether onTransitionEnd unsuppresses
     * layout.
     */
    public boolean skipHide = false;
    public final ViewGroup target;

    public ViewGroupVisibilityListener(ViewGroup viewGroup) {
        this.target = viewGroup;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.skipHide) {
            CompatUtils.setSuppressLayoutCompat(this.target, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        CompatUtils.setSuppressLayoutCompat(this.target, false);
        this.skipHide = true;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        CompatUtils.setSuppressLayoutCompat(this.target, true);
        this.skipHide = false;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        CompatUtils.setSuppressLayoutCompat(this.target, false);
    }
}
