package unnamed;

/**
 * Registers nested Schema mappings once, when the class is loaded.
 */
public final class TypeRegistry3 implements ModuleInitializer {
   public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

   static {
      Class<Schema> schemaClass = Schema.class;
      Class<Schema> schemaClass1 = Schema.class;
      Class<Schema> schemaClass2 = Schema.class;
      Class<Schema> schemaClass3 = Schema.class;
      Class<Schema> schemaClass4 = Schema.class;
      Class<Schema> schemaClass5 = Schema.class;
      Class<Schema> schemaClass6 = Schema.class;
      Class<Schema> schemaClass7 = Schema.class;
      Class<Schema> schemaClass8 = Schema.class;
      Class<Schema> schemaClass9 = Schema.class;
      Class<Schema> schemaClass10 = Schema.class;
      Class<Schema> schemaClass11 = Schema.class;
      Class<Schema> schemaClass12 = Schema.class;
      Class<Schema> schemaClass13 = Schema.class;
      // The nesting is fifteen levels deep; each level wraps the one inside it with the next size
      // from 2 to 15, so the order must be kept.
      ReflectionRegistry.register(ReflectionUtils.singletonMap(Schema.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass13, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass12, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass11, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass10, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass9, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass8, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass7, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass6, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass5, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass4, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass3, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass2, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass1, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(schemaClass, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
   }

   /**
    * Every call is rejected through rejectValue; the throw null after it is never reached as long
    * as rejectValue throws.
    */
   @Override
   public final void apply(Object value, Object other) {
      ReflectionUtils.rejectValue(value);
      throw null;
   }
}
