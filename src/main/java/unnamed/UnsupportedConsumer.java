/*
 * Singleton ModuleInitializer whose encode throws whatever AnchorTypes.p builds from the first
 * argument; its static initializer passes ReflectionRegistry.b a value built from nested
 * TableInfoSetUtil calls on Record.class.
 */
package unnamed;

public final class UnsupportedConsumer implements ModuleInitializer {
    @Override
    public final void encode(Object first, Object second) {
        // encode never completes normally; the second argument is ignored.
        throw AnchorTypes.p(first);
    }

    public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();

    static {
        ReflectionRegistry.b(TableInfoSetUtil.g(Record.class, TableInfoSetUtil.j(TableInfoSetUtil.g(Record.class, TableInfoSetUtil.j(TableInfoSetUtil.g(Record.class, new AnnotationFactory(1)), 2)), 3)));
    }
}
