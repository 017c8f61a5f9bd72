package unnamed;

/**
 * Supplier that is also a PropertyBase and Callback2; get returns the current value.
 */
public interface ValueSupplier7 extends PropertyBase, Callback2 {
    Object get();
}
