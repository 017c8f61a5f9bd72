package unnamed

import androidx.collection.MutableIntObjectMap

/** A map from Int keys to values (ChoicesLayout's span cache): androidx.collection's MutableIntObjectMap. */
typealias IntObjectCache<V> = MutableIntObjectMap<V>
