/*
 * Singleton whose class initialization registers a Record binding with ReflectionRegistry. Its
 * encode method throws on every call.
 */
package unnamed;

public final class RecordTypeRegistrar implements ModuleInitializer {
   public static final RecordTypeRegistrar INSTANCE = new RecordTypeRegistrar();

   static {
      Class<Record> recordClass = Record.class;
      // Runs once, when the class is initialized, after INSTANCE has been assigned.
      ReflectionRegistry.register(TableInfoSetUtil.bind(Record.class, TableInfoSetUtil.repeat(TableInfoSetUtil.bind(recordClass, new AnnotationFactory(1)), 2)));
   }

   @Override
   public final void encode(Object first, Object second) {
      // Both arguments are ignored except first, which is used to build the thrown failure.
      throw Failures.forValue(first);
   }
}
