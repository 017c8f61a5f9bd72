/*
 * Encoder whose encode always throws the error that AnchorTypes.unexpectedValue builds from the
 * first argument. Loading the class registers a chain of ProtoTag bindings with
 * ReflectionRegistry.
 */
package unnamed;

public final class ThrowingTieEncoder implements ValueEncoder {

    public static final ThrowingTieEncoder INSTANCE = new ThrowingTieEncoder();

    static {
        // All three locals hold ProtoTag.class, and each binding level wraps the next inner chain;
        // reading outward, value 1 sits innermost and the enclosing levels carry indexes 2, 3 and
        // 4.
        Class<ProtoTag> clz = ProtoTag.class;
        Class<ProtoTag> clz1 = ProtoTag.class;
        Class<ProtoTag> clz2 = ProtoTag.class;
        // four nested tag levels, innermost first
        ReflectionRegistry.register(AnnotationChain.bind(
                ProtoTag.class,
                AnnotationChain.indexed(
                        AnnotationChain.bind(
                                clz2,
                                AnnotationChain.indexed(
                                        AnnotationChain.bind(
                                                clz1,
                                                AnnotationChain.indexed(
                                                        AnnotationChain.bind(
                                                                clz,
                                                                new ProtoTagValue(1)
                                                        ), 2
                                                )
                                        ), 3
                                )
                        ), 4
                )
        ));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw AnchorTypes.unexpectedValue(obj);
    }
}
