/*
 * Holds the byte array of a phone hash. getBytes returns the stored array itself, hashCode follows
 * the array contents, and toString prints the contents as ApiPhoneHash(bytes=[...]).
 */
package unnamed;

import java.util.Arrays;

public final class PhoneHash {
   public final byte[] bytes;

   public PhoneHash(byte[] bytes) {
      this.bytes = bytes;
   }

   public final byte[] getBytes() {
      return this.bytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PhoneHash) {
         byte[] otherBytes = ((PhoneHash)other).bytes;
         if (this.bytes.equals(otherBytes)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return ItemFactory.concat("ApiPhoneHash(bytes=", Arrays.toString(this.bytes), ")");
   }
}
