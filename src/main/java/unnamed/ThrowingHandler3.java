package unnamed;

public final class ThrowingHandler3 implements ModuleInitializer {
  public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

  static {
    Class<Record> c = Record.class;
    Class<Record> c1 = Record.class;
    StatusUserData.register(RegistryBuilder.bind(Record.class, RegistryBuilder.withLevel(RegistryBuilder.bind(c1, RegistryBuilder.withLevel(RegistryBuilder.bind(c, new UseCaseRoutine(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object first, Object second) {
    // Always throws; this initializer accepts no input.
    throw Failures.unsupported(first);
  }
}
