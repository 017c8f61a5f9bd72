/*
 * Cleans up after one RecyclerView item animation once it ends. It detaches itself, resets the
 * view's alpha, and for change animations also its translation. It then ends the animation for the
 * holder, drops the holder from the animator's pending list and reports completion. animationType
 * chooses the holder and the list; item is a ChangeInfo for types 0 and 1 and a ViewHolder
 * otherwise.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int animationType; // 0: old holder of a change, 1: new holder of a change, otherwise: removal
    public final ItemAnimatorBase adapter;
    public final Object item;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ItemAnimatorListener(ItemAnimatorBase adapter, Object item, ViewPropertyAnimator animator, View view, int animationType) {
        this.animationType = animationType;
        this.adapter = adapter;
        this.item = item;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (animationType) {
            case 0: {
                // Detaching first keeps this listener from firing again when the view's reused
                // ViewPropertyAnimator runs another animation.
                animator.setListener(null);
                // Restores the resting alpha and offsets so that a recycled holder does not keep
                // the change's fade or shift.
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setTranslationY(0);
                ChangeInfo changeInfo = (ChangeInfo) item;
                adapter.endAnimation(changeInfo.oldHolder);
                // The order is endAnimation, then removal from pendingChanges, then
                // dispatchFinished, which so runs with this holder already out of the list.
                adapter.pendingChanges.remove(changeInfo.oldHolder);
                adapter.dispatchFinished();
                return;
            }
            case 1: {
                animator.setListener(null);
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setTranslationY(0);
                ChangeInfo changeInfo = (ChangeInfo) item;
                adapter.endAnimation(changeInfo.newHolder);
                adapter.pendingChanges.remove(changeInfo.newHolder);
                adapter.dispatchFinished();
                return;
            }
            default: {
                animator.setListener(null);
                // A removal only fades the view, so its translation is left as it is.
                view.setAlpha(1);
                ViewHolder holder = (ViewHolder) item;
                adapter.endAnimation(holder);
                // Every type other than 0 or 1 ends up here, so item must be a ViewHolder or the
                // cast throws.
                adapter.pendingRemovals.remove(holder);
                adapter.dispatchFinished();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // nothing is dispatched when an animation starts
    }
}
