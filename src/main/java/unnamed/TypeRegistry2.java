/*
 * At class load, registers an AnnotationFactory wrapped in nested withAnnotation(Annotated) and
 * withTag layers. encode rejects every input by throwing what AnchorTypes.unsupported returns.
 */
package unnamed;

public final class TypeRegistry2 implements ModuleInitializer {
  public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

  static {
    Class<Annotated> c = Annotated.class;
    Class<Annotated> c1 = Annotated.class;
    Class<Annotated> c2 = Annotated.class;
    // The nesting applies innermost first: the factory, then Annotated with tag 2, Annotated with
    // tag 3, Annotated with tag 4, and a final Annotated layer before register.
    TableInfoSetUtil.register(TableInfoSetUtil.withAnnotation(Annotated.class, TableInfoSetUtil.withTag(TableInfoSetUtil.withAnnotation(c2, TableInfoSetUtil.withTag(TableInfoSetUtil.withAnnotation(c1, TableInfoSetUtil.withTag(TableInfoSetUtil.withAnnotation(c, new AnnotationFactory(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object o, Object o2) {
    throw AnchorTypes.unsupported(o);
  }
}
