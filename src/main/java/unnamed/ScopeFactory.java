package unnamed;

/**
 * Creates a serializer for the given type reference.
 */
public interface ScopeFactory {
    public TypeSerializer create(TypeRef kClass);
}
