/*
 * Converts JSON objects with eight known keys to and from JsonParent instances, using delegate
 * adapters built once from a Moshi instance. fromJson gathers each key's value into a local. It
 * then calls the plain constructor when is_admin, is_main, user and is_you were all present, and
 * otherwise a defaults constructor found by reflection and steered by a bit mask. id is the only
 * key that must appear. toJson writes all eight keys in a fixed order, and the cached constructor
 * is the only state that changes after construction.
 */
package com.garvivel.messenger.model.parent;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import jsonwrite.WriterSupport;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import types.Relation;

import support.AdapterSupport;

public final class JsonParentJsonAdapter extends JsonAdapter {
    /**
     * Filled by the first read that needs defaults and reused afterwards; volatile makes the
     * stored value visible across threads.
     */
    public volatile Constructor<JsonParent> constructorRef;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final Options options;
    public final JsonAdapter<BasicUserDetails> profileAdapter;
    public final JsonAdapter<Relation> relationAdapter;
    /**
     * Decodes id on input; on output it writes parent.joinDate under the id key.
     */
    public final JsonAdapter<Long> longAdapter;

    public JsonParentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("id", "email", "phone_number", "role", "is_admin", "is_main", "user", "is_you");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "email");
        this.relationAdapter = moshi.adapter(Relation.class, noAnnotations, "relation");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isAdmin");
        this.profileAdapter = moshi.adapter(BasicUserDetails.class, noAnnotations, "profile");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            int mask = -1;
            Long id = null;
            String email = null;
            String phoneNumber = null;
            Relation relation = null;
            // The three flags share one FALSE placeholder; whether it reaches the object depends
            // on the mask, since the defaults constructor ignores arguments whose bit is still
            // set.
            Boolean defaultFlag = Boolean.FALSE;
            Boolean isAdmin = defaultFlag;
            Boolean isMainParent = isAdmin;
            BasicUserDetails profile = null;
            Boolean isSelf = isMainParent;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    // email, phone_number and role accept null and have no mask bit, so an absent
                    // key and an explicit null both leave null.
                    case 1:
                        email = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        phoneNumber = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        relation = this.relationAdapter.fromJson(reader);
                        break;
                    case 4:
                        isAdmin = this.booleanAdapter.fromJson(reader);
                        if (isAdmin == null) {
                            throw Util.unexpectedNull("isAdmin", "is_admin", reader);
                        }
                        // Bits 4 to 7 match the positions of isAdmin, isMainParent, profile and
                        // isSelf among the constructor parameters; clearing one tells the
                        // constructor to use the value read.
                        mask &= -17;
                        break;
                    case 5:
                        isMainParent = this.booleanAdapter.fromJson(reader);
                        if (isMainParent == null) {
                            throw Util.unexpectedNull("isMainParent", "is_main", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        // A null user is accepted but still clears the bit, so an explicit null
                        // replaces the default while an absent key keeps it.
                        profile = this.profileAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        isSelf = this.booleanAdapter.fromJson(reader);
                        if (isSelf == null) {
                            throw Util.unexpectedNull("isSelf", "is_you", reader);
                        }
                        mask &= -129;
                        break;
                }
            }
            reader.endObject();
            // -241 is ~(16 + 32 + 64 + 128), the mask after all four defaulted keys were read.
            // Example: JSON holding only id leaves the mask at -1, and the defaults constructor
            // supplies every flag and the profile.
            if (mask != -241) {
                Constructor<JsonParent> constructor = this.constructorRef;
                if (constructor == null) {
                    Class longType = Long.TYPE;
                    Class booleanType = Boolean.TYPE;
                    // The eight declared parameter types, then an int for the mask and the marker
                    // type, identify the defaults constructor.
                    constructor = JsonParent.class.getDeclaredConstructor(new Class[]{longType, String.class, String.class, Relation.class, booleanType, booleanType, BasicUserDetails.class, booleanType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] args = new Object[10];
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                // id is required on this path too, so its absence throws before the object is
                // built.
                args[0] = Long.valueOf(id.longValue());
                args[1] = email;
                args[2] = phoneNumber;
                args[3] = relation;
                args[4] = isAdmin;
                args[5] = isMainParent;
                args[6] = profile;
                args[7] = isSelf;
                args[8] = Integer.valueOf(mask);
                args[9] = null;
                JsonParent instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return instance;
            }
            // Every defaulted key was read, so only id needs a presence check; the Boolean locals
            // are non-null because nulls were rejected when read.
            if (id != null) {
                return new JsonParent(id.longValue(), email, phoneNumber, relation, isAdmin.booleanValue(), isMainParent.booleanValue(), profile, isSelf.booleanValue());
            }
            throw Util.missingProperty("id", "id", reader);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked reflection exceptions the method
            // does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null email, phone_number, role or user values are written under their keys; a null parent
     * throws unless the adapter is wrapped with nullSafe.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        JsonParent parent = (JsonParent) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (parent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        Long joinDate = Long.valueOf(parent.joinDate);
        JsonAdapter<Long> longAdapter = this.longAdapter;
        longAdapter.toJson(writer, joinDate);
        writer.name("email");
        JsonAdapter<String> stringAdapter = this.nullableStringAdapter;
        stringAdapter.toJson(writer, parent.email);
        writer.name("phone_number");
        stringAdapter.toJson(writer, parent.phoneNumber);
        writer.name("role");
        this.relationAdapter.toJson(writer, parent.relation);
        writer.name("is_admin");
        Boolean isAdmin = Boolean.valueOf(parent.isAdmin);
        JsonAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        booleanAdapter.toJson(writer, isAdmin);
        writer.name("is_main");
        // This call takes the is_main value together with the key user, and the profile written
        // next has no writer.name of its own, so the two lines must stay together and in this
        // order.
        WriterSupport.writeValueThenName(parent.isMainParent, booleanAdapter, writer, "user");
        this.profileAdapter.toJson(writer, parent.profile);
        writer.name("is_you");
        booleanAdapter.toJson(writer, Boolean.valueOf(parent.isValidated));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 32 is the length of the description string, used as the builder's starting capacity.
        return AdapterSupport.buildString(32, "GeneratedJsonAdapter(JsonParent)", "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
