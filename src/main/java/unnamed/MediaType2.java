package unnamed;

public final class MediaType2 {
   public static final MediaType2 ANY_TEXT = new MediaType2("text/*");
   public static final MediaType2 ANY = new MediaType2("*/*");
   public final String representation;

   public MediaType2(String representation) {
      this.representation = representation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaType2)) {
         return false;
      } else {
         String representation = ((MediaType2)other).representation;
         return this.representation.equals(representation);
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: the hash depends only on the representation.
      return this.representation.hashCode();
   }

   @Override
   public final String toString() {
      return ItemFactory.concatStrings("MediaType(representation='", this.representation, "')");
   }
}
