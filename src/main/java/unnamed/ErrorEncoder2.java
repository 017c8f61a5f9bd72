package unnamed;

public final class ErrorEncoder2 implements ModuleInitializer {
  public static final ErrorEncoder2 INSTANCE;
  static {
    INSTANCE = new ErrorEncoder2();

          // Wraps a Record encoder twice, tagging the inner layers 2 and 3, and registers only the
          // outermost.
          EncoderFor<Record> first = TableInfoSetUtil.builderFor(Record.class, new Factory(1));
          EncoderFor<Record> firstTagged = TableInfoSetUtil.withTag(first, 2);
          EncoderFor<Record> second = TableInfoSetUtil.builderFor(Record.class, firstTagged);
          EncoderFor<Record> secondTagged = TableInfoSetUtil.withTag(second, 3);
          EncoderFor<Record> outer = TableInfoSetUtil.builderFor(Record.class, secondTagged);

          ReflectionRegistry.register(outer);

    }

  @Override
  public void encode(Object obj, Object o2) {
    // Every call throws for the given object.
    throw AnchorTypes.unexpectedType(obj);

  }
}
