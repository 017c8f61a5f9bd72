/*
 * EMPTY is the Composer empty marker, meaning no remembered value yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class Sentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
