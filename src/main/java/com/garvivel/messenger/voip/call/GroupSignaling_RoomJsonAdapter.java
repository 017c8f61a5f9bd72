/*
 * Converts a group call room between a JSON object and a GroupSignaling.Room, pairing JSON keys
 * with Room properties: room to id, users, creator to caller, video to videoCall, ice_servers to
 * iceServers, chat_id to chatId and name to displayName. The constructor resolves one Moshi
 * adapter per property type, and fromJson and toJson hand every value to those adapters, so
 * members and ICE servers are parsed by whatever adapters the same Moshi instance supplies.
 * Reading requires the first five keys and treats chat_id and name as optional. Writing emits all
 * seven keys in a fixed order.
 */
package com.garvivel.messenger.voip.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import unnamed.Strings;

public final class GroupSignaling_RoomJsonAdapter extends JsonAdapter {

    /**
     * Key table for selectName; each index is a case in fromJson, so adding or reordering names
     * here means changing those cases to match.
     */
    public final JsonReader.Options options;
    /**
     * Shared by the room and creator keys, since both hold a UUID.
     */
    public final JsonAdapter idAdapter;
    public final JsonAdapter usersAdapter;
    public final JsonAdapter videoCallAdapter;
    public final JsonAdapter iceServersAdapter;
    public final JsonAdapter chatIdAdapter;
    public final JsonAdapter displayNameAdapter;
    /**
     * Room's default-arguments constructor, looked up by reflection when first needed and then
     * reused; volatile so a reference stored by one thread is seen by others.
     */
    public volatile Constructor constructorCache;

