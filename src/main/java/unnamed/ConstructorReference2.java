/*
 * Zero-argument function reference to PlatformBridge's constructor. A shared INSTANCE is reused,
 * and each invoke returns a new PlatformBridge built with 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


public final class ConstructorReference2 extends FunctionReference implements Function0 {
    /**
     * One shared instance serves every caller. Arity 0 matches invoke taking no arguments.
     */
    public static final ConstructorReference2 INSTANCE = new ConstructorReference2(0, PlatformBridge.class, "<init>", "<init>()V", 0);

    public ConstructorReference2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new PlatformBridge(0);
    }
}
