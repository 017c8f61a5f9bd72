package unnamed;

public final class TypeRegistry2 implements ModuleInitializer {
  public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

  static {
    Class<FieldTag> c = FieldTag.class;
    Class<FieldTag> c1 = FieldTag.class;
    Class<FieldTag> c2 = FieldTag.class;
    FieldRegistry.register(FieldAnnotations.withAnnotation(FieldTag.class, FieldAnnotations.withTag(FieldAnnotations.withAnnotation(c2, FieldAnnotations.withTag(FieldAnnotations.withAnnotation(c1, FieldAnnotations.withTag(FieldAnnotations.withAnnotation(c, new FieldTagValue(1)), 2)), 3)), 4)));
  }

  @Override
  public final void accept(Object o, Object o2) {
    // Every call throws; this initializer accepts no input.
    throw AnchorTypes.unsupported(o);
  }
}
