package unnamed;

import kotlin.jvm.functions.Function0;

public final class J2FactoryReference extends CallbackBase implements Function0 {
    public static final J2FactoryReference FACTORY = new J2FactoryReference(0, NamedRef2.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke() {
        NamedRef2 namedRef2 = new NamedRef2();
        namedRef2.name = "";
        return namedRef2;
    }

    public J2FactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
