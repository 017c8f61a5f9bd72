/*
 * Wraps a RoundedBounds. When FlowUtils2.isSimple returns false, a path holding the rounded bounds
 * is built once and cached; otherwise cache stays null. getBounds copies the four edges into a new
 * Bounds2.
 */
package unnamed;

public final class SourceWrapper extends GenderFormatter {
   public final RoundedBounds source;
   public final PathWrapper cache;

   public SourceWrapper(RoundedBounds source) {
      this.source = source;
      PathWrapper path;
      if (!FlowUtils2.isSimple(source)) {
         path = PathUtils.createPathWrapper();
         ItemFactory.addRoundedBounds(path, source);
      } else {
         path = null;
      }

      this.cache = path;
   }

   @Override
   public final Bounds2 getBounds() {
      RoundedBounds bounds = this.source;
      return new Bounds2(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   /**
    * Equality and hashing depend only on source; cache is derived from source and is ignored.
    */
   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof SourceWrapper)) {
            return false;
         }

         SourceWrapper other = (SourceWrapper)o;
         if (!this.source.equals(other.source)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }
}
