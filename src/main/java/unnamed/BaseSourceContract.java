package unnamed;

import kotlin.Function;

/**
 * Marker type that adds nothing beyond Function.
 */
public interface BaseSourceContract extends Function {
}
