/*
 * A singleton EntryHandler whose accept never completes normally: it passes the first argument to
 * TypeSpecs.unsupported, and if that returns, throw null raises a NullPointerException.
 */
package unnamed;

public final class NoOpRegistrar implements EntryHandler {
  public static final NoOpRegistrar INSTANCE = new NoOpRegistrar();

  // Registers a three-level nested spec for TargetType when the class loads.
  static {
    Class<TargetType> innerType = TargetType.class;
    Class<TargetType> middleType = TargetType.class;
    // The arguments 1, 2 and 3 apply from the innermost spec to the outermost.
    Registry.register(
        TypeSpecs.forClass(
            TargetType.class,
            TypeSpecs.nested(
                TypeSpecs.forClass(
                    middleType,
                    TypeSpecs.nested(TypeSpecs.forClass(innerType, new TypeSpec(1)), 2)),
                3)));
  }

  @Override
  public final void accept(Object first, Object second) {
    TypeSpecs.unsupported(first);
    throw null;
  }
}
