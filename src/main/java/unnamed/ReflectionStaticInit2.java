/*
 * Loading the class registers one nested Record schema with SchemaFactory; accept always throws an
 * exception built from its first argument.
 */
package unnamed;

public final class ReflectionStaticInit2 implements ArgConsumer {
  public static final ReflectionStaticInit2 INSTANCE = new ReflectionStaticInit2();

  static {
    // The schema is built from the inside out. Factory(1) is bound to Record first. Each layer
    // then wraps the previous one in withArity with 2, 3, 4, 5 and finally 6 and binds it to
    // Record again, for six bindings in all.
    SchemaFactory.register(
        SchemaBuilder.bind(Record.class,
            SchemaBuilder.withArity(
                SchemaBuilder.bind(Record.class,
                    SchemaBuilder.withArity(
                        SchemaBuilder.bind(Record.class,
                            SchemaBuilder.withArity(
                                SchemaBuilder.bind(Record.class,
                                    SchemaBuilder.withArity(
                                        SchemaBuilder.bind(Record.class,
                                            SchemaBuilder.withArity(
                                                SchemaBuilder.bind(Record.class,
                                                    new Factory(1)),
                                                2)),
                                        3)),
                                4)),
                        5)),
                6)));
  }

  @Override public final void accept(Object m, Object v){
    throw RuntimeHelpers.newException(m);
  }
}
