/*
 * Converts a JSON object holding a single rooms array to and from GroupSignaling.RoomList, passing
 * each array element to the Moshi adapter for GroupSignaling.Room. The rooms key is required on
 * read and is the only key written.
 */
package com.garvivel.messenger.voip.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import unnamed.Strings;

public final class GroupSignaling_RoomListJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter roomsAdapter;

    public GroupSignaling_RoomListJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("rooms");
        // Elements are converted by whatever adapter this Moshi instance provides for Room, so the
        // rules for parsing a room live there, not here.
        this.roomsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupSignaling.Room.class), EmptySet.INSTANCE, "rooms");
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Object fromJson(@NotNull JsonReader reader) throws IOException {
        List<GroupSignaling.Room> list = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        while (reader.hasNext()) {
            // Unknown keys are skipped; if rooms appears twice, the last list read wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    list = (List) this.roomsAdapter.fromJson(reader);
                    // An explicit null list fails here, while an empty array is accepted and
                    // yields a RoomList with no rooms.
                    if (list == null) {
                        throw Util.unexpectedNull("rooms", "rooms", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Reaching the end of the object without a rooms key throws a missing-property error
        // instead of producing an empty RoomList.
        if (list != null) {
            return new GroupSignaling.RoomList(list);
        }
        throw Util.missingProperty("rooms", "rooms", reader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(@NotNull JsonWriter writer, Object t) throws IOException {
        GroupSignaling.RoomList roomList = (GroupSignaling.RoomList) t;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (roomList == null) {
            // Null is rejected rather than written; wrap with nullSafe() to allow it.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("rooms");
        this.roomsAdapter.toJson(writer, roomList.getRooms());

        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return Strings.build(45, "GeneratedJsonAdapter(GroupSignaling.RoomList)");
    }
}
