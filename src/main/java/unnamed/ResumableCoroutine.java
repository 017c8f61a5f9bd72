/*
 * Continuation for the suspending ResumableSupport.resume; its fields hold the function's values
 * across suspension. invokeSuspend stores the result, sets the sign bit of labelBits to mark a
 * resumption, then re-enters resume with this continuation.
 */
package unnamed;

import io.ktor.http.cio.internals.MutableRange;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutine extends ContinuationImpl {
   public ByteReadChannel stateMachine;
   public RepositoryType repository;
   public MutableRange source;
   public StringIndexMap target;
   public Object result;
   public int labelBits;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return ResumableSupport.resume(null, null, null, this);
   }

   public ResumableCoroutine(Continuation completion) {
      super(completion);
   }
}
