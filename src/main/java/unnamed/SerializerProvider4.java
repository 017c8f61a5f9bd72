/*
 * Returns the shared GeneratedModelSerializer instance whenever a ModelSerializer is requested.
 */
package unnamed;

public final class SerializerProvider4 {
    public final ModelSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
