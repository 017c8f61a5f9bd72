/*
 * Applies a frame range to an animation host once its composition has loaded, deferring itself
 * until then.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public final class PendingProgressUpdate implements CompositionTask {

    public final AnimationHost owner;
    public final int index;
    public final int progress;

    public PendingProgressUpdate(AnimationHost owner, int index, int progress) {
        this.owner = owner;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final void run() {
        AnimationHost owner = this.owner;
        LottieComposition sink = owner.composition;
        int index = this.index;
        int progress = this.progress;
        if (sink == null) {
            // Without a composition the same update is queued again as a fresh task in the host's
            // pendingTasks.
            owner.pendingTasks.add(new PendingProgressUpdate(owner, index, progress));
        } else {
            // index is the start and progress plus 0.99 the end, so index 10 and progress 20 give
            // 10 to 20.99, covering all of frame 20.
            owner.animator.setFrameRange(index, progress + 0.99f);
        }
    }
}
