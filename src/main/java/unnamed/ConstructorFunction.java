/*
 * Function-reference object for the two-argument Argument constructor. FACTORY describes it to
 * CallbackBase, and invoke builds an Argument from a LoadState and Options while ignoring the
 * third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ConstructorFunction extends CallbackBase implements Function3 {
    public static final ConstructorFunction FACTORY = new ConstructorFunction(3, Argument.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public ConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object loadState, Object options, Object continuation) {
        return new Argument((LoadState) loadState, (Options) options);
    }
}
