/*
 * Holds one shared mutable object-to-float map, created with initial capacity zero.
 */
package unnamed;

import androidx.collection.MutableObjectFloatMap;

public abstract class Defaults11 {
    public static final MutableObjectFloatMap defaultFormat = new MutableObjectFloatMap(0);
}
