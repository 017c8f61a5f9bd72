/*
 * Property-reference object for WriteChannelState's writeHandlerReference, a
 * CancellableContinuation; get reads it through WriteChannelState.writeHandlerReferenceOf, and
 * INSTANCE is the shared reference.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class WriteHandlerReferenceProperty extends PropertyReference1Impl {
   public static final WriteHandlerReferenceProperty INSTANCE = new WriteHandlerReferenceProperty(WriteChannelState.class, "writeHandlerReference", "getWriteHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0);

   public WriteHandlerReferenceProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object receiver) {
      // The receiver must be a WriteChannelState, or the cast throws.
      return WriteChannelState.writeHandlerReferenceOf((WriteChannelState) receiver);
   }
}
