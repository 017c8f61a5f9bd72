/*
 * Registers a reflection-built binding for the Annotated class while this class is being
 * initialized, and exposes a singleton of the initializer type.
 */
package unnamed;

public final class SchemaNodeRegistrar implements ModuleInitializer {
   public static final SchemaNodeRegistrar INSTANCE = new SchemaNodeRegistrar();

   static {
      Class<Annotated> schemaClass = Annotated.class;
      // Class initialization runs once per class loader, so this registration happens once, the
      // first time the class is used.
      TableInfoSetUtil.register(ReflectionUtils.bindClass(Annotated.class, ReflectionUtils.bindIndex(ReflectionUtils.bindClass(schemaClass, new AnnotationFactory(1)), 2)));
   }

   @Override
   public final void encode(final Object o, final Object o2) {
      ReflectionUtils.checkValue(o);
      throw null;
   }
}
