/*
 * Singleton ModuleInitializer that registers nested Marker descriptors with ReflectionRegistry
 * once, when the class loads. Its encode method always throws the exception that
 * AnchorTypes.unsupported builds from its first argument.
 */
package unnamed;

public final class ErrorThrowingBiConsumer implements ModuleInitializer {

   public static final ErrorThrowingBiConsumer INSTANCE = new ErrorThrowingBiConsumer();

   static {
      Class<Marker> first = Marker.class;
      Class<Marker> second = Marker.class;
      ReflectionRegistry.register(TableInfoSetUtil.create(Marker.class, TableInfoSetUtil.wrap(TableInfoSetUtil.create(second, TableInfoSetUtil.wrap(TableInfoSetUtil.create(first, new AnnotationFactory(1)), 2)), 3)));
   }

   @Override 
   public final void encode(Object p0, Object p1) {
      throw AnchorTypes.unsupported(p0);
   }
}
