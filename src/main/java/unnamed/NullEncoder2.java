/*
 * An encoder for values that must be null. Class initialization registers a nested map keyed on
 * Annotated.class whose innermost entry is an AnnotationFactory(1).
 */
package unnamed;

public final class NullEncoder2 implements ModuleInitializer {

   public static final NullEncoder2 INSTANCE = new NullEncoder2();

   @Override
   public final void encode(Object value, Object context) {
      // encode never returns normally: if throwIfNotNull does not throw, throw null raises
      // NullPointerException.
      ReflectionUtils.throwIfNotNull(value);
      throw null;
   }

   static {
      Class<Annotated> schemaClass = Annotated.class;
      Class<Annotated> schemaClass2 = Annotated.class;

      // Runs once, when the class is first initialized, for example on first use of INSTANCE.
      ReflectionRegistry.register(
              ReflectionUtils.singletonMap(
                      Annotated.class,
                      ReflectionUtils.createWithSize(
                              ReflectionUtils.singletonMap(
                                      schemaClass2,
                                      ReflectionUtils.createWithSize(
                                              ReflectionUtils.singletonMap(schemaClass, new AnnotationFactory(1)),
                                              2
                                      )
                              ),
                              3
                      )
              )
      );
   }
}
