/*
 * Supplies a fresh EditTextFragment on every invoke, through one shared no-argument function
 * object, INSTANCE, that stands for the fragment's constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


public final class DefaultFactory2 extends FunctionReference implements Function0 {
    public static final DefaultFactory2 INSTANCE;

    public DefaultFactory2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new EditTextFragment();
    }

    static {
        INSTANCE = new DefaultFactory2(0, EditTextFragment.class, "<init>", "<init>()V", 0);
    }
}
