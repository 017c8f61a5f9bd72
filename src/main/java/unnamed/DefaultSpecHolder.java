/*
 * Builds one shared Spec when the class loads, from a SpecBuilder created with 4 and
 * LazyThreadSafetyMode.NONE.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class DefaultSpecHolder {
    public static final Spec defaultSpec;

    static {
        SpecBuilder specBuilder = new SpecBuilder(4);
        defaultSpec = AppUtils.createFactory(LazyThreadSafetyMode.NONE, specBuilder);
    }
}
