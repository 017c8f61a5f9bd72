/*
 * Loading the class registers a Record schema with SchemaFactory; accept always throws an
 * exception built from its first argument.
 */
package unnamed;

public final class ReflectionStaticInit implements ArgConsumer {
  public static final ReflectionStaticInit INSTANCE = new ReflectionStaticInit();

  static {
    SchemaFactory.register(SchemaBuilder.bind(Record.class,
      SchemaBuilder.withArity(SchemaBuilder.bind(Record.class, new Factory(1)), 2)));
  }

  @Override public final void accept(Object m, Object v) {
    throw RuntimeHelpers.newException(m);
  }
}
