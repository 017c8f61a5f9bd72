/*
 * Performs a one-time registration with SchemaFactory when the class is initialised, which first
 * use of INSTANCE triggers. The registered value alternates singleton maps keyed by Schema.class
 * with createWithSize wrappers sized 2 through 5 from the inside out, and Mapper(1) sits at the
 * innermost level.
 */
package unnamed;

public final class SchemaTypeAdapterRegistrar implements ArgConsumer {
    public static final SchemaTypeAdapterRegistrar INSTANCE = new SchemaTypeAdapterRegistrar();

    static {
        // Registers a five-level nested mapping for Schema.
        SchemaFactory.register(LogUtils.singletonMap(Schema.class, LogUtils.createWithSize(LogUtils.singletonMap(Schema.class, LogUtils.createWithSize(LogUtils.singletonMap(Schema.class, LogUtils.createWithSize(LogUtils.singletonMap(Schema.class, LogUtils.createWithSize(LogUtils.singletonMap(Schema.class, new Mapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        LogUtils.throwIfNotNull(first);
        throw null;
    }
}
