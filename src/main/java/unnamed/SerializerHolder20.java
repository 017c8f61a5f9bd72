/*
 * Returns the shared RoomListSerializer instance as a SerializerHandle.
 */
package unnamed;

public final class SerializerHolder20 {
    public final SerializerHandle serializer() {
        return RoomListSerializer.INSTANCE;
    }
}
