/*
 * Map entry tied to its owning SortedArrayMap. Entries are ordered by key alone, while equals and
 * hashCode use both key and value. setValue asks the owner for permission before each change.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
   public final SortedArrayMap owner;
   public final Comparable key;
   public Object value;

   public ComparableMapEntry(SortedArrayMap owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   /**
    * Only keys are compared, so two entries with equal keys and different values compare as 0 but
    * are not equal. An argument that is not a ComparableMapEntry fails the cast.
    */
   @Override
   public final int compareTo(Object other) {
      ComparableMapEntry entry = (ComparableMapEntry)other;
      return this.key.compareTo(entry.key);
   }

   @Override
   public final boolean equals(Object other) {
      // Any Map.Entry with an equal key and value matches, not only this class; a null key or
      // value matches only null.
      if (other != this) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object otherKey = entry.getKey();
            Comparable key = this.key;
            if (key == null ? otherKey == null : key.equals(otherKey)) {
               Object value = this.value;
               Object otherValue = entry.getValue();
               if (value == null ? otherValue == null : value.equals(otherValue)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable key = this.key;
      int valueHash = 0;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.value;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // A null key or value adds 0. For example, key hash 6 with a null value gives 6 ^ 0 = 6.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // The owner is checked before the value is replaced, so a check that fails leaves the old
      // value in place.
      this.owner.checkMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
