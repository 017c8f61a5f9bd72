/*
 * Holds one shared instance and, when the class is initialised, registers with ReflectionRegistry
 * three levels of singleton maps keyed by the Annotated class.
 */
package unnamed;

public final class AnnotatedRegistrar implements ModuleInitializer {
   public static final AnnotatedRegistrar INSTANCE = new AnnotatedRegistrar();

   static {
      ReflectionRegistry.register(TableInfoSetUtil.singletonMap(Annotated.class, TableInfoSetUtil.createWithSize(TableInfoSetUtil.singletonMap(Annotated.class, TableInfoSetUtil.createWithSize(TableInfoSetUtil.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
   }

   @Override
   public void encode(Object first, Object second) {
      ReflectionUtils.throwIfNotNull(first);
      throw null;
   }
}
