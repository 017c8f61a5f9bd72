package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that is also a PropertyBase and Function0; get returns the current value.
 */
public interface ValueSupplier7 extends PropertyBase, Function0 {
    Object get();
}
