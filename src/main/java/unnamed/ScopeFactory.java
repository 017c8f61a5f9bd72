package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Creates a serializer for the given type reference.
 */
public interface ScopeFactory {
    public KSerializer create(KClass kClass);
}
