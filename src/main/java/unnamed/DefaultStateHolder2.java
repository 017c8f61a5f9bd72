/*
 * Holds a DefaultRetryResult created at construction and exposes it through getStore.
 */
package unnamed;

public final class DefaultStateHolder2 extends BaseState {
    public final RetryResult store;

    public DefaultStateHolder2() {
        super();
        store = new DefaultRetryResult();
    }

    public final RetryResult getStore() {
        return store;
    }
}