    public GroupSignaling_RoomJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("room", "users", "creator", "video", "ice_servers", "chat_id", "name");
        Class uUIDClass = UUID.class;
        EmptySet emptySet1 = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(uUIDClass, emptySet1, "id");
        this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupSignaling.CallMember.class), emptySet1, "users");
        this.videoCallAdapter = moshi.adapter(Boolean.TYPE, emptySet1, "videoCall");
        this.iceServersAdapter = moshi.adapter(Types.newParameterizedType(List.class, IceSignaling.IceServer.class), emptySet1, "iceServers");
        this.chatIdAdapter = moshi.adapter(Long.class, emptySet1, "chatId");
        this.displayNameAdapter = moshi.adapter(String.class, emptySet1, "displayName");
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Object fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            boolean bool;

            // Starts with every bit set. Reading chat_id clears bit 5 and reading name clears bit
            // 6, which are the positions of chatId and displayName among Room's parameters. A bit
            // still set later tells Room to use its own default for that parameter.
            int mask = -1;
            Boolean videoCall;
            Long chatId = null;
            UUID id;
            List<GroupSignaling.CallMember> users;
            UUID caller;
            List<IceSignaling.IceServer> iceServers;
            String displayName;

            reader.beginObject();
            id = null;
            users = null;
            caller = null;
            videoCall = null;
            iceServers = null;
            displayName = null;

            while (reader.hasNext()) {
                // Keys may come in any order, and a repeated key overwrites the earlier value.
                // Names not in options are skipped together with their values.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (UUID) idAdapter.fromJson(reader);
                        // An explicit JSON null for a required key fails here, naming both the
                        // property and the JSON key, before the missing-key checks after the loop
                        // are reached.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "room", reader);
                        }
                        break;
                    case 1:
                        users = (List) usersAdapter.fromJson(reader);
                        if (users == null) {
                            throw Util.unexpectedNull("users", "users", reader);
                        }
                        break;
                    case 2:
                        caller = (UUID) idAdapter.fromJson(reader);
                        if (caller == null) {
                            throw Util.unexpectedNull("caller", "creator", reader);
                        }
                        break;
                    case 3:
                        videoCall = (Boolean) videoCallAdapter.fromJson(reader);
                        if (videoCall == null) {
                            throw Util.unexpectedNull("videoCall", "video", reader);
                        }
                        break;
                    case 4:
                        iceServers = (List) iceServersAdapter.fromJson(reader);
                        if (iceServers == null) {
                            throw Util.unexpectedNull("iceServers", "ice_servers", reader);
                        }
                        break;
                    case 5:
                        // Unlike the required keys, a null here is kept. An explicit null clears
                        // the bit and passes null on, while an absent key leaves the bit set so
                        // Room's default applies.
                        chatId = (Long) chatIdAdapter.fromJson(reader);
                        mask = mask & -33;
                        break;
                    case 6:
                        displayName = (String) displayNameAdapter.fromJson(reader);
                        mask = mask & -65;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            // -97 is -1 with bits 5 and 6 cleared, meaning both chat_id and name were present,
            // even as null. Every argument is then known and the plain constructor is used without
            // reflection. Example: with only chat_id present the mask is -1 & -33 = -33, which
            // falls through to the reflective path with bit 6 still set.
            if (mask == -97) {
                if (id == null) {
                    throw Util.missingProperty("id", "room", reader);
                }
                if(users == null){
                    throw Util.missingProperty("users", "users", reader);
                }
                if (caller == null) {
                    throw Util.missingProperty("caller", "creator", reader);
                }
                if (videoCall == null) {
                    throw Util.missingProperty("videoCall", "video", reader);
                }
                bool = videoCall;
                if (iceServers == null) {
                    throw Util.missingProperty("iceServers", "ice_servers", reader);
                }
                return new GroupSignaling.Room(id, users, caller, bool, iceServers, chatId, displayName);
            }
            Constructor roomConstructorRef = this.constructorCache;
            if (roomConstructorRef == null) {
                // The signature is Room's seven parameters plus the int mask and the marker type,
                // which is the shape of a Kotlin constructor overload that fills in default
                // arguments.
                roomConstructorRef = GroupSignaling.Room.class.getDeclaredConstructor(UUID.class, List.class, UUID.class, Boolean.TYPE, List.class, Long.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = roomConstructorRef;
                Intrinsics.checkNotNullExpressionValue(roomConstructorRef, "also(...)");
            }

            // Required keys are checked again because this path is also reached when an optional
            // key is absent. The constructor lookup above runs first, so it happens even for input
            // that then fails here.
            if (id == null) {
                throw Util.missingProperty("id", "room", reader);
            }

            if (users == null){
                throw Util.missingProperty("users", "users", reader);
            }

            if (caller == null) {
                throw Util.missingProperty("caller", "creator", reader);
            }

            if (videoCall == null) {
                throw Util.missingProperty("videoCall", "video", reader);
            }
            bool = videoCall.booleanValue();
            if (iceServers == null) {
                throw Util.missingProperty("iceServers", "ice_servers", reader);
            }

            // The mask follows the seven values and the marker slot gets null; Room substitutes
            // defaults for the bits still set in the mask.
            Object newInstance = roomConstructorRef.newInstance(id, users, caller,  // caller
                bool,  // videoCall
                iceServers,  // iceServers
                chatId,  // chatId
                displayName,  // displayName
                Integer.valueOf(mask),
                null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (GroupSignaling.Room) newInstance;
        } catch (Throwable thrown) {
            // Every failure in the try block, including IOException, JSON data errors and
            // reflection exceptions, leaves through here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(@NotNull JsonWriter writer, Object t) throws IOException {
        GroupSignaling.Room room = (GroupSignaling.Room) t;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Room is rejected instead of being written as JSON null; callers that need null
        // support must wrap the adapter with nullSafe().
        if (room == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("room");
        idAdapter.toJson(writer, room.getId());
        writer.name("users");
        usersAdapter.toJson(writer, room.getUsers());
        writer.name("creator");
        idAdapter.toJson(writer, room.getCaller());
        writer.name("video");
        // videoCall is boxed because the adapter was obtained for primitive boolean but accepts an
        // Object.
        videoCallAdapter.toJson(writer, Boolean.valueOf(room.getVideoCall()));
        writer.name("ice_servers");
        iceServersAdapter.toJson(writer, room.getIceServers());
        // The optional keys are written even when their value is null, so how a null looks in the
        // output is left to chatIdAdapter, displayNameAdapter and the writer.
        writer.name("chat_id");
        this.chatIdAdapter.toJson(writer, room.getChatId());
        writer.name("name");
        this.displayNameAdapter.toJson(writer, room.getDisplayName());
        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return Strings.build(41, "GeneratedJsonAdapter(GroupSignaling.Room)");
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
