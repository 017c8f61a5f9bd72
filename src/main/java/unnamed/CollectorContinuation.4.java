package unnamed;

public final class CollectorContinuation extends ht3 {
   public Object result;
   public int label;
   public final CollectorWrapper collector;

   public CollectorContinuation(CollectorWrapper collector, ft3 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object y(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.invokeSuspend(null, this);
   }
}
