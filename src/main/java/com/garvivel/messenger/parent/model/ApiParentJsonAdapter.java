/*
 * Converts ApiParent values to and from a JSON object with eight keys. Reading uses a mask to
 * record which of four defaulted parameters (is_main, is_admin, user, is_you) appeared. Only id is
 * required; email, phone number, role and user may be missing or null. When all four defaulted
 * keys are present, the primary constructor is used; otherwise a defaults constructor found by
 * reflection is used and cached across calls. fromJson passes every throwable through an unchecked
 * rethrow helper, and writing emits all eight keys in a fixed order.
 */
package com.garvivel.messenger.parent.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import lombok.SneakyThrows;

import unnamed.ParentRelation;

import serialization.JsonFieldWriter;

import text.Strings;

public final class ApiParentJsonAdapter extends JsonAdapter<ApiParent> {
    /**
     * Shared by is_main, is_admin and is_you.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Null until the first read that lacks one of the four defaulted keys, then reused.
     */
    public volatile Constructor<ApiParent> constructorCache;
    public final JsonAdapter<BasicUserDetails> detailsAdapter;
    /**
     * Used only for id, requested as the primitive long type.
     */
    public final JsonAdapter<Long> longAdapter;
    /**
     * A name's position here is the index that the nested if chain in fromJson tests.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "email", "phone_number", "role", "is_main", "is_admin", "user", "is_you");
    public final JsonAdapter<ParentRelation> relationAdapter;
    /**
     * Shared by email and phone_number.
     */
    public final JsonAdapter<String> stringAdapter;

    public ApiParentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "email");
        this.relationAdapter = moshi.adapter(ParentRelation.class, emptySet, "relation");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isMainParent");
        this.detailsAdapter = moshi.adapter(BasicUserDetails.class, emptySet, "profile");
    }

    @Override
    @SneakyThrows
    public final ApiParent fromJson(JsonReader jsonReader) {
        // What @SneakyThrows does when Lombok runs (the build compiles with -proc:none): the
        // reader's IOException and the reflective lookup's exceptions pass on undeclared.
        try {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // All three flags start as the same Boolean.FALSE, through the aliasing below. Reassigning
        // one when its key is read leaves the others unchanged.
        Boolean isMainParent = Boolean.FALSE;
        jsonReader.beginObject();
        Long id = null;
        String email = null;
        String phoneNumber = null;
        ParentRelation parentRelation = null;
        BasicUserDetails basicUserDetails = null;
        // Reading a defaulted key clears its bit: 4 for is_main (-17 is ~16), 5 for is_admin (-33
        // is ~32), 6 for user (-65 is ~64) and 7 for is_you (-129 is ~128).
        int mask = -1;
        Boolean isAdmin = isMainParent;
        Boolean isSelf = isAdmin;
        while (jsonReader.hasNext()) {
            // The nested ifs act as a switch on this index, with -1, an unknown name, handled by
            // the outermost else.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName != 4) {
                                    if (selectName != 5) {
                                        if (selectName != 6) {
                                            if (selectName == 7) {
                                                isSelf = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                                                if (isSelf != null) {
                                                    mask &= -129;
                                                } else {
                                                    throw Util.unexpectedNull("isSelf", "is_you", jsonReader);
                                                }
                                            }
                                        } else {
                                            // The value is stored without a null check and bit 6
                                            // is cleared regardless. So {"id":1,"user":null}
                                            // passes a null profile to the constructor instead of
                                            // its default.
                                            basicUserDetails = (BasicUserDetails) this.detailsAdapter.fromJson(jsonReader);
                                            mask &= -65;
                                        }
                                    } else {
                                        isAdmin = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                                        if (isAdmin != null) {
                                            mask &= -33;
                                        } else {
                                            throw Util.unexpectedNull("isAdmin", "is_admin", jsonReader);
                                        }
                                    }
                                } else {
                                    isMainParent = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                                    if (isMainParent != null) {
                                        mask &= -17;
                                    } else {
                                        throw Util.unexpectedNull("isMainParent", "is_main", jsonReader);
                                    }
                                }
                            } else {
                                // Role, phone number and email have no null check and no mask bit;
                                // when absent they stay null.
                                parentRelation = (ParentRelation) this.relationAdapter.fromJson(jsonReader);
                            }
                        } else {
                            phoneNumber = (String) this.stringAdapter.fromJson(jsonReader);
                        }
                    } else {
                        email = (String) this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    // id is the one key checked for both an explicit null here and absence after
                    // the loop.
                    id = (Long) this.longAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // All properties with default values were present: use the primary constructor
        if (mask == -241) {
            if (id != null) {
                return new ApiParent(id.longValue(), email, phoneNumber, parentRelation, isMainParent.booleanValue(), isAdmin.booleanValue(), basicUserDetails, isSelf.booleanValue());
            }
            throw Util.missingProperty("id", "id", jsonReader);
        }
        Constructor<ApiParent> constructor = this.constructorCache;
        if (constructor == null) {
            // The signature is the eight property types, then an int mask and the marker type,
            // matching the ten-element argument array below.
            constructor = ApiParent.class.getDeclaredConstructor(new Class[]{Long.TYPE, String.class, String.class, ParentRelation.class, Boolean.TYPE, Boolean.TYPE, BasicUserDetails.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
            this.constructorCache = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
        }
        if (id != null) {
            // The mask tells the constructor which defaulted keys were absent, and the marker
            // argument is null.
            ApiParent newInstance = constructor.newInstance(new Object[]{id, email, phoneNumber, parentRelation, isMainParent, isAdmin, basicUserDetails, isSelf, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        }
        throw Util.missingProperty("id", "id", jsonReader);
        } catch (Throwable thrown) {
            // Every throwable, including a checked one from reflection or the reader, leaves
            // unchanged and unwrapped. rethrow never returns; its return type only lets this be a
            // throw statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, ApiParent apiParent) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null parent skips to the exception at the end.
        if (apiParent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(apiParent.getId()));
            jsonWriter.name("email");
            this.stringAdapter.toJson(jsonWriter, apiParent.getEmail());
            jsonWriter.name("phone_number");
            this.stringAdapter.toJson(jsonWriter, apiParent.getPhoneNumber());
            jsonWriter.name("role");
            this.relationAdapter.toJson(jsonWriter, apiParent.getRelation());
            jsonWriter.name("is_main");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(apiParent.isMainParent()));
            jsonWriter.name("is_admin");
            // Writes the value, then the name of the following property
            JsonFieldWriter.writeField(Boolean.valueOf(apiParent.isAdmin()), this.booleanAdapter, jsonWriter, "user");
            // Supplies the value for the user name written by the previous call; a null profile is
            // handed to the adapter as is.
            this.detailsAdapter.toJson(jsonWriter, apiParent.getProfile());
            jsonWriter.name("is_you");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(apiParent.isSelf()));
            jsonWriter.endObject();
            return;
        }
        // Writing a null parent fails; wrapping this adapter with nullSafe() makes it write JSON
        // null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 31 equals the length of the literal.
        return Strings.buildString(31, "GeneratedJsonAdapter(ApiParent)");
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable object is thrown.
        throw (T) thrown;
    }
}
