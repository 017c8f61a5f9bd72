/*
 * Holds one static BindingHolder built at class load around LazySupplier(26).
 */
package unnamed;

public abstract class ThreadPoolHolder {
    public static final BindingHolder DISPATCHER;

    static {
        LazySupplier supplier = new LazySupplier(26);
        DISPATCHER = new BindingHolder(supplier);
    }
}
