/*
 * Adapts a Kotlin Function0 into a LongValueSource. getValue calls the function, casts its result
 * to LongBox and reads its value. As a FunctionAdapter it exposes the function as its key. equals
 * compares that key through Objects3.equal, and hashCode is the function's hash.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class WrappedKey implements LongValueSource, FunctionAdapter {

    public final Function0 source;

    @Override
    public final long getValue() { return ((LongBox) source.invoke()).value; }

    @Override
    public final Function getKey() { return source; }

    @Override
    public final boolean equals(final Object obj) {
        if(obj instanceof LongValueSource && obj instanceof FunctionAdapter) {
            final Function o = ((FunctionAdapter) obj).getKey();
            return Objects3.equal(source, o);
        } else return false;
    }

    @Override
    public final int hashCode() { return source.hashCode(); }

    public WrappedKey(Function0 key) { this.source = key; }
}
