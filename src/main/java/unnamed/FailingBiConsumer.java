/*
 * Shared consumer whose accept checks its first argument and then always throws. Loading the class
 * registers an annotation factory for Annotated.
 */
package unnamed;

public final class FailingBiConsumer implements ArgConsumer {
   public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

   @Override
   public final void accept(Object first, Object second) {
      ReflectionUtils.checkValue(first);
      // always fails
      throw null;
   }

   static {
      ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
   }
}
