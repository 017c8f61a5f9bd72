/*
 * Wraps a ChangeCallback as a ValueObserver and forwards each change to it.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter2 implements ValueObserver, FunctionAdapter {
    public final ChangeCallback delegate;

    public ObserverAdapter2(final ChangeCallback delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Function getFunctionDelegate() {
        return delegate;
    }

    @Override
    public final void onChanged(Object value) {
        delegate.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not both an observer and a function adapter is never equal.
        if(other instanceof ValueObserver == false || other instanceof FunctionAdapter == false) {
            return false;
        }

        // Compares the wrapped callbacks by identity, so two adapters around one callback are
        // equal. hashCode uses the delegate to match.
        return this.delegate == ((FunctionAdapter)other).getFunctionDelegate();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
