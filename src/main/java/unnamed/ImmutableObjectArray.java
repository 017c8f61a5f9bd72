/*
 * Immutable list over an Object array of which only the first length slots count. The array
 * reference is kept as given and is exposed by internalArray.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableBase {
   public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   public ImmutableObjectArray(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final int copyIntoArray(int offset, Object[] destination) {
      // Copies length elements into destination starting at offset and returns the index just past
      // them; offset 3 with length 4 returns 7.
      System.arraycopy(this.elements, 0, destination, offset, this.length);
      return offset + this.length;
   }

   @Override
   public final int internalLength() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      // Any index at or past length is rejected even if the backing array is longer, and a null
      // slot throws.
      Checks3.checkElementIndex(index, this.length);
      return Objects.requireNonNull(this.elements[index]);
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
