/*
 * Reads and writes ApiClassroomMember as a JSON object with ten snake_case keys. The constructor
 * resolves one delegate adapter per field from Moshi, and three of them carry qualifiers: a
 * byte-string one for xavatar and date ones for the two date fields. fromJson requires uuid,
 * first_name, gender, classroom_state and date_joined, and lets the other five be absent or null.
 * toJson writes all ten keys every time and hands each value, null or not, to its delegate.
 */
package com.garvivel.messenger.classrooms.model;

import text.Strings;

import dates.DateAnnotation;

import unnamed.ClassroomAccess;
import unnamed.Gender;

import sets.Sets;

import bytes.ByteStringAnnotation;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ApiClassroomMemberJsonAdapter extends JsonAdapter {
    /**
     * The order of the names fixes the case numbers in fromJson: 0 is uuid and 9 is added_by.
     */
    public final Options options;
    public final JsonAdapter uuidAdapter;
    /**
     * usernameAdapter also serves last_name. firstNameAdapter is a separate lookup of the same
     * String type.
     */
    public final JsonAdapter usernameAdapter;
    public final JsonAdapter firstNameAdapter;
    public final JsonAdapter genderAdapter;
    public final JsonAdapter xavatarAdapter;
    public final JsonAdapter classroomStateAdapter;
    public final JsonAdapter dateJoinedAdapter;
    public final JsonAdapter dateLeftAdapter;
    public final JsonAdapter addedByAdapter;

    public ApiClassroomMemberJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("uuid", "username", "first_name", "last_name",
                "gender", "xavatar", "classroom_state", "date_joined", "date_left", "added_by");
        Class cls = UUID.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.uuidAdapter = moshi.adapter(cls, annotations, "uuid");
        this.usernameAdapter = moshi.adapter(String.class, annotations, "username");
        this.firstNameAdapter = moshi.adapter(String.class, annotations, "firstName");
        this.genderAdapter = moshi.adapter(Gender.class, annotations, "gender");
        Set _byteString = Sets.of(new ByteStringAnnotation());
        // With the ByteStringAnnotation qualifier, only a Moshi factory that handles that
        // qualifier can supply this byte[] adapter.
        this.xavatarAdapter = moshi.adapter(byte[].class, _byteString, "xavatar");
        this.classroomStateAdapter = moshi.adapter(ClassroomAccess.class, annotations, "classroomState");
        Set _date = Sets.of(new DateAnnotation(7));
        this.dateJoinedAdapter = moshi.adapter(Long.TYPE, _date, "dateJoined");
        // dateLeft uses the boxed Long.class so the field type admits null, unlike the primitive
        // Long.TYPE used for dateJoined. Each date lookup builds its own DateAnnotation(7) set.
        this.dateLeftAdapter = moshi.adapter(Long.class, Sets.of(new DateAnnotation(7)), "dateLeft");
        this.addedByAdapter = moshi.adapter(UUID.class, annotations, "addedBy");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null. Afterwards, null means the key was absent or, for the five
        // optional fields, explicitly null.
        Long dateJoined                             = null;
        UUID uuid                                   = null;
        String firstName                            = null;
        String lastName                             = null;
        String username                             = null;
        Gender gender                               = null;
        byte[] xavatar                              = null;
        ClassroomAccess classroomState               = null;
        Long dateLeft                               = null;
        UUID addedBy                                = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    uuid = (UUID) this.uuidAdapter.fromJson(reader);
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                    break;
                // username has no null check, so a JSON null and an absent key both leave it null.
                case 1:
                    username = (String) this.usernameAdapter.fromJson(reader);
                    break;
                case 2:
                    firstName = (String) this.firstNameAdapter.fromJson(reader);
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader);
                    }
                    break;
                case 3:
                    // last_name is decoded with usernameAdapter, the same String delegate as
                    // username.
                    lastName = (String) this.usernameAdapter.fromJson(reader);
                    break;
                // gender is required here even though the member constructor does not itself check
                // it.
                case 4:
                    gender = (Gender) this.genderAdapter.fromJson(reader);
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader);
                    }
                    break;
                // xavatar is optional, and a null result is accepted as is.
                case 5:
                    xavatar = (byte[]) this.xavatarAdapter.fromJson(reader);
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
                    break;
                case 8:
                    dateLeft = (Long) this.dateLeftAdapter.fromJson(reader);
                    break;
                // added_by is optional and, as the last case, needs no break.
                case 9:
                    addedBy = (UUID) this.addedByAdapter.fromJson(reader);
            }
        }
        // Only the five required fields are checked after the object closes, and the first missing
        // one in this order is reported; for example, an object lacking both gender and
        // date_joined fails on gender.
        reader.endObject();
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
        // dateJoined is unboxed to the primitive long parameter. It cannot be null at this point
        // because of the check above.
        return new ApiClassroomMember(uuid, username, firstName, lastName,
                gender, xavatar, classroomState, dateJoined, dateLeft, addedBy);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        // The cast comes before the null test, so a value of the wrong type fails with
        // ClassCastException.
        ApiClassroomMember member = (ApiClassroomMember) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // The non-null branch writes all ten keys in options order. A null value goes to the else
        // branch and throws, pointing callers to nullSafe().
        if (member != null) {
            jsonWriter.beginObject();
            jsonWriter.name("uuid");
            this.uuidAdapter.toJson(jsonWriter, member.uuid);

            jsonWriter.name("username");
            this.usernameAdapter.toJson(jsonWriter, member.username);
            jsonWriter.name("first_name");
            this.firstNameAdapter.toJson(jsonWriter, member.firstName);
            jsonWriter.name("last_name");
            this.usernameAdapter.toJson(jsonWriter, member.lastName);
            jsonWriter.name("gender");
            this.genderAdapter.toJson(jsonWriter, member.gender);
            jsonWriter.name("xavatar");
            this.xavatarAdapter.toJson(jsonWriter, member.xavatar);
            jsonWriter.name("classroom_state");
            this.classroomStateAdapter.toJson(jsonWriter, member.classroomState);
            jsonWriter.name("date_joined");
            // The primitive dateJoined is autoboxed to Long for the delegate.
            this.dateJoinedAdapter.toJson(jsonWriter, member.dateJoined);
            jsonWriter.name("date_left");
            this.dateLeftAdapter.toJson(jsonWriter, member.dateLeft);
            jsonWriter.name("added_by");
            this.addedByAdapter.toJson(jsonWriter, member.addedBy);
            jsonWriter.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.decode(40, "GeneratedJsonAdapter(ApiClassroomMember)");
    }
}
