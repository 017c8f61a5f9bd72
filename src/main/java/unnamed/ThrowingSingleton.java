/*
 * Singleton ModuleInitializer whose encode always throws the exception that
 * AnchorTypes.unsupported builds from its first argument.
 */
package unnamed;

public final class ThrowingSingleton implements ModuleInitializer {
   public static final ThrowingSingleton INSTANCE = new ThrowingSingleton();

   @Override
   public final void encode(Object first, Object second) {
      throw AnchorTypes.unsupported(first);
   }

   static {
      // Runs once at class load and registers six nested wraps of Annotated.class, tagged 2
      // through 6, around an AnnotationFactory(1).
      ReflectionRegistry.register(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.tag(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.tag(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.tag(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.tag(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.tag(TableInfoSetUtil.wrap(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)));
   }
}
