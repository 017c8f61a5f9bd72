/*
 * Mutable holder whose connection and callback fields are each replaced directly by their setters.
 */
package unnamed;

public final class CallbackHolder2 {
   public TaskFunction connection;
   public SyncFlagsLambda callback;

   public final void setCallback(SyncFlagsLambda callback) {
      this.callback = callback;
   }

   public final void setConnection(CoroutineTask connection) {
      this.connection = connection;
   }
}
