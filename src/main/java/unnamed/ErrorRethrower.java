/*
 * Singleton ArgConsumer whose class initializer registers a nested ErrorOr schema and whose accept
 * never returns normally.
 */
package unnamed;

public final class ErrorRethrower implements ArgConsumer {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        Class<ErrorOr> first = ErrorOr.class;
        Class<ErrorOr> second = ErrorOr.class;
        Class<ErrorOr> third = ErrorOr.class;
        // Built from the inside out: TagValue(1) is wrapped in ErrorOr, then indexes 2, 3 and 4
        // each add one more ErrorOr layer.
        TypeRegistry.register(SchemaBuilder.wrap(ErrorOr.class, SchemaBuilder.withIndex(SchemaBuilder.wrap(third, SchemaBuilder.withIndex(SchemaBuilder.wrap(second, SchemaBuilder.withIndex(SchemaBuilder.wrap(first, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object extra) {
        throw AnchorTypes.unexpected(value);
    }
}
