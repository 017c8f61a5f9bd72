/*
 * Singleton ModuleInitializer whose encode rejects every call by throwing the exception that
 * Failures.unsupported builds from the first argument.
 */
package unnamed;

public final class ThrowingHandler3 implements ModuleInitializer {
  public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

  static {
    Class<Record> c = Record.class;
    Class<Record> c1 = Record.class;
    // Loading the class registers a binding for Record. It is built from three nested bind steps,
    // starting from AnnotationFactory(1) and then applying levels 2 and 3.
    TableInfoSetUtil.register(TableInfoSetUtil.bind(Record.class, TableInfoSetUtil.withLevel(TableInfoSetUtil.bind(c1, TableInfoSetUtil.withLevel(TableInfoSetUtil.bind(c, new AnnotationFactory(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object first, Object second) {
    throw Failures.unsupported(first);
  }
}
