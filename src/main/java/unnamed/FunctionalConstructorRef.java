/*
 * Exposes the UiState constructor as a four-argument function through one shared instance,
 * constructorReference. invoke unboxes two Booleans, casts a Pair, ignores the continuation and
 * returns a new UiState.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FunctionalConstructorRef extends CallbackBase implements FourArgFunction {
   public static final FunctionalConstructorRef constructorReference = new FunctionalConstructorRef(4, UiState.class, "<init>", "<init>(ZLkotlin/Pair;Z)V", 4);

   public FunctionalConstructorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object viewRoot, Object listAdapter, Object havePermissions, Object retrieveMethod) {
      // A null flag throws NullPointerException and an argument of the wrong type throws
      // ClassCastException, before any UiState is built.
      boolean firstFlag = (Boolean)viewRoot;
      Pair pair = (Pair)listAdapter;
      boolean secondFlag = (Boolean)havePermissions;
      ContinuationImpl continuation = (ContinuationImpl)retrieveMethod;
      return new UiState(firstFlag, pair, secondFlag);
   }
}
