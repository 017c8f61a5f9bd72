/*
 * Suspension frame for ClassroomManager.syncClassrooms: its fields keep that call's locals across
 * suspensions, and each resume stores the result and re-enters syncClassrooms with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation14 extends ContinuationImpl {
   public boolean needsRefresh;
   public boolean isLoaded;
   public CallTracker playlist;
   public RateLimiter mediaPeriod;
   public PendingTransaction loader;
   public Object pendingResult;
   public DbOpener dataSpec;
   public int retryCount;
   public int pageIndex;
   public Object result;
   public int resumeState;
   public final ClassroomManager owner;

   public ResumableContinuation14(ClassroomManager f, ContinuationImpl completion) {
      super(completion);
      this.owner = f;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells syncClassrooms to treat this frame as a resumed call and reuse
      // it instead of starting a new one.
      this.resumeState |= 0x80000000;
      return this.owner.syncClassrooms(false, false, this);
   }
}
