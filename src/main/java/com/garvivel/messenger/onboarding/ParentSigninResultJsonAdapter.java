/*
 * Converts JSON objects with uuid, has_user and created keys to and from ParentSigninResult. uuid
 * and has_user are required and must be non-null, while created is optional. If created was
 * present, the constructor is called directly. Otherwise a reflected constructor that takes a
 * bitmask and marker lets the class supply its own default for created. Any throwable from reading
 * is rethrown unchanged.
 */
package com.garvivel.messenger.onboarding;

import unnamed.Strings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ParentSigninResultJsonAdapter extends JsonAdapter {
    /**
     * Caches the reflected default-argument constructor, which is filled in on the first read that
     * lacks created.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter booleanAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter uuidAdapter;

    public ParentSigninResultJsonAdapter(Moshi moshi) {
        Class booleanClass = Boolean.TYPE;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("uuid", "has_user", "created");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(UUID.class, emptySet, "uuid");
        // has_user and created share this one boolean adapter.
        this.booleanAdapter = moshi.adapter(booleanClass, emptySet, "hasUser");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Boolean falseValue = Boolean.FALSE;
            reader.beginObject();
            // -1 while "created" keeps its default, -5 once it was read
            int mask = -1;
            // false is only a placeholder that keeps args[2] non-null; when created is absent, the
            // mask tells the constructor to use its default instead.
            Boolean created = falseValue;
            UUID uuid = null;
            Boolean hasUser = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    uuid = (UUID) this.uuidAdapter.fromJson(reader);
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                } else if (index == 1) {
                    hasUser = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (hasUser == null) {
                        throw Util.unexpectedNull("hasUser", "has_user", reader);
                    }
                } else if (index == 2) {
                    // A null created is rejected, even though the key itself is optional.
                    created = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader);
                    }
                    // Assigning the value rather than clearing a bit works because created is the
                    // only optional property here, and -5 equals -1 with bit 4 cleared.
                    mask = -5;
                }
            }
            reader.endObject();
            // With created read, uuid is checked before has_user, in the same order as on the
            // reflective path, so both paths report the same missing key.
            if (mask == -5) {
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                } else if (hasUser != null) {
                    return new ParentSigninResult(uuid, hasUser.booleanValue(), created.booleanValue());
                } else {
                    throw Util.missingProperty("hasUser", "has_user", reader);
                }
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter order is uuid, hasUser, created, then the int mask and the
                    // marker. A mask of -1 leaves the created bit set, so the constructor applies
                    // its default.
                    constructor = ParentSigninResult.class.getDeclaredConstructor(new Class[]{UUID.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] args = new Object[5];
                if (uuid != null) {
                    args[0] = uuid;
                    if (hasUser != null) {
                        args[1] = hasUser;
                        args[2] = created;
                        // mask is always -1 here, since a mask of -5 takes the other branch.
                        args[3] = Integer.valueOf(mask);
                        args[4] = null;
                        Object newInstance = constructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                        return (ParentSigninResult) newInstance;
                    }
                    throw Util.missingProperty("hasUser", "has_user", reader);
                }
                throw Util.missingProperty("uuid", "uuid", reader);
            }
        } catch (Throwable thrown) {
            // Everything thrown above, including JsonDataException from the checks and reflection
            // failures, leaves with its original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ParentSigninResult parentSigninResult = (ParentSigninResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (parentSigninResult != null) {
            writer.beginObject();
            writer.name("uuid");
            this.uuidAdapter.toJson(writer, parentSigninResult.uuid);
            writer.name("has_user");
            JsonAdapter adapter = this.booleanAdapter;
            // Writing always emits created, even when it equals the class default.
            adapter.toJson(writer, parentSigninResult.hasUser);
            writer.name("created");
            adapter.toJson(writer, parentSigninResult.created);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(40, "GeneratedJsonAdapter(ParentSigninResult)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
