package unnamed;

public final class SchemaNodeRegistrar implements ModuleInitializer {
   public static final SchemaNodeRegistrar INSTANCE = new SchemaNodeRegistrar();

   static {
      Class<Schema> schemaClass = Schema.class;
      SchemaFactory.register(LogUtils.bindClass(Schema.class, LogUtils.bindInt(LogUtils.bindClass(schemaClass, new AnnotationFactory(1)), 2)));
   }

   @Override
   public final void accept(final Object o, final Object o2) {
      LogUtils.checkValue(o);
      throw null;
   }
}
