/*
 * Declares a function type that takes eight arguments, the last typed Serializable.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Function;

public interface EightArgFunction extends Function {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Serializable eighth);
}
