/*
 * Orders two objects by applying keyFunction to each and comparing the keys with the delegate
 * comparator. Instances are equal when both parts are equal, and hashCode hashes that same pair.
 * toString shows the comparator followed by .onResultOf( and the key function.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedOrdering extends ComparatorBase implements Serializable {
  public final KeyExtractor keyFunction;
  public final ComparatorBase comparator;

  public KeyedOrdering(KeyExtractor keyFunction, ComparatorBase comparator) {
    super(0);
    this.keyFunction = keyFunction;
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object left, Object right) {
    return comparator.compare(keyFunction.extract(left), keyFunction.extract(right));
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof KeyedOrdering) {
      KeyedOrdering that = (KeyedOrdering) object;
      return this.keyFunction.equals(that.keyFunction) && this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {keyFunction, comparator});
  }

  @Override
  public final String toString() {
    return comparator + ".onResultOf(" + keyFunction + ")";
  }

}
