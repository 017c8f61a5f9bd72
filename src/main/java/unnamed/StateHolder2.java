/*
 * Holds a required callback and two value holders; getClass on the callback makes a null callback
 * fail at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHolder2 {
    public final Function0 source;
    public final ValueHolder first;
    public final ValueHolder second;

    public StateHolder2(Function0 callback2, ValueHolder first, ValueHolder second) {
        callback2.getClass();
        this.source = callback2;
        this.first = first;
        this.second = second;
    }
}
