/*
 * A singleton ModuleInitializer. Loading the class registers an Annotated factory with
 * ReflectionRegistry.
 */
package unnamed;

public final class TypeRegistrar2 implements ModuleInitializer {

    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    @Override
    public final void encode(Object anchor, Object module) {
        // encode never returns normally; it throws the error that AnchorTypes.newError builds for
        // anchor.
        throw AnchorTypes.newError(anchor);
    }

    static {
        ReflectionRegistry.register(TableInfoSetUtil.createFactory(Annotated.class,
                new AnnotationFactory(1)));
    }
}
