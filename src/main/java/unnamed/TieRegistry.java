package unnamed;

/**
 * Registers a chain of ten TieType entries tagged 2 to 10 around a base factory when the class
 * loads.
 */
public final class TieRegistry implements ModuleInitializer {
   public static final TieRegistry INSTANCE = new TieRegistry();

   static {
      ReflectionRegistry.register(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(TieType.class, new TieFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
   }

   @Override
   public final void handleFailure(Object value, Object reference) {
      // Any failure reported here is rethrown as a cast error on the value.
      throw AnchorTypes.castError(value);
   }
}
