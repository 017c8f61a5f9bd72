/*
 * Keyed marker that also exposes a held value through getValue.
 */
package unnamed;

public interface ValueHolder extends KeyedMarker {
   Object getValue();
}
