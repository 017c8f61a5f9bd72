/*
 * Argument consumer whose class load registers a layered annotation descriptor.
 */
package unnamed;

public final class TypeRegistrar4 implements ArgConsumer {
    public static final TypeRegistrar4 INSTANCE = new TypeRegistrar4();

    static {
        // Runs once at class load, after INSTANCE exists, wrapping an AnnotationFactory in three
        // withType layers with indices 2 and 3 between them.
        ReflectionRegistry.register(ReflectionUtils.withType(Annotated.class, ReflectionUtils.withIndex(ReflectionUtils.withType(Annotated.class, ReflectionUtils.withIndex(ReflectionUtils.withType(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ReflectionUtils.checkValue(obj);
        throw null;
    }
}
