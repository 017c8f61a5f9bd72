/*
 * A zero-argument supplier that returns view-model creation extras. It reads the current value of
 * source. If that value is a ContextHolder with a non-null resolver, the resolver is returned.
 * Otherwise it falls back to the host fragment's default creation extras. All four caseIndex
 * branches run identical steps, so caseIndex does not change the result.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyResultSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final HostFragment fallback;
    public final StatefulValue source;

    /**
     * An arity of zero matches the zero-argument invoke.
     */
    public LazyResultSupplier(HostFragment hostFragment, StatefulValue statefulValue, int i2) {
        super(0);
        this.caseIndex = i2;
        this.fallback = hostFragment;
        this.source = statefulValue;
    }

    @Override
    public final Object invoke() {
        ContextHolder holder;
        ViewModelProvider.Factory resolver;
        int i2 = this.caseIndex;
        HostFragment hostFragment = this.fallback;
        StatefulValue statefulValue = this.source;
        switch (i2) {
            case 0:
                // source is read on each invoke rather than captured at construction, so later
                // changes to its value are picked up.
                StateValue value2 = (StateValue) statefulValue.getValue();
                // A value that is not a ContextHolder, including null, leads to the fragment
                // default.
                holder = value2 instanceof ContextHolder ? (ContextHolder) value2 : null;
                if (holder != null && (resolver = holder.getResolver()) != null) {
                    return resolver;
                }
                resolver = hostFragment.getDefaultViewModelCreationExtras();
                return resolver;
            case 1:
                StateValue value3 = (StateValue) statefulValue.getValue();
                holder = value3 instanceof ContextHolder ? (ContextHolder) value3 : null;
                if (holder != null && (resolver = holder.getResolver()) != null) {
                    return resolver;
                }
                resolver = hostFragment.getDefaultViewModelCreationExtras();
                return resolver;
            case 2:
                StateValue value4 = (StateValue) statefulValue.getValue();
                holder = value4 instanceof ContextHolder ? (ContextHolder) value4 : null;
                if (holder != null && (resolver = holder.getResolver()) != null) {
                    return resolver;
                }
                resolver = hostFragment.getDefaultViewModelCreationExtras();
                return resolver;
            // Covers every caseIndex other than 0, 1 and 2.
            default:
                StateValue value5 = (StateValue) statefulValue.getValue();
                holder = value5 instanceof ContextHolder ? (ContextHolder) value5 : null;
                if (holder != null && (resolver = holder.getResolver()) != null) {
                    return resolver;
                }
                resolver = hostFragment.getDefaultViewModelCreationExtras();
                return resolver;
        }
    }
}
