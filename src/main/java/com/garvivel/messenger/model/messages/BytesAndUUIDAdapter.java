/*
 * Moshi adapter object whose annotated methods map ByteString-qualified byte arrays to UTF-8
 * strings and map UUIDs to their standard text form, in both directions.
 */
package com.garvivel.messenger.model.messages;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class BytesAndUUIDAdapter {
    public static final BytesAndUUIDAdapter INSTANCE = new BytesAndUUIDAdapter();

    @ByteString
    @FromJson
    public final byte[] byteString(String str) {
        // A null string maps to a null array, and a null array maps back to null.
        if (str != null) {
            // Bytes that are not valid UTF-8 do not survive a round trip, because decodeToString
            // replaces malformed sequences.
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return bytes;
        }
        return null;
    }

    @ToJson
    public final String byteArrayToString(@ByteString byte[] byteArray) {
        return byteArray != null ? StringsKt.decodeToString(byteArray) : null;
    }

    @ToJson
    public final String toJson(UUID value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String uuidStr = value.toString();
        Intrinsics.checkNotNullExpressionValue(uuidStr, "toString(...)");
        return uuidStr;
    }

    @FromJson
    public final UUID uuidFromJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Text that is not a well-formed UUID makes UUID.fromString throw
        // IllegalArgumentException, which propagates to the caller of the reading adapter.
        UUID uuid = UUID.fromString(value);
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        return uuid;
    }
}
