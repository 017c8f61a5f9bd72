/*
 * Its static initializer registers Annotated.class, paired with AnnotationFactory(1), in
 * ReflectionRegistry when the class is first loaded. encode never returns normally.
 */
package unnamed;

public final class ErrorEncoder implements ModuleInitializer {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        ReflectionRegistry.register(TableInfoSetUtil.pairOf(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ReflectionUtils.fail(value);
        throw null;
    }
}
