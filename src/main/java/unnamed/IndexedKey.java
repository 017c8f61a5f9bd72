/*
 * Key that pairs a KeyBase with an int; it equals only another IndexedKey whose key is equal and
 * whose index matches, and a null key throws in both equals and hashCode.
 */
package unnamed;

public final class IndexedKey extends KeyBase {
   public final KeyBase key;
   public final int index;

   public IndexedKey(KeyBase key, int index) {
      this.key = key;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IndexedKey) {
         IndexedKey that = (IndexedKey)other;
         if (that.key.equals(this.key) && that.index == this.index) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Index 2 with a key hash of 5 gives 2 * 31 + 5 = 67.
      return this.index * 31 + this.key.hashCode();
   }
}
