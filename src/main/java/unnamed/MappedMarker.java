package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Kotlin's marker for a class that implements Kotlin's MutableIterator (KMutableIterator) under
 * the name PersistentIterator implements it by.
 */
public interface MappedMarker extends KMutableIterator {
}
