package unnamed;

/**
 * Singleton ModuleInitializer. Its static block registers with ReflectionRegistry an Annotated
 * binding nested through levels 2, 3 and 4, and its encode always throws the cast error for its
 * first argument.
 */
public final class ThrowingConsumer4 implements ModuleInitializer {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        ReflectionRegistry.register(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.atLevel(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.atLevel(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.atLevel(TableInfoSetUtil.bind(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw AnchorTypes.castError(first);
    }
}
