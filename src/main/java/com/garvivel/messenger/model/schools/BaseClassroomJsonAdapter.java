/*
 * Converts BaseClassroom to and from a JSON object with eight names, each a snake_case form of a
 * field, such as year_min for yearMin. fromJson reads the names in any order and keeps each value
 * in a nullable local. After the object ends, it checks that every field was present and builds
 * the object. toJson writes the eight names in one fixed order. Field adapters are looked up once
 * in the constructor and reused on every call, and the string and int adapters each serve several
 * fields.
 */
package com.garvivel.messenger.model.schools;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import common.CommonCalls;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptySet;

@SuppressWarnings("ALL")
public final class BaseClassroomJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter uuidAdapter;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter intAdapter;

  public final JsonAdapter longAdapter;

  public BaseClassroomJsonAdapter(Moshi moshi) {
    Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;

    // A name's position here is the number selectName returns, so case 4 in fromJson is year_min.
    // A new name must be appended and given a matching case.
    this.options = JsonReader.Options.of("uuid", "school", "name", "year", "year_min",
        "year_max", "created_by", "date_update");

    // The name argument only describes the lookup to Moshi. This single UUID adapter serves both
    // uuid and created_by.
    this.uuidAdapter = moshi.adapter(UUID.class, emptySet, "uuid");

    this.stringAdapter = moshi.adapter(String.class, emptySet, "school");
    this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "year");
    // The long adapter comes from a shared helper rather than moshi.adapter, and only date_update
    // uses it.
    this.longAdapter = CommonCalls.adapter(11, moshi, long.class, "dateUpdate");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    UUID uUIDOrNull = null;

    String stringOrNull = null;

    String stringOrNull2 = null;

    Integer intOrNull = null;

    Integer intOrNull2 = null;

    Integer intOrNull3 = null;

    UUID uUIDOrNull2 = null;

    Long longOrNull = null;

    // A name seen twice keeps its last value: {"year": 2020, "year": 2021} yields year 2021.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          // skipName leaves the value unread. skipValue consumes it, so the next hasNext sees the
          // following name.
          reader.skipValue();
          break;
        case 0:
          uUIDOrNull = (UUID) uuidAdapter.fromJson(reader);

          // An explicit JSON null is rejected here with both the Java and JSON names. An absent
          // name is a different case, and it is caught only after the loop.
          if (uUIDOrNull == null) {
            throw Util.unexpectedNull("uuid", "uuid",
                                      reader);
          }
          break;
        case 1:
          stringOrNull = (String) stringAdapter.fromJson(reader);

          if (stringOrNull == null) {
            throw Util.unexpectedNull("school", "school",
                                      reader);
          }
          break;
        case 2:
          stringOrNull2 = (String) stringAdapter.fromJson(reader);

          if (stringOrNull2 == null) {
            throw Util.unexpectedNull("name", "name",
                                      reader);
          }
          break;
        case 3:
          intOrNull = (Integer) intAdapter.fromJson(reader);

          if (intOrNull == null) {
            throw Util.unexpectedNull("year", "year",
                                      reader);
          }
          break;
        case 4:
          intOrNull2 = (Integer) intAdapter.fromJson(reader);

          if (intOrNull2 == null) {
            throw Util.unexpectedNull("yearMin", "year_min",
                                      reader);
          }
          break;
        case 5:
          intOrNull3 = (Integer) intAdapter.fromJson(reader);

          if (intOrNull3 == null) {
            throw Util.unexpectedNull("yearMax", "year_max",
                                      reader);
          }
          break;
        case 6:
          uUIDOrNull2 = (UUID) uuidAdapter.fromJson(reader);

          if (uUIDOrNull2 == null) {
            throw Util.unexpectedNull("createdBy", "created_by",
                                      reader);
          }
          break;
        case 7:
          longOrNull = (Long) longAdapter.fromJson(reader);

          if (longOrNull == null) {
            throw Util.unexpectedNull("dateUpdate", "date_update",
                                      reader);
          }
          break;

      }
    }

    reader.endObject();

    // Absence checks run in field order, so an object lacking both name and year reports name
    // first.
    if (uUIDOrNull == null) {
      throw Util.missingProperty("uuid", "uuid", reader);
    }

    if (stringOrNull == null) {
      throw Util.missingProperty("school", "school", reader);
    }

    if (stringOrNull2 == null) {
      throw Util.missingProperty("name", "name", reader);
    }

    if (intOrNull == null) {
      throw Util.missingProperty("year", "year", reader);
    }

    // Unboxing happens only after the null check above, so it cannot throw.
    int intValue = intOrNull.intValue();

    if (intOrNull2 == null) {
      throw Util.missingProperty("yearMin", "year_min", reader);
    }

    int intValue2 = intOrNull2.intValue();

    if (intOrNull3 == null) {
      throw Util.missingProperty("yearMax", "year_max", reader);
    }

    int intValue3 = intOrNull3.intValue();

    if (uUIDOrNull2 == null) {
      throw Util.missingProperty("createdBy", "created_by", reader);
    }

    if (longOrNull == null) {
      throw Util.missingProperty("dateUpdate", "date_update", reader);
    }

    // date_update is unboxed to a long for the constructor; the check above guarantees it is
    // non-null.
    return new BaseClassroom(uUIDOrNull, stringOrNull, stringOrNull2,
    intValue, intValue2, intValue3, uUIDOrNull2, longOrNull.longValue());
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BaseClassroom baseClassroom = (BaseClassroom) value;
    // A null value throws here instead of writing JSON null. Callers that need to write null must
    // wrap this adapter with nullSafe.
    if (baseClassroom == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // The eight names are written in one fixed order, whatever order they were read in. Each name
    // matches its options entry, so the output reads back through fromJson.
    writer.beginObject();
    writer.name("uuid");
    uuidAdapter.toJson(writer, baseClassroom.uuid);
    writer.name("school");
    stringAdapter.toJson(writer, baseClassroom.school);
    writer.name("name");
    stringAdapter.toJson(writer, baseClassroom.name);
    writer.name("year");
    intAdapter.toJson(writer, Integer.valueOf(baseClassroom.year));
    writer.name("year_min");
    intAdapter.toJson(writer, Integer.valueOf(baseClassroom.yearMin));
    writer.name("year_max");
    intAdapter.toJson(writer, Integer.valueOf(baseClassroom.yearMax));
    writer.name("created_by");
    uuidAdapter.toJson(writer, baseClassroom.createdBy);
    writer.name("date_update");
    this.longAdapter.toJson(writer, Long.valueOf(baseClassroom.dateUpdate));
    writer.endObject();
    return ;
  }

  @Override
  public String toString() {
    return CommonCalls.buildString(35, "GeneratedJsonAdapter(BaseClassroom)", "toString(...)");
  }
}
