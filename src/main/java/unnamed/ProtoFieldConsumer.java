/*
 * Singleton ArgConsumer whose accept always throws the exception returned by
 * CatalogItems.unsupported. Loading the class registers FieldAnnotation with ReflectionRegistry
 * through three nested annotate calls, tagged 2 and then 3, around a FieldMarker(1).
 */
package unnamed;

public final class ProtoFieldConsumer implements ArgConsumer {
    public static final ProtoFieldConsumer INSTANCE = new ProtoFieldConsumer();

    static {
        Class<FieldAnnotation> reflectionClass = FieldAnnotation.class;
        Class<FieldAnnotation> instance = FieldAnnotation.class;
        ReflectionRegistry.register(TableInfoSetUtil.annotate(FieldAnnotation.class, TableInfoSetUtil.tagged(TableInfoSetUtil.annotate(instance, TableInfoSetUtil.tagged(TableInfoSetUtil.annotate(reflectionClass, new FieldMarker(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object0, Object object1) {
        throw CatalogItems.unsupported(object0);
    }
}
