/*
 * Converts between JSON objects and JsonFriendRequest values with Moshi, using five keys and one
 * adapter per key. fromJson reads keys in any order and skips unknown ones. It clears mask bit 0
 * only when id appears; with id present it calls the public constructor. Without id it calls a
 * reflectively found constructor that takes the mask and a marker argument and is cached in
 * constructorRef. toJson writes the five keys from the object's getters in a fixed order.
 */
package com.garvivel.messenger.model.messages;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import ui.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

public final class JsonFriendRequestJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter ownedAdapter;
    public final JsonAdapter userAdapter;
    public final JsonAdapter dateAdapter;
    public final JsonAdapter displayNameAdapter;
    public volatile Constructor<JsonFriendRequest> constructorRef;

    public JsonFriendRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 4 are the case numbers in fromJson; id at index 0 is the only key that
        // clears a mask bit.
        this.options = Options.of("id", "is_owned", "user", "date_request", "display_name");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.ownedAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "owned");
        this.userAdapter = moshi.adapter(User.class, noAnnotations, "user");
        // Obtained through AdapterUtils instead of directly from moshi; values pass through it as
        // Long.
        this.dateAdapter = AdapterUtils.adapterFor(5, moshi, Long.TYPE, "date");
        this.displayNameAdapter = moshi.adapter(String.class, noAnnotations, "displayName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Placeholder for the defaulted id; if id is absent, this 0 reaches the reflective
            // constructor with mask bit 0 still set.
            Long id = 0L;
            int mask = -1;
            Long date = null;
            User user = null;
            String displayName = null;
            Boolean owned = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // -2 is ~1, so this clears bit 0, id's position as the first constructor
                        // parameter.
                        mask &= -2;
                        break;
                    case 1:
                        owned = (Boolean) this.ownedAdapter.fromJson(reader);
                        if (owned == null) {
                            throw Util.unexpectedNull("owned", "is_owned", reader);
                        }
                        break;
                    case 2:
                        user = (User) this.userAdapter.fromJson(reader);
                        if (user == null) {
                            throw Util.unexpectedNull("user", "user", reader);
                        }
                        break;
                    case 3:
                        date = (Long) this.dateAdapter.fromJson(reader);
                        if (date == null) {
                            throw Util.unexpectedNull("date", "date_request", reader);
                        }
                        break;
                    case 4:
                        displayName = (String) this.displayNameAdapter.fromJson(reader);
                        // displayName is nullable and is passed on as null when missing or null.
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor applies.
            if (mask == -2) {
                // Unboxing cannot fail: id starts at 0 and case 0 rejects null.
                long idValue = id;
                if (owned == null) {
                    throw Util.missingProperty("owned", "is_owned", reader);
                }
                boolean ownedValue = owned;
                if (user == null) {
                    throw Util.missingProperty("user", "user", reader);
                }
                if (date == null) {
                    throw Util.missingProperty("date", "date_request", reader);
                }
                return new JsonFriendRequest(idValue, ownedValue, user, date, displayName);
            }
            // Reached only when id was absent, with mask still -1.
            Constructor<JsonFriendRequest> declaredConstructor = this.constructorRef;
            if (declaredConstructor == null) {
                // The two Long.TYPE entries are id and date. The list must match the declared
                // constructor, including the trailing int mask and the Util.DEFAULT_CONSTRUCTOR_MARKER marker.
                declaredConstructor = JsonFriendRequest.class.getDeclaredConstructor(Long.TYPE, Boolean.TYPE, User.class, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
            }
            if (owned == null) {
                throw Util.missingProperty("owned", "is_owned", reader);
            }
            if (user == null) {
                throw Util.missingProperty("user", "user", reader);
            }
            if (date == null) {
                throw Util.missingProperty("date", "date_request", reader);
            }
            // id is the boxed 0 placeholder here, mask is -1, and the marker slot gets null.
            JsonFriendRequest newInstance = declaredConstructor.newInstance(id, Boolean.valueOf(owned.booleanValue()), user, Long.valueOf(date.longValue()), displayName, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Lets reflective and data exceptions out unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonFriendRequest jsonFriendRequest = (JsonFriendRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonFriendRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Keys are filled from differently named getters: id from getRequestId, is_owned from
        // getIncoming, date_request from getTimestamp and display_name from getMessage.
        this.idAdapter.toJson(writer, Long.valueOf(jsonFriendRequest.getRequestId()));
        writer.name("is_owned");
        this.ownedAdapter.toJson(writer, Boolean.valueOf(jsonFriendRequest.getIncoming()));
        writer.name("user");
        this.userAdapter.toJson(writer, jsonFriendRequest.getUser());
        writer.name("date_request");
        this.dateAdapter.toJson(writer, Long.valueOf(jsonFriendRequest.getTimestamp()));
        writer.name("display_name");
        this.displayNameAdapter.toJson(writer, jsonFriendRequest.getMessage());
        writer.endObject();
    }

    public String toString() {
        // The numeric argument 39 equals the character count of the label string.
        return ui.AdapterUtils.buildString(39, "GeneratedJsonAdapter(JsonFriendRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
