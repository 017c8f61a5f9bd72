/*
 * Iterator with two modes fixed at construction. Kind 1 wraps an iterator of Map.Entry, yields
 * each entry's value and forwards remove. Kind 0 yields elements cast to String and rejects
 * remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator implements Iterator {
  public final int kind;
  /**
   * Not final. The no-argument constructor leaves it unassigned.
   */
  public Iterator source;

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return source.hasNext();
      default:
        return source.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        return (String) source.next();
      default:
        // Each element must be a Map.Entry, or this throws ClassCastException. Only the value is
        // returned, never the key.
        return ((Map.Entry) source.next()).getValue();
    }
  }

  @Override
  public final void remove() {
   switch (kind) {
      case 0:
        throw new UnsupportedOperationException();
      default:
        // Removing through the wrapped iterator removes the last entry returned.
        source.remove();
        return;
   }
  }

  public ValueIterator(Iterator iterator) {
    // getClass throws NullPointerException for a null iterator, so kind 1 always has a source.
    kind = 1;
    iterator.getClass();
    this.source = iterator;
  }

  public ValueIterator() {
    kind = 0;
  }
}
