/*
 * Singleton consumer whose class initializer registers with ReflectionRegistry a five-level nested
 * mapping keyed by Schema at every level, with sizes 2 to 5 and an AnnotationFactory innermost.
 */
package unnamed;

public final class SchemaAccessor implements ArgConsumer {
   public static final SchemaAccessor INSTANCE = new SchemaAccessor();

   static {
      Class<Schema> innermost = Schema.class;
      Class<Schema> second = Schema.class;
      Class<Schema> third = Schema.class;
      Class<Schema> fourth = Schema.class;
      ReflectionRegistry.register(ReflectionUtils.singletonMap(Schema.class,
            ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(fourth, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(third, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(second, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(innermost, new AnnotationFactory(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object first, Object second) {
      ReflectionUtils.throwIfNotNull(first);
      throw null;
   }
}
