/*
 * Iterable treated as a value made of owner, index and key. owner is compared by identity and key
 * by equals. Each iterator() call returns a new ScopedIteratorImpl built from those same three
 * values.
 */
package unnamed;

import java.util.Iterator;

public final class ScopedIterable implements Marker13, Iterable, ListLike {
   public final ScopeOwner owner;
   public final int index;
   public final IndexedKey key;

   public ScopedIterable(ScopeOwner owner, int index, RuleNode rule, IndexedKey key) {
      this.owner = owner;
      this.index = index;
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if (other instanceof ScopedIterable) {
         ScopedIterable that = (ScopedIterable)other;
         // Equal only when index matches, owner is the very same object and the keys are equal.
         if (that.index == this.index && that.owner == this.owner && that.key.equals(this.key)) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   @Override
   public int hashCode() {
      // Mixes index, owner hash and key hash with factor 31. This agrees with equals because equal
      // instances share the same owner and equal keys.
      return ((this.index * 31 + this.owner.hashCode()) * 31 + this.key.hashCode());
   }

   @Override
   public Iterator iterator() {
      // null is passed as the third argument.
      return new ScopedIteratorImpl(this.owner, this.index, null, this.key);
   }
}
