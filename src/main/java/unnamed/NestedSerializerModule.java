/*
 * Performs a one-time registration in its static initializer and exposes one shared INSTANCE as a
 * ModuleInitializer.
 */
package unnamed;

public final class NestedSerializerModule implements ModuleInitializer {
    public static final NestedSerializerModule INSTANCE = new NestedSerializerModule();

    static {
        Class<Annotated> c = Annotated.class;
        Class<Annotated> c1 = Annotated.class;
        Class<Annotated> c2 = Annotated.class;
        Class<Annotated> c3 = Annotated.class;
        Class<Annotated> c4 = Annotated.class;
        Class<Annotated> c5 = Annotated.class;
        // The chain is built from the inside out. new AnnotationFactory(1) passes through C with
        // Annotated.class and then D with 2, and the pair repeats for 3 to 7. The outermost result
        // goes to TableInfoSetUtil.b. Every cN local holds Annotated.class.
        TableInfoSetUtil.b(TableInfoSetUtil.C(Annotated.class,
                TableInfoSetUtil.D(TableInfoSetUtil.C(c5,
                TableInfoSetUtil.D(TableInfoSetUtil.C(c4,
                TableInfoSetUtil.D(TableInfoSetUtil.C(c3, TableInfoSetUtil.D(TableInfoSetUtil.C(c2, TableInfoSetUtil.D(TableInfoSetUtil.C(c1, TableInfoSetUtil.D(TableInfoSetUtil.C(c, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.H(obj);
        throw null;
    }
}
