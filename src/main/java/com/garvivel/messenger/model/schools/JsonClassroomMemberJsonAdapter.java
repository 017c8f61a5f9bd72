/*
 * Converts a classroom member between JSON and JsonClassroomMember using Moshi. The constructor
 * resolves one delegate adapter per field once. fromJson matches each key against a fixed options
 * table and keeps each value in a local, and toJson writes every field back under the same
 * snake_case keys. Five fields are required: uuid, first_name, gender, classroom_state and
 * date_joined; the other five may be null or absent. An explicit null for a required key fails
 * while reading, and a missing required key fails after the object closes.
 */
package com.garvivel.messenger.model.schools;

import kotlin.collections.EmptySet;

import common.Outlines;
import common.Sets;

import unnamed.ClassroomAccess;
import unnamed.Gender;
import json.ByteArrayQualifier;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import com.squareup.moshi.internal.Util;

import unnamed.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

public final class JsonClassroomMemberJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter uuidAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter firstNameAdapter;

    public final JsonAdapter genderAdapter;

    public final JsonAdapter byteArrayAdapter;

    public final JsonAdapter classroomStateAdapter;

    public final JsonAdapter dateJoinedAdapter;

    public final JsonAdapter dateLeftAdapter;

    public final JsonAdapter nullableUuidAdapter;

    public JsonClassroomMemberJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        // The key order here fixes the indices selectName returns: uuid is 0, username 1,
        // first_name 2, and so on up to added_by at 9. The switch in fromJson depends on this
        // order, so inserting a key shifts every case after it.
        this.options = Options.of("uuid", "username", "first_name", "last_name", "gender", "xavatar", "classroom_state", "date_joined", "date_left", "added_by");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(UUID.class, emptySet, "uuid");
        // This adapter is shared by username and last_name, both of which fromJson leaves
        // nullable.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "username");
        this.firstNameAdapter = moshi.adapter(String.class, emptySet, "firstName");
        this.genderAdapter = moshi.adapter(Gender.class, emptySet, "gender");
        // The avatar is read with the byte[] adapter registered for this qualifier, so the Moshi
        // instance must provide one or this lookup throws.
        Set qualifiers = Sets.setOf(new ByteArrayQualifier(3));
        this.byteArrayAdapter = moshi.adapter(byte[].class, qualifiers, "xavatar");
        this.classroomStateAdapter = moshi.adapter(ClassroomAccess.class, emptySet, "classroomState");
        // date_joined is requested as the primitive long type and date_left as the boxed Long, in
        // line with only date_joined being checked for null in fromJson.
        this.dateJoinedAdapter = Outlines.adapter(13, moshi, Long.TYPE, "dateJoined");
        this.dateLeftAdapter = Outlines.adapter(13, moshi, Long.class, "dateLeft");
        // A second UUID adapter for added_by, which unlike uuid may stay null.
        this.nullableUuidAdapter = moshi.adapter(UUID.class, emptySet, "addedBy");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All locals start null so the checks after endObject can tell which required keys never
        // appeared.
        Long dateJoined = null;
        UUID uuid = null;
        String username = null;
        String firstName = null;
        String lastName = null;
        Gender gender = null;
        byte[] xavatar = null;
        ClassroomAccess classroomState = null;
        Long dateLeft = null;
        UUID addedBy = null;
        while (reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            switch (selectResult) {
                // Unknown keys are skipped together with their values, so extra fields do not fail
                // parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A repeated key overwrites the earlier value. For required keys, an explicit JSON
                // null throws here, naming both the property and its JSON key.
                case 0:
                    uuid = (UUID) this.uuidAdapter.fromJson(reader);
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                    break;
                case 1:
                    username = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    firstName = (String) this.firstNameAdapter.fromJson(reader);
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader);
                    }
                    break;
                case 3:
                    lastName = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    gender = (Gender) this.genderAdapter.fromJson(reader);
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader);
                    }
                    break;
                case 5:
                    xavatar = (byte[]) this.byteArrayAdapter.fromJson(reader);
                    break;
                case 6:
                    classroomState = (ClassroomAccess) this.classroomStateAdapter.fromJson(reader);
                    if (classroomState == null) {
                        throw Util.unexpectedNull("classroomState", "classroom_state", reader);
                    }
                    break;
                case 7:
                    dateJoined = (Long) this.dateJoinedAdapter.fromJson(reader);
                    if (dateJoined == null) {
                        throw Util.unexpectedNull("dateJoined", "date_joined", reader);
                    }
                    // continue has the same effect as break here: the loop moves on to the next
                    // key.
                    continue;
                case 8:
                    dateLeft = (Long) this.dateLeftAdapter.fromJson(reader);
                    break;
                case 9:
                    addedBy = (UUID) this.nullableUuidAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks are reached only for keys that never appeared, because a present null
        // already threw inside the loop. For example, an object with uuid but no first_name fails
        // at the firstName check.
        if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader);
        }
        if (firstName == null) {
            throw Util.missingProperty("firstName", "first_name", reader);
        }
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", reader);
        }
        if (classroomState == null) {
            throw Util.missingProperty("classroomState", "classroom_state", reader);
        }
        if (dateJoined == null) {
            throw Util.missingProperty("dateJoined", "date_joined", reader);
        }
        // Optional fields pass through as null when absent; for example, no date_left key gives a
        // member with a null dateLeft.
        return new JsonClassroomMember(uuid, username, firstName, lastName, gender, xavatar, classroomState, dateJoined, dateLeft, addedBy);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonClassroomMember value_ = (JsonClassroomMember) value;
        Checks.checkNotNullParameter(writer, "writer");
        // A null member is refused; callers must wrap the adapter with nullSafe() to emit a JSON
        // null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as the options table, and each value goes through the
        // adapter resolved for that field in the constructor.
        writer.beginObject();
        writer.name("uuid");
        this.uuidAdapter.toJson(writer, value_.uuid);
        writer.name("username");
        this.stringAdapter.toJson(writer, value_.username);
        writer.name("first_name");
        this.firstNameAdapter.toJson(writer, value_.firstName);
        writer.name("last_name");
        this.stringAdapter.toJson(writer, value_.lastName);
        writer.name("gender");
        this.genderAdapter.toJson(writer, value_.gender);
        writer.name("xavatar");
        this.byteArrayAdapter.toJson(writer, value_.avatar);
        writer.name("classroom_state");
        this.classroomStateAdapter.toJson(writer, value_.classroomState);
        writer.name("date_joined");
        // date_joined is taken from dateUpdate, date_left from updateTag and added_by from
        // createdBy.
        this.dateJoinedAdapter.toJson(writer, value_.dateUpdate);
        writer.name("date_left");
        this.dateLeftAdapter.toJson(writer, value_.updateTag);
        writer.name("added_by");
        this.nullableUuidAdapter.toJson(writer, value_.createdBy);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Outlines.buildString(41, "GeneratedJsonAdapter(JsonClassroomMember)", "toString(...)");
    }
}
