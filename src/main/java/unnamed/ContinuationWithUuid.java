/*
 * Keeps the suspended state of a TaskQueue's process call, including a DbOpener, Uuid, Request,
 * saved object and long. Resuming stores the result, sets the label's sign bit and re-enters
 * process with this object.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithUuid extends ContinuationImpl {
   public DbOpener dbOpener;
   public Uuid uuid;
   public Object savedObject;
   public Request request;
   public long savedLong;
   public Object result;
   public int label;
   public final TaskQueue owner;

   public ContinuationWithUuid(TaskQueue owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
