/*
 * Modifier node that tracks the size it is given. When that size shrinks along its orientation
 * while an anchor rectangle was at rest, it launches an animation driven by the decay's distance.
 * Anchor rectangles come from queued requests, read newest first, or from the anchors provider.
 * The decay is the explicit one or the composition-local one read through FlingLocals.decay. The
 * animationRunning and launchPending flags gate each launch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

public final class SwipeAnchorState extends Modifier.Node implements LocalValueConsumer, SizeAwareNode {
   public boolean animationRunning;
   public Orientation orientation;
   public final Dispatcher draggableState;
   public boolean reverseDirection;
   public CallId flingDecay;
   public final RectSource anchors;
   /**
    * Its requests vector holds AnimationEntry items, with the newest last.
    */
   public final Bridge animationQueue;
   /**
    * The last reported size, packed as two ints. The value -1 means no size has been reported yet.
    */
   public long currentOffset;
   /**
    * Set in onOffsetChanged just before a launch. It also turns on the anchors fallback in
    * computeFlingTarget.
    */
   public boolean launchPending;

   public SwipeAnchorState(Orientation orientation, Dispatcher draggableState, boolean reverseDirection, CallId flingDecay, RectSource anchors) {
      this.orientation = orientation;
      this.draggableState = draggableState;
      this.reverseDirection = reverseDirection;
      this.flingDecay = flingDecay;
      this.anchors = anchors;
      this.animationQueue = new Bridge(8, (byte) 0);
      this.currentOffset = -1L;
   }

   /**
    * Bit 0 of mask swaps offset for the current size, and bit 1 forces zero velocity. The result
    * is true when both halves of the computed distance are within 0.5; for example, a distance of
    * (0, 0.3) counts as at rest.
    */
   public static boolean isAtRest(SwipeAnchorState state, Bounds2 anchor, long offset, long decayedVelocity, int mask) {
      long velocity = decayedVelocity;

      if ((mask & 1) != 0) {
         offset = state.getOffsetOrZero();
      }

      long start = offset;

      if ((mask & 2) != 0) {
         velocity = 0L;
      }

      long delta = state.computeDecayedVelocity(anchor, start, velocity);

      if (Math.abs(Float.intBitsToFloat((int) (delta >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (delta & 4294967295L))) <= 0.5f) {
         return true;
      }

      return false;
   }

   @Override
   public final boolean canFling() {
      return false;
   }

   /**
    * Walks the requests from the newest and skips null bounds. Each bounds that fits the viewport
    * along the main axis replaces the target, and the walk stops at the first one that is larger.
    * So the result is the oldest fitting request before an oversize one, or that oversize one if
    * it is the newest.
    */
   public final float computeFlingTarget(CallId decayAnimation, long velocity) {
      long size = currentOffset;

      ObjectVector requests = (ObjectVector) this.animationQueue.requests;
      int index = requests.count - 1;
      Object[] items = requests.items;
      int length = items.length;
      Bounds2 fallback = null;
      Bounds2 target;
      if (index < length) {
         target = null;
         // walk requests from the newest; stop at the first one larger than the viewport
         for (; index >= 0; index--) {
            Bounds2 bounds = (Bounds2) ((AnimationEntry) items[index]).provider.invoke();
            if (bounds != null) {
               long boundsSize = bounds.dimensions();
               long viewportSize = ComposeLambdaFactory.asFloatSize(getOffsetOrZero());
               // Ordinal 0 compares the low halves and ordinal 1 the high halves; any other
               // ordinal returns 0.
               int axis = orientation.ordinal();
               int compare;
               if (axis != 0) {
                  if (axis != 1) {
                     WhenGuard.noBranch();
                     return 0.0f;
                  }
                  compare = Float.compare(Float.intBitsToFloat((int) (boundsSize >> 32)),
                        Float.intBitsToFloat((int) (viewportSize >> 32)));
               } else {
                  compare = Float.compare(Float.intBitsToFloat((int) (boundsSize & 4294967295L)),
                        Float.intBitsToFloat((int) (viewportSize & 4294967295L)));
               }

               if (compare > 0) {
                  if (target == null) {
                     target = bounds;
                  }
                  break;
               }
               target = bounds;
            }
         }
      } else {
         target = null;
      }

      if (target == null) {
         // The anchors provider is consulted only while a launch is pending. With no target at all
         // the result is 0.
         if (launchPending) {
            fallback = (Bounds2) this.anchors.invoke();
         }

         if (fallback == null) {
            return 0.0f;
         }

         target = fallback;
      }

      long viewport = ComposeLambdaFactory.asFloatSize(size);
      int targetAxis = orientation.ordinal();
      if (targetAxis != 0) {
         if (targetAxis == 1) {
            float left = target.left;
            // The shift is read as an int count from the packed velocity, not as float bits.
            return decayAnimation.computeDistance(left - (int) (velocity >> 32), target.right - left, Float.intBitsToFloat((int) (viewport >> 32)));
         }
         WhenGuard.noBranch();
         return 0.0f;
      }

      float top = target.top;
      return decayAnimation.computeDistance(top - (int) (velocity & 4294967295L), target.bottom - top, Float.intBitsToFloat((int) (viewport & 4294967295L)));
   }

   public final long getOffsetOrZero() {
      long offset = this.currentOffset;
      // A size of -1, meaning none reported yet, reads as zero.
      return LongValue.same(offset, -1L) ? 0L : offset;
   }

   public final void launchAnimation(long velocity) {
      CallId current = this.flingDecay;
      CallId decay = current == null ? (CallId) Preconditions.localValue(this, FlingLocals.decay) : current;

      // Reentry guard: failState reports a launch made while the previous animation still runs.
      if (animationRunning) {
         ArgumentChecks.failState("launchAnimation called when previous animation was running");
      }

      CallId specSource = this.flingDecay;
      AnimationStateHolder animationState = new AnimationStateHolder((specSource == null ? (CallId) Preconditions.localValue(this, FlingLocals.decay) : specSource).getSpec());
      Effect scope = getLaunchScope();
      ReduceTransform block = new ReduceTransform(this, animationState, decay, velocity, null);
      // UNDISPATCHED starts the block on the current thread and runs it until its first
      // suspension.
      CoroutineLauncher.start(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
   }

   /**
    * Packs the decay distance into the main-axis half and 0 into the other half: high for ordinal
    * 1, low for ordinal 0.
    */
   public final long computeDecayedVelocity(Bounds2 anchor, long offset, long decayedVelocity) {
      long viewport = ComposeLambdaFactory.asFloatSize(offset);
      int axis = orientation.ordinal();
      if (axis != 0) {
         if (axis == 1) {
            CallId current = flingDecay;
            CallId decay = current == null ? (CallId) Preconditions.localValue(this, FlingLocals.decay) : current;
            float left = anchor.left;
            return (long) Float.floatToRawIntBits(decay.computeDistance(left - (int) (decayedVelocity >> 32), anchor.right - left,
                  Float.intBitsToFloat((int) (viewport >> 32)))) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
         }
         WhenGuard.noBranch();
         return 0L;
      }

      CallId current = flingDecay;
      CallId decay = current == null ? (CallId) Preconditions.localValue(this, FlingLocals.decay) : current;
      float top = anchor.top;
      float distance = decay.computeDistance(top - (int) (decayedVelocity & 4294967295L), anchor.bottom - top, Float.intBitsToFloat((int) (viewport & 4294967295L)));
      return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(distance) & 4294967295L;
   }

   @Override
   public final void onOffsetChanged(long offset) {
      long previous = this.getOffsetOrZero();
      // The previous size is read before it is overwritten, so the shrink can be measured.
      this.currentOffset = offset;

      int axis = this.orientation.ordinal();
      int compare;

      switch (axis) {
      case 0:
         compare = Objects3.compareInts((int) (offset & 4294967295L), (int) (previous & 4294967295L));
         break;
      case 1:
         compare = Objects3.compareInts((int) (offset >> 32), (int) (previous >> 32));
         break;
      default:
         WhenGuard.noBranch();
         return;
      }

      // Only a shrink along the main axis can launch. The delta is the lost length in the
      // main-axis half, or 0 when reverseDirection is set. For example, a vertical height going
      // from 500 to 400 gives a low-half delta of 100.
      if (compare < 0) {
         long delta = !this.reverseDirection
               ? orientation == Orientation.Vertical ? (int) (previous & 4294967295L) - (int) (offset & 4294967295L) & 4294967295L
               : (long) ((int) (previous >> 32) - (int) (offset >> 32)) << 32 : 0L;

         Bounds2 anchor = (Bounds2) this.anchors.invoke();
         // Launches only when the anchor was at rest with the old size and zero velocity but is
         // not at rest with the new size and the delta, and no animation is running or pending.
         if (anchor != null && !animationRunning && !launchPending && SwipeAnchorState.isAtRest(this, anchor, previous, 0L, 2) && !SwipeAnchorState.isAtRest(this, anchor, 0L, delta, 1)) {
            launchPending = true;
            this.launchAnimation(delta);
         }
      }

   }
}
