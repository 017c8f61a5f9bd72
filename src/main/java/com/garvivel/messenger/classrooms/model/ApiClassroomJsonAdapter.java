/*
 * Converts between an ApiClassroom and a JSON object with nine snake_case keys, in both
 * directions. The constructor asks Moshi once for one delegate adapter per value type, and
 * fromJson and toJson reuse them: the String adapter serves both school and name, and the int
 * adapter serves all three year fields. fromJson reads keys in any order into nullable locals,
 * then requires all nine to be present and non-null before building the object. toJson always
 * writes all nine keys in a fixed order.
 */
package com.garvivel.messenger.classrooms.model;

import java.io.IOException;

import text.Strings;

import dates.DateAnnotation;

import sets.Sets;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class ApiClassroomJsonAdapter extends JsonAdapter {
    /**
     * The position of each name in this list is the number selectName returns, so the case labels
     * in fromJson must follow the same order; moving "year" in the list would send its value into
     * the wrong local.
     */
    public final Options options;
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter schoolAdapter;
    public final JsonAdapter intAdapter;
    /**
     * This adapter is looked up for primitive long with a DateAnnotation qualifier, so Moshi must
     * have a factory that handles that qualifier; its plain long adapter is not used for
     * date_update in either direction.
     */
    public final JsonAdapter dateUpdateAdapter;
    public final JsonAdapter membersAdapter;

    @Override
    public final String toString() {
        return Strings.decode(34, "GeneratedJsonAdapter(ApiClassroom)");
    }

    public ApiClassroomJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("uuid", "school", "name", "year", "year_min", "year_max", "created_by", "date_update", "members");
        Class cls = UUID.class;
        // One empty qualifier set is shared by every lookup that needs a plain, unannotated
        // adapter.
        EmptySet intrinsics = EmptySet.INSTANCE;
        this.uuidAdapter            = moshi.adapter(cls, intrinsics, "uuid");
        this.schoolAdapter          = moshi.adapter(String.class, intrinsics, "school");
        this.intAdapter             = moshi.adapter(Integer.TYPE, intrinsics, "year");
        Set dateAnnotation = Sets.of(new DateAnnotation(6));
        this.dateUpdateAdapter      = moshi.adapter(Long.TYPE, dateAnnotation, "dateUpdate");
        Class cls2 = ApiClassroomMember.class;
        // Types.newParameterizedType builds List<ApiClassroomMember>, so Moshi returns a
        // collection adapter that delegates each element to the member adapter.
        this.membersAdapter         = moshi.adapter(Types.newParameterizedType(List.class, cls2), intrinsics, "members");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // _result holds the year value. Every local starts null so that null after the loop means
        // the key never appeared.
        Integer _result = null;
        Integer _yearMin = null;
        UUID _uuid = null;
        Integer _yearMax = null;
        Long _dateUpdate = null;
        String _school = null;
        String _name = null;
        UUID _createdBy = null;
        List _members = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value because each
        // case assigns without checking.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is none of the nine options; skipName and then skipValue drop
                // both, so unknown fields do not fail the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    _uuid       = (UUID) this.uuidAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once with both the property name and
                    // the JSON key, separately from the later check for a key that is absent.
                    if (_uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                    break;
                case 1:
                    _school     = (String) this.schoolAdapter.fromJson(reader);
                    if (_school == null) {
                        throw Util.unexpectedNull("school", "school", reader);
                    }
                    break;
                case 2:
                    // name is read with the school adapter because both are unqualified Strings.
                    _name       = (String) this.schoolAdapter.fromJson(reader);
                    if (_name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 3:
                    _result     = (Integer) this.intAdapter.fromJson(reader);
                    if (_result == null) {
                        throw Util.unexpectedNull("year", "year", reader);
                    }
                    break;
                case 4:
                    _yearMin    = (Integer) this.intAdapter.fromJson(reader);
                    if (_yearMin == null) {
                        throw Util.unexpectedNull("yearMin", "year_min", reader);
                    }
                    break;
                case 5:
                    _yearMax    = (Integer) this.intAdapter.fromJson(reader);
                    if (_yearMax == null) {
                        throw Util.unexpectedNull("yearMax", "year_max", reader);
                    }
                    break;
                case 6:
                    _createdBy  = (UUID) this.uuidAdapter.fromJson(reader);
                    if (_createdBy == null) {
                        throw Util.unexpectedNull("createdBy", "created_by", reader);
                    }
                    break;
                case 7:
                    _dateUpdate = (Long) this.dateUpdateAdapter.fromJson(reader);
                    if (_dateUpdate == null) {
                        throw Util.unexpectedNull("dateUpdate", "date_update", reader);
                    }
                    break;
                // No break is needed here because this is the last case and control leaves the
                // switch anyway.
                case 8:
                    _members    = (List) this.membersAdapter.fromJson(reader);
                    if (_members == null) {
                        throw Util.unexpectedNull("members", "members", reader);
                    }
            }
        }
        // Presence checks run only after the whole object has been consumed, because a required
        // key may appear anywhere in it.
        reader.endObject();
        // Keys are checked in declaration order, so when several are missing the error names the
        // first; for example, an object holding only uuid fails on school.
        if (_uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader);
        }
        if (_school == null) {
            throw Util.missingProperty("school", "school", reader);
        }
        if (_name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (_result == null) {
            throw Util.missingProperty("year", "year", reader);
        }
        // Unboxing after the null check turns the Integer into the primitive int that the
        // constructor takes.
        int _yearInt = _result;
        if (_yearMin == null) {
            throw Util.missingProperty("yearMin", "year_min", reader);
        }
        int _yearMinInt = _yearMin;
        if (_yearMax == null) {
            throw Util.missingProperty("yearMax", "year_max", reader);
        }
        int _yearMaxInt = _yearMax;
        if (_createdBy == null) {
            throw Util.missingProperty("createdBy", "created_by", reader);
        }
        if (_dateUpdate == null) {
            throw Util.missingProperty("dateUpdate", "date_update", reader);
        }
        long _dateUpdateLong = _dateUpdate;
        if (_members == null) {
            throw Util.missingProperty("members", "members", reader);
        }
        return new ApiClassroom(_uuid, _school, _name, _yearInt, _yearMinInt, _yearMaxInt, _createdBy, _dateUpdateLong, _members);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null test, so a value of another type fails with
        // ClassCastException rather than with the message below.
        ApiClassroom apiClassroom = (ApiClassroom) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused rather than written as JSON null, and the message points callers to
        // nullSafe() for nullable values.
        if (apiClassroom == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as the options list, and all nine are always present.
        writer.beginObject();
        writer.name("uuid");
        this.uuidAdapter.toJson(writer, apiClassroom.uuid);
        writer.name("school");
        this.schoolAdapter.toJson(writer, apiClassroom.school);
        writer.name("name");
        this.schoolAdapter.toJson(writer, apiClassroom.name);
        writer.name("year");
        // Primitive fields are boxed to match the Object parameter of the delegate adapters.
        this.intAdapter.toJson(writer, Integer.valueOf(apiClassroom.year));
        writer.name("year_min");
        this.intAdapter.toJson(writer, Integer.valueOf(apiClassroom.yearMin));
        writer.name("year_max");
        this.intAdapter.toJson(writer, Integer.valueOf(apiClassroom.yearMax));
        writer.name("created_by");
        this.uuidAdapter.toJson(writer, apiClassroom.createdBy);
        writer.name("date_update");
        this.dateUpdateAdapter.toJson(writer, Long.valueOf(apiClassroom.dateUpdate));
        writer.name("members");
        this.membersAdapter.toJson(writer, apiClassroom.members);
        writer.endObject();
    }
}
