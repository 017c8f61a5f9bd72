/*
 * Registers a nested reflection map with ReflectionRegistry once, when the class is initialized,
 * and exposes one shared INSTANCE. Encoding through it is refused.
 */
package unnamed;

public final class TypeRegistry3 implements ModuleInitializer {
   public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

   static {
      Class<Annotated> schemaClass = Annotated.class;
      Class<Annotated> schemaClass1 = Annotated.class;
      Class<Annotated> schemaClass2 = Annotated.class;
      Class<Annotated> schemaClass3 = Annotated.class;
      Class<Annotated> schemaClass4 = Annotated.class;
      Class<Annotated> schemaClass5 = Annotated.class;
      Class<Annotated> schemaClass6 = Annotated.class;
      Class<Annotated> schemaClass7 = Annotated.class;
      Class<Annotated> schemaClass8 = Annotated.class;
      Class<Annotated> schemaClass9 = Annotated.class;
      Class<Annotated> schemaClass10 = Annotated.class;
      Class<Annotated> schemaClass11 = Annotated.class;
      Class<Annotated> schemaClass12 = Annotated.class;
      Class<Annotated> schemaClass13 = Annotated.class;
      // Read from the inside out. The innermost map keys schemaClass to AnnotationFactory(1). Each
      // of the fourteen locals, all Annotated.class, keys one singletonMap layer, and each layer
      // is passed through createWithSize with counts 2 to 15. The outermost singletonMap, keyed by
      // Annotated.class directly, is what gets registered.
      ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass13, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass12, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass11, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass10, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass9, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass8, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass7, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass6, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass5, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass4, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass3, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass2, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass1, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
   }

   /**
    * rejectValue runs first and the throw null after it means encode never returns normally.
    */
   @Override
   public final void encode(Object value, Object other) {
      ReflectionUtils.rejectValue(value);
      throw null;
   }
}
