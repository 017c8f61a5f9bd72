/*
 * Immutable value object grouping a class reference, a content key, metadata and a composable
 * content lambda, with equality, hashing and text over all four.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.ClassReference;

public final class EntryClassProvider {
   public final ClassReference clazz;
   public final SuspendAction clazzContentKey;
   public final SuspendAction metadata;
   public final ComposableLambda content;

   public EntryClassProvider(ClassReference clazz, SuspendAction clazzContentKey, SuspendAction metadata, ComposableLambda content) {
      this.clazz = clazz;
      this.clazzContentKey = clazzContentKey;
      this.metadata = metadata;
      this.content = content;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof EntryClassProvider) {
         EntryClassProvider provider = (EntryClassProvider)other;
         // The key goes through Equality.areEqual, but the content lambda is compared by identity,
         // so equal fields with distinct lambda instances are unequal.
         if (this.clazz.equals(provider.clazz)
            && Equality.areEqual(this.clazzContentKey, provider.clazzContentKey)
            && this.metadata.equals(provider.metadata)) {
            return this.content == provider.content;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // For field hashes a, b, c, d the result is 31*(31*(31*a+b)+c)+d; clazzContentKey.hashCode()
      // is called directly, so the key must be non-null here.
      return 31 * (31 * (31 * this.clazz.hashCode() + this.clazzContentKey.hashCode()) + this.metadata.hashCode()) + this.content.hashCode();
   }

   @Override
   public final String toString() {
      return "EntryClassProvider(clazz="
         + this.clazz
         + ", clazzContentKey="
         + this.clazzContentKey
         + ", metadata="
         + this.metadata
         + ", content="
         + this.content
         + ")";
   }
}
