/*
 * Zero-argument function that builds a new SelectionState2 on every invoke. The shared INSTANCE
 * records the reference's metadata: arity 0, owner class, the name "<init>" and the descriptor
 * "<init>()V".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectionStateConstructorReference extends FunctionReferenceBase implements Function0 {
   public static final SelectionStateConstructorReference INSTANCE = new SelectionStateConstructorReference(0, SelectionState2.class, "<init>", "<init>()V", 0);

   public SelectionStateConstructorReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return new SelectionState2();
   }
}
