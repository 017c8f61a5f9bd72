/*
 * Closeable that holds an owner, a ResourceKey and a configuration function, and runs its
 * closeAction when closed. closeAction starts as IndexedAction(6) but is a public mutable field,
 * so whatever is assigned before close() is what runs.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ClosableResource
implements Closeable {
    public final Object owner;
    public final ResourceKey scope;
    public final Function1 config;
    public Function0 closeAction;

    public ClosableResource(ResourceKey resourceKey, Object owner, Function1 config) {
        // These getClass calls make a null key or owner throw NullPointerException before any
        // field is stored.
        resourceKey.getClass();
        owner.getClass();
        this.scope = resourceKey;
        this.owner = owner;
        this.config = config;
        IndexedAction indexedAction = new IndexedAction(6);
        this.closeAction = indexedAction;
    }

    @Override
    public final void close() {
        this.closeAction.invoke();
    }
}
