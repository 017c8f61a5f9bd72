/*
 * Animation callback with two kinds. Kind 0 shows a view on start and, on end, sets it to the
 * visibility held in counter unless cancel ran first. Kind 1 tracks a batch of animators. It
 * passes the first onStart of a run to the batch listener. Once as many onEnd calls as batch items
 * have arrived, it passes on onEnd and resets for the next run.
 */
package unnamed;

import android.view.View;

public final class ProgressAnimator extends AbstractNoOpSpd {
    public final int kind;
    public final Object target;
    public boolean done;
    /**
     * For kind 0 this is the visibility to restore; for kind 1 it is the number of finished items.
     */
    public int counter;

    public ProgressAnimator(AnimatorBatch owner) {
        this.kind = 1;
        this.target = owner;
        this.done = false;
        this.counter = 0;
    }

    public ProgressAnimator(AnimatedView view, int visibility) {
        this.kind = 0;
        this.target = view;
        this.counter = visibility;
        this.done = false;
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 0:
                this.done = true;
                break;
        }
    }

    @Override
    public final void onStart() {
        AnimatorListener listener;
        switch (this.kind) {
            case 0:
                ((AnimatedView) this.target).view.setVisibility(View.VISIBLE);
                break;
            default:
                AnimatorBatch target = (AnimatorBatch) this.target;
                // done makes sure the batch listener gets one onStart per run, even though every
                // item in the batch starts.
                if (!done) {
                    done = true;
                    listener = target.listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                }
                break;
        }
    }

    @Override
    public final void onEnd() {
        AnimatorListener listener;
        Object target;

        switch (kind) {
            case 0:
                target = this.target;
                if (!done) {
                    ((AnimatedView) target).view.setVisibility(counter);
                }
                break;
            default:
                counter = counter + 1;
                target = this.target;
                // With three items, the third onEnd matches and the listener is told. counter,
                // done and started are then reset so the batch can run again.
                if (((AnimatorBatch) target).items.size() == counter) {
                    listener = ((AnimatorBatch) target).listener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                    counter = 0;
                    done = false;
                    ((AnimatorBatch) target).started = false;
                }
                break;
        }
    }
}
