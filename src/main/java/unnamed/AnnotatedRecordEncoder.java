/*
 * Registers reflection metadata for the Annotated type once, when this class is first loaded. It
 * also exposes one shared instance as a module initializer whose encode step checks the value's
 * type first.
 */
package unnamed;

public final class AnnotatedRecordEncoder implements ModuleInitializer {

    public static final AnnotatedRecordEncoder INSTANCE = new AnnotatedRecordEncoder();

    static {
        Class<Annotated> type = Annotated.class;
        // The inner annotate call is wrapped by withTag and then annotated again on the same
        // class; the nested result is what gets registered.
        ReflectionRegistry.register(ReflectionUtils.annotate(Annotated.class,
                ReflectionUtils.withTag(ReflectionUtils.annotate(type, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ReflectionUtils.requireType(value);
        throw null;
    }
}
