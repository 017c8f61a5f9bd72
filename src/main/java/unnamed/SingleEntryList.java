/*
 * Shows the first key and value pair of an EntryTable as a one-element list of immutable map
 * entries.
 */
package unnamed;

import java.util.AbstractMap;

public final class SingleEntryList extends AbstractEntryList {
   public final EntryTable source;

   public SingleEntryList(EntryTable source) {
      this.source = source;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final Object get(int index) {
      SplitLayoutDefaults.checkIndex(index, 1);
      Object[] keysAndValues = (Object[]) this.source.keysAndValues;
      // Keys and values alternate in the array, so index 0 reads the key at 0 and its value at 1.
      int keyIndex = index + index;
      Object key = keysAndValues[keyIndex];
      // getClass() throws NullPointerException on a null key, and the next check does the same for
      // the value.
      key.getClass();
      Object value = keysAndValues[keyIndex + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }
}
