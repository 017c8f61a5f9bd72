/*
 * Converts JsonClassroom to and from JSON, using the eight names of BaseClassroomJsonAdapter plus
 * a required members array. fromJson collects values into nullable locals. It rejects explicit
 * nulls as it reads and missing names after the object ends, then builds the classroom. toJson
 * reads the inherited fields through a BaseClassroom reference and appends members last. Because
 * the layouts match, the base adapter can read this output by skipping members as an unknown name.
 * This adapter cannot read the base adapter's output, because that output lacks members.
 */
package com.garvivel.messenger.model.schools;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import common.CommonCalls;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptySet;

@SuppressWarnings("ALL")
public final class JsonClassroomJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter uuidAdapter;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter intAdapter;

  public final JsonAdapter longAdapter;

  public final JsonAdapter membersAdapter;

  public JsonClassroomJsonAdapter(Moshi moshi) {
    Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;

    // Indexes 0 to 7 line up with BaseClassroomJsonAdapter's options, and index 8 is members,
    // matching case 8 below.
    this.options = JsonReader.Options.of("uuid", "school", "name", "year", "year_min",
        "year_max", "created_by", "date_update", "members");

    this.uuidAdapter = moshi.adapter(UUID.class, emptySet, "uuid");

    this.stringAdapter = moshi.adapter(String.class, emptySet, "school");
    this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "year");
    // The long adapter comes from a shared helper rather than moshi.adapter, and only date_update
    // uses it.
    this.longAdapter = CommonCalls.adapter(12, moshi, long.class, "dateUpdate");
    // Builds the type List<JsonClassroomMember>, so each element goes through whatever adapter
    // Moshi resolves for JsonClassroomMember.
    this.membersAdapter =
        moshi.adapter(Types.newParameterizedType(List.class,
            JsonClassroomMember.class),
            emptySet, "members");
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

    List listOrNull = null;

    // A name that appears twice keeps its last value, for example {"year": 2020, "year": 2021}
    // gives year 2021.
    while (reader.hasNext()) {

      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          // skipName leaves the value unread. skipValue consumes it, so the loop lands on the next
          // name.
          reader.skipValue();
          break;
        case 0:
          uUIDOrNull = (UUID) uuidAdapter.fromJson(reader);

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
        case 8:
          listOrNull = (List) membersAdapter.fromJson(reader);

          // An empty members array passes; only an explicit JSON null is rejected.
          if (listOrNull == null) {
            throw Util.unexpectedNull("members", "members",
                                      reader);
          }
          break;

      }
    }

    reader.endObject();

    // Absence checks run in field order, so a body missing both school and members reports school.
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

    // members is checked last with an inverted test. A missing array reaches the throw below only
    // after every other field has passed.
    if (listOrNull != null) {
      // longOrNull is unboxed into the long dateUpdate parameter; the check above guarantees it is
      // non-null.
      return new JsonClassroom(uUIDOrNull,
              stringOrNull, stringOrNull2,
              intValue, intValue2, intValue3,
              uUIDOrNull2, longOrNull, listOrNull);
    }
    throw Util.missingProperty("members", "members", reader);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    JsonClassroom jsonClassroom = (JsonClassroom) value;
    // A null value throws instead of writing JSON null. Callers that need to write null must wrap
    // this adapter with nullSafe.
    if (jsonClassroom == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("uuid");
    // The upcast only reads the inherited fields and changes no values.
    BaseClassroom baseClassroom = jsonClassroom;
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
    // members is written after the base fields, so the first eight names keep the base adapter's
    // order.
    writer.name("members");
    membersAdapter.toJson(writer, jsonClassroom.members);
    writer.endObject();
  }

  @Override
  public String toString() {
    return CommonCalls.buildString(35, "GeneratedJsonAdapter(JsonClassroom)", "toString(...)");
  }
}
