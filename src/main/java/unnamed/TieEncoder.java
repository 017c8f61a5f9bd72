/*
 * On class initialization, registers a nested binding of annotation factories with
 * ReflectionRegistry. encode always throws the exception made by AnchorTypes.unexpectedValue for
 * the value it receives.
 */
package unnamed;

public final class TieEncoder implements ModuleInitializer {

    public static final TieEncoder INSTANCE = new TieEncoder();

    static {
        // Three bindings on Annotated are nested inside one another, the inner two tagged 2 and 3,
        // around an AnnotationFactory built with 1.
        ReflectionRegistry.register(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.tag(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.tag(TableInfoSetUtil.bind(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No value is ever encoded; every call ends in the thrown exception.
        throw AnchorTypes.unexpectedValue(obj);
    }
}
