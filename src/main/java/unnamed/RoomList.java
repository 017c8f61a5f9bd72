package unnamed;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The group call rooms the server lists for the user (GroupSignaling.RoomList, read by
 * RoomListSerializer), in the "webrtc-list-rooms" message.
 */
public final class RoomList {
    /** The serializer of the rooms list, built on first use. */
    public static final StatefulValue[] childSerializers = new StatefulValue[] {
            new LazyRoomsSerializer()
    };

    public final List<RoomInfo> rooms;

    /** seenFields has bit 0 set when rooms was read; rooms is required. */
    public RoomList(int seenFields, List<RoomInfo> rooms) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, RoomListSerializer.INSTANCE.getDescriptor());
        }
        this.rooms = rooms;
    }

    public static KSerializer<RoomList> serializer() {
        return RoomListSerializer.INSTANCE;
    }

    public final List<RoomInfo> getRooms() {
        return this.rooms;
    }

    @Override
    public final String toString() {
        return "RoomList(rooms=" + rooms + ")";
    }

    private static final class LazyRoomsSerializer implements StatefulValue {
        private final kotlin.Lazy<KSerializer<List<RoomInfo>>> value = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> BuiltinSerializersKt.ListSerializer(RoomSerializer.INSTANCE));

        @Override
        public boolean isSet() {
            return value.isInitialized();
        }

        @Override
        public Object getValue() {
            return value.getValue();
        }
    }
}
