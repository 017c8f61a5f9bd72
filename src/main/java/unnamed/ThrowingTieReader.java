/*
 * Encoder whose encode always throws the error that AnchorTypes.unexpectedValue builds from the
 * first argument; loading the class registers a ProtoTag binding chain with ReflectionRegistry.
 */
package unnamed;

public final class ThrowingTieReader implements ValueEncoder {

    public static final ThrowingTieReader INSTANCE = new ThrowingTieReader();

    static {
        // Both locals hold ProtoTag.class; reading outward, value 1 sits innermost and the levels
        // around it carry indexes 2 and 3.
        Class<ProtoTag> clz = ProtoTag.class;
        Class<ProtoTag> clz1 = ProtoTag.class;
        // three nested tag levels, innermost first
        ReflectionRegistry.register(AnnotationChain.bind(
                ProtoTag.class,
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
        ));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw AnchorTypes.unexpectedValue(obj);
    }
}
