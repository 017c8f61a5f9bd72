/*
 * Singleton initializer whose class initializer registers one binding for Annotated, built from
 * AnnotationFactory(1) wrapped in three alternating nest and bind layers numbered 2, 3 and 4;
 * encode inspects its first argument.
 */
package unnamed;

public final class ConsumerSingleton2 implements ModuleInitializer {
   public static final ConsumerSingleton2 INSTANCE =  new ConsumerSingleton2();

   @Override
   public final void encode(Object first, Object second) {
      ReflectionUtils.inspect(first);
      throw null;
   }

   static {
      Class<Annotated> schemaClass = Annotated.class;
      ReflectionRegistry.register(ReflectionUtils.bind(schemaClass, ReflectionUtils.nest(ReflectionUtils.bind(schemaClass, ReflectionUtils.nest(ReflectionUtils.bind(schemaClass, ReflectionUtils.nest(ReflectionUtils.bind(schemaClass, new AnnotationFactory(1)), 2)), 3)), 4)));
   }
}
