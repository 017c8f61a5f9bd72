package unnamed;

/**
 * Serializer that exposes two sets of inner serializers.
 */
public interface KSerializer2 extends KSerializer {
    KSerializer[] getInnerElements();
    KSerializer[] getOuterElements();
}
