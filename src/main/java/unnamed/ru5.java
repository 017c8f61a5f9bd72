/*
 * Function interface whose method m takes six arguments and returns one value.
 */
package unnamed;

import kotlin.Function;

public interface ru5 extends Function {
    Object m(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
