/*
 * EventHandler3 that passes each handled ItemSource straight to its TaskContinuation's
 * invokeSuspend.
 */
package unnamed;

public final class DelegatingVisitor extends EventHandler3 {
   public final TaskContinuation delegate;

   public DelegatingVisitor(TaskContinuation delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void handle(ItemSource node) {
      this.delegate.invokeSuspend(node);
   }
}
