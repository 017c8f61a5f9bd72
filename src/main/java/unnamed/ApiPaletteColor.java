/*
 * Value type for a palette entry: an integer color value plus a display name, built by a
 * deserialization constructor that checks a presence mask. Equality, hashing and text form use
 * both fields.
 */
package unnamed;

@ComponentBinding
public final class ApiPaletteColor {
   public static final ApiPaletteColorCompanion Companion = new ApiPaletteColorCompanion();
   public final int value;
   public final String displayName;

   public ApiPaletteColor(int seenMask, AssetRegistry color, String displayName) {
      // Bits 0 and 1 of the mask must both be set; for example mask 1 gives 1 & 3 = 1, not 3, so
      // construction fails with the serializer's descriptor.
      if (3 != (seenMask & 3)) {
         SerializationHelper.fail(seenMask, 3, ApiPaletteColorSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.value = color.value;
      this.displayName = displayName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ApiPaletteColor)) {
         return false;
      }
      ApiPaletteColor color = (ApiPaletteColor) other;
      if (this.value == color.value) {
         if (!Equality.areEqual(this.displayName, color.displayName)) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // For value 2 and a name hashing to h the result is h + 62.
      int hash = this.value * 31;
      return this.displayName.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return StringUtils.concat("ApiPaletteColor(value=", AssetRegistry.toDisplayString(this.value), ", displayName=", this.displayName, ")");
   }
}
