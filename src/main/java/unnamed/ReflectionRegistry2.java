/*
 * Singleton ArgConsumer whose class initializer registers, once, a chain of four RegisteredType
 * links built on TypeEntryFactory(1), with indexes 2, 3 and 4 between them. accept rejects any
 * argument by throwing the exception from AnchorTypes.unsupported.
 */
package unnamed;

public final class ReflectionRegistry2 implements ArgConsumer {
    public static final ReflectionRegistry2 INSTANCE = new ReflectionRegistry2();

    static {
        Class<RegisteredType> firstType = RegisteredType.class;
        Class<RegisteredType> secondType = RegisteredType.class;
        Class<RegisteredType> thirdType = RegisteredType.class;
        TypeRegistry.register(TypeChains.link(RegisteredType.class, TypeChains.withIndex(TypeChains.link(thirdType, TypeChains.withIndex(TypeChains.link(secondType, TypeChains.withIndex(TypeChains.link(firstType, new TypeEntryFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw AnchorTypes.unsupported(obj);
    }
}
