/*
 * A Function0 singleton whose invoke builds a new ConstructedValue on every call. The metadata
 * handed to ReferenceBase names ConstructedValue's no-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstructorReference extends ReferenceBase implements Function0 {
    public static final ConstructorReference instance = new ConstructorReference(0, ConstructedValue.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ConstructedValue();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
