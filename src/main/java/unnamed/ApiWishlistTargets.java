/*
 * Holds one list of UUID contact ids filled in by a serializer, and gives value equality, hashing
 * and a readable string over that single list.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiWishlistTargets {
   public static final ApiWishlistTargetsCompanion Companion = new ApiWishlistTargetsCompanion();
   /**
    * The list serializer for contactIds is built lazily in PUBLICATION mode: concurrent first
    * reads may each run the initializer, but only one instance is kept and then shared.
    */
   public static final StatefulValue[] $childSerializers = new StatefulValue[]{AppUtils.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(kotlinx.serialization.internal.UuidSerializer.INSTANCE))};
   public final ItemList contactIds;

   public ApiWishlistTargets(int seen, ItemList contactIds) {
      // Bit 0 of seen marks contactIds as present; without it the missing-field error is raised
      // for one expected field.
      if ((seen & 0x1) != 0) {
         this.contactIds = contactIds;
      } else {
         SerializationErrors.throwMissingFields(seen, 1, ApiWishlistTargetsSerializer.INSTANCE.getDescriptor());
         // Ends the branch so the final field need not be assigned here; if the call above ever
         // returns, this throws NullPointerException.
         throw null;
      }
   }

   public int hashCode() {
      return this.contactIds.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiWishlistTargets)) {
         return false;
      } else {
         ApiWishlistTargets that = (ApiWishlistTargets)other;
         return ErrorHandler.areEqual(this.contactIds, that.contactIds);
      }
   }

   public String toString() {
      return "ApiWishlistTargets(contactIds=" + this.contactIds + ")";
   }
}
