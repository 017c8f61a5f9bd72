/*
 * Singleton ArgConsumer whose accept throws the exception built by CatalogItems.unsupported for
 * the target. Loading the class registers a nested Record type description with
 * ReflectionRegistry.
 */
package unnamed;

public final class TieCodecFirst implements ArgConsumer {
   public static final TieCodecFirst INSTANCE = new TieCodecFirst();

   static {
      Class<Record> recordType = Record.class;
      Class<Record> nestedRecordType = Record.class;
      ReflectionRegistry.register(TableInfoSetUtil.forType(Record.class, TableInfoSetUtil.withDepth(TableInfoSetUtil.forType(nestedRecordType, TableInfoSetUtil.withDepth(TableInfoSetUtil.forType(recordType, new Factory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object target, Object value) {
      throw CatalogItems.unsupported(target);
   }
}
