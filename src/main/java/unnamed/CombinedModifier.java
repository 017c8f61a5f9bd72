/*
 * Joins two modifiers into one chain element and sends every traversal to the outer modifier
 * first, then to the inner. foldIn passes an accumulator through both in that order, and all stops
 * at the first false. Equality and hashing compare the two halves position by position.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CombinedModifier implements Modifier
{
   public final Modifier outer;
   public final Modifier inner;

   public CombinedModifier(final Modifier outer, final Modifier inner) {
      this.outer = outer;
      this.inner = inner;
   }

   @Override
   public final boolean all(final Function1 invokable) {
      // If outer already returns false, inner is never visited.
      return this.outer.all(invokable) && this.inner.all(invokable);
   }

   @Override
   public final Object foldIn(final Function2 function2, Object o) {
      o = this.outer.foldIn(function2, o);
      return this.inner.foldIn(function2, o);
   }

   @Override
   public final Modifier then(final Modifier modifier) {
      return LayoutUtils.combineModifiers(this, modifier);
   }

   @Override
   public final boolean equals(final Object obj) {
      return obj instanceof CombinedModifier && EqualityUtils.areEqual(this.outer, ((CombinedModifier)obj).outer) && EqualityUtils.areEqual(this.inner, ((CombinedModifier)obj).inner);
   }

   @Override
   public final int hashCode() {
      // The hash depends on order, so swapping outer and inner usually changes it. This matches
      // equals, which compares the halves by position.
      return this.outer.hashCode() + 31 * this.inner.hashCode();
   }

   @Override
   public final String toString() {
      // Renders the chain by folding every element into a builder that starts with "[", then
      // appending "]".
      return ((StringBuilder)this.foldIn(new TaggedFunction(3, (byte)0), new StringBuilder("["))).append(']').toString();
   }
}
