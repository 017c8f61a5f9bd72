package unnamed;

public final class ParentRelationCompanion {
    /**
     * Returns the lazily cached serializer, so every call shares one instance.
     */
    public final c27 serializer() {
        return (c27) ParentRelation.serializerCache.getValue();
    }
}
