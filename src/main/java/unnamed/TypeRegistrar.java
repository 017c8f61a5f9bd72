/*
 * Registers a binding for Annotated with ReflectionRegistry when the class loads; accept passes
 * its first argument to TypeBindings.fail and never returns normally.
 */
package unnamed;

public final class TypeRegistrar implements ArgConsumer {
   public static final TypeRegistrar INSTANCE = new TypeRegistrar();

   static {
      Class<Annotated> type = Annotated.class;
      ReflectionRegistry.register(TypeBindings.bind(Annotated.class, TypeBindings.wrap(TypeBindings.bind(type, new AnnotationFactory(1)), 2)));
   }

   @Override
   public final void accept(Object any, Object other) {
      TypeBindings.fail(any);
      throw null;
   }
}
