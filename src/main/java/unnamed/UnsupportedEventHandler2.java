/*
 * Handler whose handle always ends in a throw; loading the class registers a mapper for SchemaType
 * with SchemaFactory.
 */
package unnamed;

public final class UnsupportedEventHandler2 implements BiHandler {

    public static final UnsupportedEventHandler2 INSTANCE =  new UnsupportedEventHandler2() ;;

    static {
        SchemaFactory.register(ReflectionUtils.pairOf(SchemaType.class, new Mapper(1)));
    }

    @Override
    public final void handle(Object input, Object currentFlags) {
        ReflectionUtils.throwIfNotNull(input);
        throw null;
    }
}
