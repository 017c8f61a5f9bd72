/*
 * Immutable pair of a string name and a Function1, both stored exactly as passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NamedValue2 {
    public final String name;
    public final Function1 value;

    public NamedValue2(String str, Function1 suspendAction6) {
        this.name = str;
        this.value = suspendAction6;
    }
}
