/*
 * Singleton whose static initializer passes Annotated.class with an AnnotationFactory(1) to
 * ReflectionUtils.C and registers the result through ReflectionRegistry.b.
 */
package unnamed;

public final class SerializersModuleHolder implements ModuleInitializer {
  public static final SerializersModuleHolder INSTANCE = new SerializersModuleHolder();

  @Override
  public final void encode(Object obj, Object obj2) {
    ReflectionUtils.H(obj);
    // throw null raises NullPointerException, so encode never returns normally.
    throw null;
  }

  static {
    ReflectionRegistry.b(ReflectionUtils.C(Annotated.class, new AnnotationFactory(1)));
  }
}
