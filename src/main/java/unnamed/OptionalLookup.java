/*
 * Supplier that, on every get, runs matcher.match on the stored name and values with a
 * MultiPredicate(3), returning Optional.of(7) for a non-null match and an empty Optional
 * otherwise.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import java.util.function.Supplier;

public final class OptionalLookup implements Supplier {
   public final ItemMatcher matcher;
   public final String name;
   public final List values;

   public OptionalLookup(ItemMatcher matcher, String name, List values) {
      this.matcher = matcher;
      this.name = name;
      this.values = values;
   }

   @Override
   public final Object get() {
      return this.matcher.match(this.name, this.values, new MultiPredicate(3)) != null ? Optional.of(7) : Optional.empty();
   }
}
