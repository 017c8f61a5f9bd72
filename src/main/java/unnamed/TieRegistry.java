/*
 * Singleton module initializer whose static block registers one nested chain with
 * ReflectionRegistry. AnnotationFactory(1) is wrapped by alternating chain calls over
 * Annotated.class and tag calls numbered 2 through 10, giving ten chain levels.
 */
package unnamed;

public final class TieRegistry implements ModuleInitializer {
   public static final TieRegistry INSTANCE = new TieRegistry();

   static {
      // INSTANCE is created before this block runs, because static initializers execute in source
      // order.
      ReflectionRegistry.register(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, TableInfoSetUtil.tag(
            TableInfoSetUtil.chain(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
   }

   @Override
   public final void encode(Object value, Object reference) {
      throw AnchorTypes.castError(value);
   }
}
