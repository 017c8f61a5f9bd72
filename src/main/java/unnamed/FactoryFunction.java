/*
 * Function reference whose invoke creates a new ScreenFragment on every call. NEW_INSTANCE is the
 * shared instance, described to its superclass as ScreenFragment's zero-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryFunction extends FunctionReference2 implements Function0 {

    public static final FactoryFunction NEW_INSTANCE = new FactoryFunction(0, ScreenFragment.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ScreenFragment();
    }

    public FactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
