/*
 * Map entry with two behaviours chosen by kind. Kind 0 is a key and value pair tied to an
 * ArrayMap: it compares by content and writes value changes back into the map's values array. Kind
 * 1 copies the builder's lastEntry, compares by identity, and pushes value changes into a
 * PersistentOrderedMapBuilder after a version check.
 */
package unnamed;

import java.util.Map;

public final class MapEntryImpl implements Map.Entry, ScopedMarker {
   /**
    * 0 comes from the ArrayMap constructor and 1 from the ListBuilder one; every method switches
    * on it.
    */
   public final int kind;
   public final ListLike owner;
   /**
    * The slots are used differently by kind: kind 0 keeps the value in first and the String key in
    * second, while kind 1 keeps the key in first and the value in second.
    */
   public Object first;
   public Object second;

   public MapEntryImpl(ListBuilder builder) {
      super();
      this.kind = 1;
      this.owner = builder;
      // lastEntry must be non-null, since it is read twice to copy the key and the value.
      Map.Entry entry = (Map.Entry) builder.lastEntry;
      this.first = entry.getKey();
      entry = (Map.Entry) builder.lastEntry;
      this.second = entry.getValue();
   }

   @Override
   public boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            if (other instanceof Map.Entry) {
               String key = (String) this.second;
               Map.Entry entry = (Map.Entry) other;
               if (key.equals(entry.getKey()) && this.first.equals(entry.getValue())) {
                  return true;
               }
            }

            return false;
         default:
            return this == other;
      }
   }

   @Override
   public final Object getKey() {
      switch (this.kind) {
         case 0:
            return (String) this.second;
         default:
            return this.first;
      }
   }

   @Override
   public final Object getValue() {
      switch (this.kind) {
         case 0:
            return this.first;
         default:
            return this.second;
      }
   }

   @Override
   public int hashCode() {
      switch (this.kind) {
         case 0:
            int keyHash = ((String) this.second).hashCode();
            // The key hash XOR the value hash, matching the content test in equals; both the key
            // and the value must be non-null here.
            return keyHash ^ this.first.hashCode();
         default:
            return System.identityHashCode(this);
      }
   }

   @Override
   public final Object setValue(Object value) {
      int kind = this.kind;
      ListLike owner = this.owner;
      Object previous;
      switch (kind) {
         case 0:
            Object old = this.first;
            this.first = value;
            ArrayMap map = (ArrayMap) owner;
            // The key is looked up on each set rather than cached; a negative index leaves the map
            // unchanged while this entry still holds the new value.
            int index = map.indexOf((String) this.second);
            if (index >= 0) {
               map.values[index] = value;
            }

            previous = old;
            break;
         default:
            MapHolder holder = (ListBuilder) owner;
            PersistentOrderedMapBuilder builder = (PersistentOrderedMapBuilder) holder.map;
            // A write goes ahead only while the builder's version still matches the one the holder
            // expects; otherwise neither the map nor this entry is changed here.
            if (builder.state().version == holder.expectedVersion) {
               previous = this.second;
               builder.put(this.first, value);
               this.second = value;
            } else {
               ThrowHelper.throwConcurrentModification();
               previous = null;
            }
            break;
      }

      return previous;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            StringBuilder builder = new StringBuilder();
            builder.append((String) this.second);
            builder.append('=');
            builder.append(this.first);
            return builder.toString();
         default:
            return super.toString();
      }
   }

   public MapEntryImpl(ArrayMap owner, String key, Object value) {
      super();
      this.kind = 0;
      this.owner = owner;
      this.second = key;
      this.first = value;
   }
}
