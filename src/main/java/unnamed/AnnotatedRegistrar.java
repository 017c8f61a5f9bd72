package unnamed;

public final class AnnotatedRegistrar implements ModuleInitializer {
   public static final AnnotatedRegistrar INSTANCE = new AnnotatedRegistrar();

   static {
      // Registers three nested Annotated entries, sized 3, 2 and 1 from outer to inner.
      ReflectionRegistry.register(BindingUtils.singletonMap(Annotated.class, BindingUtils.createWithSize(BindingUtils.singletonMap(Annotated.class, BindingUtils.createWithSize(BindingUtils.singletonMap(Annotated.class, new TypeEntry(1)), 2)), 3)));
   }

   @Override
   public void accept(Object first, Object second) {
      // This method never returns: it throws whether or not the check passes.
      BindingUtils.throwIfNotNull(first);
      throw null;
   }
}
