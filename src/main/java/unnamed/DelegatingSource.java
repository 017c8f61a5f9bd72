/*
 * Forwards execute calls unchanged to a ContactRepository2 and exposes that repository's database
 * as metadata.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSource implements StreamOutput, MetadataProvider {
   public final ContactRepository2 delegate;

   public DelegatingSource(ContactRepository2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object execute(String name, Function1 block, ContinuationImpl continuation) {
      return this.delegate.execute(name, block, continuation);
   }

   @Override
   public final SupportDatabase getMetadata() {
      // Reads the delegate's field at call time, so it reflects whatever the field currently
      // holds.
      return this.delegate.database;
   }
}
