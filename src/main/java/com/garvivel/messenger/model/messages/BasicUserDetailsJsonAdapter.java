/*
 * Maps JSON objects to BasicUserDetails and back through four delegate adapters resolved from
 * Moshi. Only username is required and must not be null; first_name, last_name, gender and xavatar
 * may be null or missing and are passed through as read. The two name keys share one String
 * adapter, and xavatar bytes pass through a byte[] adapter resolved with a qualifier annotation.
 * toJson writes all five keys in the same order that fromJson recognises.
 */
package com.garvivel.messenger.model.messages;

import json.ByteArrayQualifier;

import kotlin.collections.EmptySet;

import unnamed.Gender;

import com.squareup.moshi.internal.Util;

import java.util.Set;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import strings.Strings;

public final class BasicUserDetailsJsonAdapter extends JsonAdapter {
    /**
     * The switch cases in fromJson use these positions; last_name (2) has no adapter of its own.
     */
    public final Options options = Options.of("username", "first_name", "last_name", "gender", "xavatar");

    public final JsonAdapter usernameAdapter;

    public final JsonAdapter firstNameAdapter;

    public final JsonAdapter genderAdapter;

    public final JsonAdapter xavatarAdapter;

    public BasicUserDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet none = EmptySet.INSTANCE;
        usernameAdapter = moshi.adapter(String.class, none, "username");
        firstNameAdapter = moshi.adapter(String.class, none, "firstName");
        genderAdapter = moshi.adapter(Gender.class, none, "gender");
        // The qualifier makes Moshi choose a registered byte[] conversion instead of its default
        // handling for arrays.
        Set attachmentAnnotations = SetsKt.setOf(new ByteArrayQualifier(1));
        xavatarAdapter = moshi.adapter(byte[].class, attachmentAnnotations, "xavatar");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String username = null;
        String firstName = null;
        String lastName = null;
        Gender gender = null;
        // Holds the decoded xavatar bytes.
        byte[] attachments = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    username = (String) usernameAdapter.fromJson(reader);
                    // An explicit null username is rejected here, and an absent username is
                    // rejected after the loop.
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader);
                    }
                    break;
                case 1:
                    firstName = (String) firstNameAdapter.fromJson(reader);
                    break;
                case 2:
                    // last_name is decoded with the same adapter as first_name, since both are
                    // plain Strings.
                    lastName = (String) firstNameAdapter.fromJson(reader);
                    break;
                case 3:
                    gender = (Gender) genderAdapter.fromJson(reader);
                    break;
                case 4:
                    attachments = (byte[]) xavatarAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // username is the only missingProperty check, so an object such as {"username":"a"} is
        // enough to build an instance.
        if (username == null) {
            throw Util.missingProperty("username", "username", reader);
        }
        return new BasicUserDetails(username, firstName, lastName, gender, attachments);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        BasicUserDetails basicUserDetails = (BasicUserDetails) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (basicUserDetails == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("username");
        // The fields are read directly rather than through getters.
        usernameAdapter.toJson(writer, basicUserDetails.username);
        writer.name("first_name");
        firstNameAdapter.toJson(writer, basicUserDetails.firstName);
        writer.name("last_name");
        firstNameAdapter.toJson(writer, basicUserDetails.lastName);
        writer.name("gender");
        genderAdapter.toJson(writer, basicUserDetails.gender);
        writer.name("xavatar");
        // The same qualified adapter is used in both directions, so xavatar is written in the form
        // fromJson expects.
        xavatarAdapter.toJson(writer, basicUserDetails.xavatar);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the length of the label text.
        return Strings.build(38, "GeneratedJsonAdapter(BasicUserDetails)");
    }
}
