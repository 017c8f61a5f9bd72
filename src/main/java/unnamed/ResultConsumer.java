/*
 * Routes a value to a RequestOwner by $classId. Id 0 hands a RequestResult to handle. Id 1 does
 * the same and then stores the result as the pending request. Any other id passes an ErrorInfo to
 * fail.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ResultConsumer implements Consumer {
   public final int $classId;
   public final RequestOwner owner;

   public ResultConsumer(RequestOwner owner, int classId) {
      this.$classId = classId;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      int classId = this.$classId;
      RequestOwner owner = this.owner;
      switch (classId) {
         case 0:
            owner.handle((RequestResult)value);
            return;
         case 1: {
            RequestResult result = (RequestResult)value;
            owner.handle(result);
            PendingRequest pending = (PendingRequest)owner.pending;
            // Assertions.check is given whether the pending slot is still empty after handle
            // returns and before it is overwritten.
            Assertions.check("Pending request should be null", (RequestResult)pending.request == null);
            pending.request = result;
            return;
         }
         default:
            owner.fail((ErrorInfo)value);
            return;
      }
   }
}
