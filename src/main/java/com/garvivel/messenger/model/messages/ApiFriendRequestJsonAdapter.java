/*
 * Converts between JSON friend requests and ApiFriendRequest with Moshi. fromJson reads five known
 * keys and skips others. is_owned, user and date_request are required, display_name may be null,
 * and id has a constructor default whose presence is tracked in bit 0 of a mask. A present id
 * sends the values to the ordinary constructor. An absent one sends them, with the mask, to a
 * cached reflective constructor. toJson writes the five keys back in order through the getters.
 */
package com.garvivel.messenger.model.messages;

import B1.Strings;

import com.squareup.moshi.internal.Util;

import c9.Annotations;

import Ea.JsonAnnotation;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ApiFriendRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;

    /**
     * Set on the first read that lacks id, then reused.
     */
    public volatile Constructor<ApiFriendRequest> constructorCache;

    public final JsonAdapter dateAdapter;

    public final JsonAdapter idAdapter;
    public final Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter userAdapter;

    public ApiFriendRequestJsonAdapter(Moshi moshi) {
        // selectName returns these positions, 0 to 4, and the switch cases follow them.
        Options of = Options.of("id", "is_owned", "user", "date_request", "display_name");
        this.options = of;
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "owned");
        this.userAdapter = moshi.adapter(User.class, EmptySet.INSTANCE, "user");
        // Looked up with a qualifier annotation, so date_request uses the adapter registered for
        // it instead of the plain long adapter. id uses the same Long.TYPE without the qualifier.
        this.dateAdapter = moshi.adapter(Long.TYPE, Annotations.singleton(new JsonAnnotation(7)), "date");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "displayName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        try {
            // A placeholder for the defaults path only. The primary path runs after case 0 has
            // replaced it with the parsed id.
            Long id = 0L;
            reader.beginObject();
            int i = -1;
            Boolean bool = null;
            Long date = null;
            User user = null;
            String strFromJson = null;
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
                        // The same as clearing bit 0 from -1 (-1 & ~1 = -2), because no other case
                        // changes i.
                        i = -2;
                        break;
                    case 1:
                        bool = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool == null) {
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
                        strFromJson = (String) this.stringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -2 means id was present, so unboxing it needs no null check. The other required
            // values are checked in parameter order.
            if (i == -2) {
                long jLongValue = id.longValue();
                if (bool == null) {
                    throw Util.missingProperty("owned", "is_owned", reader);
                }
                boolean zBooleanValue = bool.booleanValue();
                if (user == null) {
                    throw Util.missingProperty("user", "user", reader);
                }
                if (date == null) {
                    throw Util.missingProperty("date", "date_request", reader);
                }
                return new ApiFriendRequest(jLongValue, zBooleanValue, user, date.longValue(), strFromJson);
            }
            Constructor<ApiFriendRequest> constructorCache = this.constructorCache;
            if (constructorCache == null) {
                constructorCache = ApiFriendRequest.class.getDeclaredConstructor(Long.TYPE, Boolean.TYPE, User.class, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructorCache;
            }
            // The required checks again for this branch. id is not checked because it may take its
            // default.
            if (bool == null) {
                throw Util.missingProperty("owned", "is_owned", reader);
            }
            if (user == null) {
                throw Util.missingProperty("user", "user", reader);
            }
            if (date == null) {
                throw Util.missingProperty("date", "date_request", reader);
            }
            // With bit 0 still set, the 0 placeholder stands in for id and the constructor's
            // default applies. The final null fills the DefaultConstructorMarker slot.
            ApiFriendRequest apiFriendRequestNewInstance = constructorCache.newInstance(id, bool, user, date, strFromJson, Integer.valueOf(i), null);
            return apiFriendRequestNewInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        ApiFriendRequest apiFriendRequest = (ApiFriendRequest) value;
        if (apiFriendRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, apiFriendRequest.getId());
        writer.name("is_owned");
        this.booleanAdapter.toJson(writer, apiFriendRequest.getIncoming());
        writer.name("user");
        this.userAdapter.toJson(writer, apiFriendRequest.getUser());
        writer.name("date_request");
        // The date goes through the qualified adapter, so it comes out in the form that adapter
        // reads.
        this.dateAdapter.toJson(writer, apiFriendRequest.getTimestamp());
        writer.name("display_name");
        this.stringAdapter.toJson(writer, apiFriendRequest.getMessage());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the length of the label.
        return Strings.describe(38, "GeneratedJsonAdapter(ApiFriendRequest)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so no conversion happens and the caller sees the original exception
        // type.
        throw (T) thrown;
    }
}
