/*
 * Converts ClassroomMember to and from JSON, following the same pattern as the classroom adapters
 * but with three optional values. uuid, first_name, gender and classroom_state must be present and
 * non-null. username, last_name and xavatar may be null or absent, and then the field stays null.
 * The avatar field travels under the JSON name xavatar and is decoded by an adapter chosen through
 * a ByteArrayQualifier annotation.
 */
package com.garvivel.messenger.model.schools;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import common.CommonCalls;
import common.SetBuilders;

import unnamed.ClassroomAccess;
import unnamed.Gender;
import json.ByteArrayQualifier;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptySet;

@SuppressWarnings("ALL")
public final class ClassroomMemberJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter uuidAdapter;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter firstNameAdapter;

  public final JsonAdapter genderAdapter;

  public final JsonAdapter avatarAdapter;

  public final JsonAdapter classroomStateAdapter;

  public ClassroomMemberJsonAdapter(Moshi moshi) {
    Set<Annotation> emptySet = (Set) EmptySet.INSTANCE;

    // Position in this list is the switch case in fromJson, from 0 for uuid through 6 for
    // classroom_state.
    this.options = JsonReader.Options.of("uuid", "username", "first_name", "last_name", "gender", "xavatar", "classroom_state");

    this.uuidAdapter = moshi.adapter(UUID.class, emptySet, "uuid");

    // This adapter is shared by username and last_name, both nullable. first_name has its own
    // adapter.
    this.stringAdapter = moshi.adapter(String.class, emptySet, "username");
    this.firstNameAdapter = moshi.adapter(String.class, emptySet, "firstName");
    this.genderAdapter = moshi.adapter(Gender.class, emptySet, "gender");
    // The qualifier annotation makes Moshi pick the adapter registered for that qualifier instead
    // of the unqualified byte[] adapter.
    this.avatarAdapter = moshi.adapter(byte[].class, SetBuilders.setOf(new ByteArrayQualifier(2)),
            "xavatar");
    this.classroomStateAdapter = moshi.adapter(ClassroomAccess.class, emptySet, "classroomState");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    UUID uUIDOrNull = null;

    String stringOrNull = null;

    String stringOrNull2 = null;

    String stringOrNull3 = null;

    Gender gender = null;

    byte[] bArrOrNull = null;

    ClassroomAccess classroomState = null;

    while (reader.hasNext()) {

      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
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
          // There is no null check here, so a null or absent username leaves the field null;
          // last_name below behaves the same way.
          stringOrNull = (String) stringAdapter.fromJson(reader);
          break;
        case 2:
          stringOrNull2 = (String) firstNameAdapter.fromJson(reader);

          if (stringOrNull2 == null) {
            throw Util.unexpectedNull("firstName", "first_name",
                                      reader);
          }
          break;
        case 3:
          stringOrNull3 = (String) stringAdapter.fromJson(reader);
          break;
        case 4:
          gender = (Gender) genderAdapter.fromJson(reader);

          if (gender == null) {
            throw Util.unexpectedNull("gender", "gender",
                                      reader);
          }
          break;
        case 5:
          // The avatar is optional: a JSON null or a missing xavatar gives a null array.
          bArrOrNull = (byte[]) avatarAdapter.fromJson(reader);
          break;
        case 6:
          classroomState = (ClassroomAccess) classroomStateAdapter.fromJson(reader);

          if (classroomState == null) {
            throw Util.unexpectedNull("classroomState", "classroom_state",
                                      reader);
          }
          break;

      }
    }

    reader.endObject();

    if (uUIDOrNull == null) {
      throw Util.missingProperty("uuid", "uuid", reader);
    }

    // username, last_name and xavatar have no absence checks, so the JSON may omit them.
    if (stringOrNull2 == null) {
      throw Util.missingProperty("firstName", "first_name", reader);
    }

    if (gender == null) {
      throw Util.missingProperty("gender", "gender", reader);
    }

    // classroom_state is checked last with the test inverted. A present value returns the member;
    // otherwise the throw below runs.
    if (classroomState != null) {
      return new ClassroomMember(uUIDOrNull,
              stringOrNull, stringOrNull2,
      stringOrNull3, gender, bArrOrNull, classroomState);
    }
    throw Util.missingProperty("classroomState", "classroom_state", reader);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    ClassroomMember classroomMember = (ClassroomMember) value;
    if (classroomMember == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("uuid");
    uuidAdapter.toJson(writer, classroomMember.uuid);
    writer.name("username");
    // Optional values are handed to their adapters even when null, so each adapter decides what
    // gets written.
    stringAdapter.toJson(writer, classroomMember.username);
    writer.name("first_name");
    firstNameAdapter.toJson(writer, classroomMember.firstName);
    writer.name("last_name");
    stringAdapter.toJson(writer, classroomMember.lastName);
    writer.name("gender");
    genderAdapter.toJson(writer, classroomMember.gender);
    writer.name("xavatar");
    this.avatarAdapter.toJson(writer, classroomMember.avatar);
    writer.name("classroom_state");
    classroomStateAdapter.toJson(writer, classroomMember.classroomState);
    writer.endObject();
  }

  @Override
  public String toString() {
    return CommonCalls.buildString(37, "GeneratedJsonAdapter(ClassroomMember)", "toString(...)");
  }
}
