package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * A group call room as the server lists it (GroupSignaling.Room, read by RoomSerializer): the room
 * id, its members with their state, who created it, whether it is a video call, the ICE servers,
 * and optionally the chat it belongs to, its name, and when it was created and started.
 */
public final class RoomInfo {
    /** Only the two lists need a serializer of their own; the other slots stay null. */
    private static final Lazy[] childSerializers = new Lazy[] {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> BuiltinSerializersKt.ListSerializer(CallMemberSerializer.INSTANCE)),
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> BuiltinSerializersKt.ListSerializer(IceServerSerializer.INSTANCE)),
            null,
            null,
            null,
            null
    };

    public final Uuid roomUuid;
    public final List<CallMember> members;
    public final Uuid ownerUuid;
    public final boolean isVideo;
    public final List<IceServer> iceServers;
    /** The chat of the room; null when the room has none. */
    public final Long conversationId;
    /** The room's name; null when it was given none. */
    public final String title;
    /** 0 when the server did not send it. */
    public final long creationTime;
    public final Long startTime;

    /**
     * seenFields has bit n set for each element n read; the first five (0x1F) are required.
     */
    public RoomInfo(int seenFields, Uuid roomUuid, List<CallMember> members, Uuid ownerUuid, boolean isVideo,
                    List<IceServer> iceServers, Long conversationId, String title, long creationTime, Long startTime) {
        if (0x1F != (seenFields & 0x1F)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0x1F, RoomSerializer.INSTANCE.getDescriptor());
        }
        this.roomUuid = roomUuid;
        this.members = members;
        this.ownerUuid = ownerUuid;
        this.isVideo = isVideo;
        this.iceServers = iceServers;
        this.conversationId = (seenFields & 0x20) == 0 ? null : conversationId;
        this.title = (seenFields & 0x40) == 0 ? null : title;
        this.creationTime = (seenFields & 0x80) == 0 ? 0L : creationTime;
        this.startTime = (seenFields & 0x100) == 0 ? null : startTime;
    }

    public static KSerializer<RoomInfo> serializer() {
        return RoomSerializer.INSTANCE;
    }

    public static Lazy[] childSerializers() {
        return childSerializers;
    }

    /** Writes the elements; the optional ones only when they differ from their defaults. */
    public static void write(RoomInfo self, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, self.roomUuid);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), self.members);
        output.encodeSerializableElement(descriptor, 2, UuidSerializer.INSTANCE, self.ownerUuid);
        output.encodeBooleanElement(descriptor, 3, self.isVideo);
        output.encodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), self.iceServers);
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.conversationId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, self.conversationId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.title != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.creationTime != 0L) {
            output.encodeLongElement(descriptor, 7, self.creationTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || self.startTime != null) {
            output.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, self.startTime);
        }
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    @Override
    public final String toString() {
        return "Room(room=" + roomUuid + ", users=" + members + ", creator=" + ownerUuid + ", video=" + isVideo
                + ", chat_id=" + conversationId + ", name=" + title + ")";
    }
}
