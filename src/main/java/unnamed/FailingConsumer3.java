/*
 * A singleton ModuleInitializer whose class setup registers three nested levels of Annotated maps,
 * with sizes 2 and 3, in the reflection registry.
 */
package unnamed;

public final class FailingConsumer3 implements ModuleInitializer {
  public static final FailingConsumer3 INSTANCE = new FailingConsumer3();

  static {
    // Runs once at class initialization, right after INSTANCE is created.
    ReflectionRegistry.register(
            ReflectionUtils.singletonMap(Annotated.class,
            ReflectionUtils.createWithSize(
                    ReflectionUtils.singletonMap(Annotated.class,
                    ReflectionUtils.createWithSize(
                            ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3))
    );
  }

  // Always fails
  @Override
  public final void encode(Object set, Object metadata) {
    ReflectionUtils.throwIfNotNull(set);
    throw null;
  }
}
