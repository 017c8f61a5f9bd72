/*
 * Singleton function reference that, when invoked with no arguments, builds a new uz1 through its
 * no-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


public final class ConstructorFactory extends FunctionReference implements Function0 {
    public static final ConstructorFactory INSTANCE = new ConstructorFactory(0, uz1.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new uz1();
    }

    /**
     * Arity, owner, name and signature are only forwarded to FunctionReference for reflection and
     * naming.
     */
    public ConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
