/*
 * Singleton whose class initializer registers with SchemaFactory nested single-entry maps keyed by
 * the Schema class, wrapped around an AnnotationFactory; accept never returns normally.
 */
package unnamed;

public final class ModuleRegistrar4 implements ArgConsumer {
    public static final ModuleRegistrar4 INSTANCE = new ModuleRegistrar4();

    @Override // unnamed.ArgConsumer
    public final void accept(Object first, Object second) {
        LogUtils.throwIfNotNull(first);
        throw null;
    }

    static {
        Class<Schema> cls = Schema.class;
        SchemaFactory.register(LogUtils.singletonMap(cls, LogUtils.createWithSize(LogUtils.singletonMap(cls, LogUtils.createWithSize(LogUtils.singletonMap(Schema.class, new AnnotationFactory(1)), 2)), 3)));
    }
}
