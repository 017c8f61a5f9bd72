package unnamed;

public final class SuspendingCall extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final SuspendAction4 owner;

   public SuspendingCall(SuspendAction4 owner, TaskContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resumption; run is re-entered with this object carrying the
      // result.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
