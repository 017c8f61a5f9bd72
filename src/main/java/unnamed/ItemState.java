/*
 * Immutable value record for a user item: slug, date, quantity, acknowledgement flag, an optional
 * event display name and a source. It has field-by-field equality, a matching hashCode and a
 * toString labelled UserItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemState {
   public final String slug;
   public final long date;
   public final int quantity;
   public final boolean acknowledged;
   public final String eventDisplayName;
   public final UserItemSource source;

   public ItemState(String slug, long date, int quantity, boolean acknowledged, String eventDisplayName, UserItemSource source) {
      // slug.getClass() throws NullPointerException for a null slug, so slug is never null; the
      // event name and source may be null.
      slug.getClass();
      this.slug = slug;
      this.date = date;
      this.quantity = quantity;
      this.acknowledged = acknowledged;
      this.eventDisplayName = eventDisplayName;
      this.source = source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemState)) {
         return false;
      } else {
         ItemState item = (ItemState)other;
         // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as equal
         // for the nullable event name and source.
         if (!Intrinsics.areEqual(this.slug, item.slug)) {
            return false;
         } else if (this.date != item.date) {
            return false;
         } else if (this.quantity != item.quantity) {
            return false;
         } else if (this.acknowledged != item.acknowledged) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventDisplayName, item.eventDisplayName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.source, item.source);
         }
      }
   }

   @Override
   public int hashCode() {
      int slugHash = this.slug.hashCode() * 31;
      // Each field is folded in as result * 31 + fieldHash, in the order equals checks them. For
      // slug hash h, date hash d and quantity q this gives ((h*31 + d)*31 + q)*31 before the flag
      // is added.
      int partial = ((slugHash + AnchorTypes.hashLong(this.date)) * 31 + this.quantity) * 31;
      partial = (partial + HashHelpers.hashBoolean(this.acknowledged)) * 31;
      String eventName = this.eventDisplayName;
      int sourceHash = 0;
      int eventHash;
      // A null event name or source adds 0, which keeps hashCode consistent with the null-tolerant
      // comparison in equals.
      if (eventName == null) {
         eventHash = 0;
      } else {
         eventHash = eventName.hashCode();
      }

      UserItemSource itemSource = this.source;
      if (itemSource != null) {
         sourceHash = itemSource.hashCode();
      }

      return (partial + eventHash) * 31 + sourceHash;
   }

   @Override
   public String toString() {
      // The label reads UserItem rather than the class name, and the slug is rendered through
      // ItemKey2.describe.
      return "UserItem(slug=" + ItemKey2.describe(this.slug) + ", date=" + this.date + ", quantity=" + this.quantity + ", acknowledged=" + this.acknowledged + ", eventDisplayName=" + this.eventDisplayName + ", source=" + this.source + ")";
   }
}
