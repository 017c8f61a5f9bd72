/*
 * Singleton initializer whose static block registers a map of reflection data, nested three levels
 * deep and keyed by the Annotated class, that ends in an AnnotationFactory. Its encode checks the
 * value and then throws.
 */
package unnamed;

public final class FailingConsumer implements ModuleInitializer {
   public static final FailingConsumer INSTANCE = new FailingConsumer();

   static {
      Class<Annotated> type = Annotated.class;
      Class<Annotated> type1 = Annotated.class;
      ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(type1, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(type, new AnnotationFactory(3)), 4)), 5)));
   }

   // Never completes normally.
   @Override
   public final void encode(Object value, Object other) {
      ReflectionUtils.checkValue(value);
      // throw null raises a NullPointerException.
      throw null;
   }
}
