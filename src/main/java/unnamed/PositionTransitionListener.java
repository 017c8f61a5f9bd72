/*
 * Manages the target's translation during a transition. It keeps, in a tag on tagView, the
 * position the target had reached when its animation was cancelled. The constructor subtracts
 * MathUtil.f of the current translation from the given start offsets, then takes over any int pair
 * already in the transition_position tag and clears the tag. On cancel, the position is rebuilt as
 * offset plus current translation and stored in the tag. Pause saves the translation and shows the
 * rest values, and resume puts the saved values back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garvivel.android.messenger.R;

public final class PositionTransitionListener extends AnimatorListenerAdapter implements b3d
{
    public final int startOffsetX;
    public final int startOffsetY;
    public final View tagView;
    public final float restX;
    public final float restY;
    public final View target;
    public int[] savedPosition;
    public float pausedX;
    public float pausedY;
    
    public PositionTransitionListener(final View target, final View tagView, final int startOffsetX, final int startOffsetY, final float restX, final float restY) {
        super();
        target.getClass();
        tagView.getClass();
        this.target = target;
        this.tagView = tagView;
        // Storing start minus current translation lets onAnimationCancel add the later translation
        // back. With start 100 and MathUtil.f giving 30, the field holds 70, and a later
        // translation of 45 yields 115.
        this.startOffsetX = startOffsetX - MathUtil.f(target.getTranslationX());
        this.startOffsetY = startOffsetY - MathUtil.f((float)this.target.getTranslationY());
        this.restX = restX;
        this.restY = restY;
        // A position left in the tag, as onAnimationCancel writes it, is taken over and the tag
        // cleared, so the pair is held by this listener rather than the view.
        final int[] savedPosition = (int[])tagView.getTag(R.id.transition_position);
        this.savedPosition = savedPosition;
        if (savedPosition != null) {
            this.tagView.setTag(R.id.transition_position, (Object)null);
        }
    }
    
    @Override
    public final void restoreState(final e3d e3d) {
        e3d.getClass();
        this.target.setTranslationX(this.restX);
        this.target.setTranslationY(this.restY);
        e3d.C(this);
    }
    
    @Override
    public final void onTransitionCancel(final e3d e3d) {
        throw null;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
        animator.getClass();
        if (this.savedPosition == null) {
            // The array is created once and reused on later cancels, so the tag keeps pointing at
            // the same array.
            this.savedPosition = new int[2];
        }
        final int[] savedPosition = this.savedPosition;
        savedPosition.getClass();
        savedPosition[0] = MathUtil.f((float)this.startOffsetX + this.target.getTranslationX());
        final int[] savedPosition2 = this.savedPosition;
        savedPosition2.getClass();
        savedPosition2[1] = MathUtil.f((float)this.startOffsetY + this.target.getTranslationY());
        this.tagView.setTag(R.id.transition_position, this.savedPosition);
    }
    
    @Override
    public final void onAnimationPause(final Animator animator) {
        animator.getClass();
        // The live translation is saved before the rest values are shown, and onAnimationResume
        // restores exactly these saved values.
        this.pausedX = this.target.getTranslationX();
        this.pausedY = this.target.getTranslationY();
        this.target.setTranslationX(this.restX);
        this.target.setTranslationY(this.restY);
    }
    
    @Override
    public final void onAnimationResume(final Animator animator) {
        animator.getClass();
        this.target.setTranslationX(this.pausedX);
        this.target.setTranslationY(this.pausedY);
    }
    
    /**
     * b, d, f and g only null-check the transition and change no state.
     */
    @Override
    public final void b(final e3d e3d) {
        e3d.getClass();
    }
    
    @Override
    public final void e(final e3d e3d) {
        // Delegates to restoreState, which resets the target to the rest values and hands this
        // listener to e3d.C.
        this.restoreState(e3d);
    }
    
    @Override
    public final void d(final e3d e3d) {
        e3d.getClass();
    }
    
    @Override
    public final void f(final e3d e3d) {
        e3d.getClass();
    }
    
    @Override
    public final void g(final e3d e3d) {
        e3d.getClass();
    }
}
