/*
 * Coroutine continuation for the HTTP client's execute call: it stores the resumed result, sets
 * the sign bit of label, and calls execute again with itself so that call continues from its saved
 * state.
 */
package unnamed;

import io.ktor.client.HttpClient;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final HttpClient owner;

   public ContinuationImpl(HttpClient httpClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl2) {
      super(continuationImpl2);
      this.owner = httpClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute$ktor_client_core(null, this);
   }
}
