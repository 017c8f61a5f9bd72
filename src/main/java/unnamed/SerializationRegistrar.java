/*
 * A singleton module initializer whose static block registers, through ReflectionRegistry, a
 * reflected description of Annotated built from an AnnotationFactory with a count of 2. encode
 * passes its first argument to ReflectionUtils.handle.
 */
package unnamed;

public final class SerializationRegistrar implements ModuleInitializer {
   public static final SerializationRegistrar INSTANCE = new SerializationRegistrar();

   @Override
   public final void encode(Object first, Object second) {
      ReflectionUtils.handle(first);
      // throw null raises NullPointerException if handle returns, so encode never completes
      // normally.
      throw null;
   }

   static {
      Class<Annotated> type = Annotated.class;
      ReflectionRegistry.register(ReflectionUtils.ofClass(Annotated.class, ReflectionUtils.withCount(ReflectionUtils.ofClass(type, new AnnotationFactory(1)), 2)));
   }
}
