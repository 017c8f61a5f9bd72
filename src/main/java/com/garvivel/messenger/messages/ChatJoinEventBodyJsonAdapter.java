/*
 * Converts ChatJoinEventBody to and from a JSON object keyed "added-by" (a UUID) and
 * "added-by_first_name" (a String). While reading, a bit mask records which parameter that has a
 * default value was left out. When the first-name key is present, the ordinary constructor is
 * called. Otherwise a constructor that also takes the mask is looked up once by reflection, cached
 * in a volatile field and called, so the class fills in its own default. Writing emits both keys
 * from the body's getters.
 */
package com.garvivel.messenger.messages;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class ChatJoinEventBodyJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter userAdapter;
    public final JsonAdapter firstNameAdapter;
    /**
     * Holds the reflectively found constructor between reads. Two threads may each look it up
     * before either stores it; both find the same constructor, so either stored value serves.
     */
    public volatile Constructor constructor;

    public ChatJoinEventBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("added-by", "added-by_first_name");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.userAdapter = moshi.adapter(UUID.class, noAnnotations, "user");
        this.firstNameAdapter = moshi.adapter(String.class, noAnnotations, "firstName");
    }

    @Override // z8.t_2
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit n of the mask stands for constructor parameter n, and a set bit asks for that
            // parameter's default. With all bits set, every defaulted parameter starts out using
            // its default.
            int mask = -1;
            UUID uuid = null;
            String str = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            str = (String) this.firstNameAdapter.fromJson(reader);
                            // Clearing bit 1 (-1 & ~2 = -3) marks the first name as supplied, even
                            // when its JSON value is null. A null first name is therefore passed
                            // through rather than replaced by the default.
                            mask = -3;
                        }
                    } else if ((uuid = (UUID) this.userAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("user", "added-by", reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // With the first name supplied, no default is needed, so the plain two-argument
            // constructor is used without reflection.
            if (mask == -3) {
                if (uuid != null) {
                    return new ChatJoinEventBody(uuid, str);
                }
                throw Util.missingProperty("user", "added-by", reader);
            }
            Constructor<ChatJoinEventBody> constructor = this.constructor;
            if (constructor == null) {
                // Signature: user, firstName, mask, and a trailing marker parameter of the type
                // held in Util.DEFAULT_CONSTRUCTOR_MARKER.
                constructor = ChatJoinEventBody.class.getDeclaredConstructor(UUID.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object[] args = new Object[4];
            // The user check comes after the constructor lookup, so a missing "added-by" still
            // triggers the lookup on first use; both paths report the same missing-property error.
            if (uuid == null) {
                throw Util.missingProperty("user", "added-by", reader);
            }
            args[0] = uuid;
            args[1] = str;
            args[2] = Integer.valueOf(mask);
            args[3] = null;
            Object newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (ChatJoinEventBody) newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // z8.t_2
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        ChatJoinEventBody chatJoinEventBody = (ChatJoinEventBody) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (chatJoinEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("added-by");
        this.userAdapter.toJson(writer, chatJoinEventBody.getUser());
        writer.name("added-by_first_name");
        this.firstNameAdapter.toJson(writer, chatJoinEventBody.getChatName());
        writer.endObject();
    }

    @Override
    public String toString() {
        return Strings.build(39, "GeneratedJsonAdapter(ChatJoinEventBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
