/*
 * When the class loads, registers an annotation mapping keyed by Annotated. encode never returns
 * normally.
 */
package unnamed;

public final class ZseSerializer3 implements ModuleInitializer {
  public static final ZseSerializer3 indexerReference = new ZseSerializer3();

  static {
    ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    ReflectionUtils.throwIfNotNull(obj);
    // throw null raises NullPointerException if throwIfNotNull returns.
    throw null;
  }
}
