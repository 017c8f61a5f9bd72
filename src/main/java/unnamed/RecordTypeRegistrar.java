package unnamed;

/**
 * Registers the Record type binding when the class loads.
 */
public final class RecordTypeRegistrar implements ModuleInitializer {
   public static final RecordTypeRegistrar INSTANCE = new RecordTypeRegistrar();

   static {
      Class<Record> recordClass = Record.class;
      ReflectionRegistry.register(TypeBuilders.bind(Record.class, TypeBuilders.repeat(TypeBuilders.bind(recordClass, new Factory(1)), 2)));
   }

   @Override
   public final void accept(Object first, Object second) {
      // Always throws, built from the first argument.
      throw Failures.forValue(first);
   }
}
