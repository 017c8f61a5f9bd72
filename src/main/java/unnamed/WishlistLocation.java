/*
 * Value of a slug, a name and an item list, compared field by field with Objects3.equal and
 * printed with a formatted slug.
 */
package unnamed;

public final class WishlistLocation {
   public final String slug;
   public final String name;
   public final ItemList items;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof WishlistLocation)) {
            return false;
         }

         WishlistLocation location = (WishlistLocation)other;
         if (!Objects3.equal(this.slug, location.slug) || !Objects3.equal(this.name, location.name) || !Objects3.equal(this.items, location.items)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Multiplies the slug hash by 31, folds in name through HashCodes.combine, then adds the
      // items hash.
      int prefix = HashCodes.combine(this.slug.hashCode() * 31, 31, this.name);
      return this.items.hashCode() + prefix;
   }

   @Override
   public String toString() {
      // The slug is printed through BodySlot.formatSlug, not as its raw value.
      return CanvasHelpers.newBuilder("WishlistLocation(slug=", BodySlot.formatSlug(this.slug), ", name=", this.name, ", items=").append(this.items).append(")").toString();
   }

   public WishlistLocation(String slug, String name, ItemList items) {
      this.slug = slug;
      this.name = name;
      this.items = items;
   }
}
