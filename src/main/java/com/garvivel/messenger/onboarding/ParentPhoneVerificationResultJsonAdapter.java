/*
 * Converts JSON objects with parent_token, email and pending_email keys to and from
 * ParentPhoneVerificationResult. parent_token is required and must be non-null, while the two
 * email keys are optional and may hold null. When both optional keys appear, the three-argument
 * constructor is used. Otherwise a reflected constructor that takes an extra bitmask and marker is
 * called, so the class's own defaults fill the absent properties. Any throwable raised while
 * reading is rethrown unchanged.
 */
package com.garvivel.messenger.onboarding;

import unnamed.Strings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ParentPhoneVerificationResultJsonAdapter extends JsonAdapter {
    /**
     * Holds the reflected default-argument constructor, which is looked up on first need and
     * cached here; the field is volatile so that other threads see the stored reference.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter emailAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter tokenAdapter;

    public ParentPhoneVerificationResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("parent_token", "email", "pending_email");
        this.tokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
        // email and pending_email share this adapter, and a null result from it is accepted with
        // no check, unlike the token's.
        this.emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            ParentPhoneVerificationResult result;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String email = null;
            String pendingEmail = null;
            String token = null;
            // Each optional property that is read clears its bit; -7 means all were present
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    token = (String) this.tokenAdapter.fromJson(reader);
                    if (token == null) {
                        throw Util.unexpectedNull("token", "parent_token", reader);
                    }
                } else if (index == 1) {
                    email = (String) this.emailAdapter.fromJson(reader);
                    // Clearing bit 2 records that email appeared even if its value was null, which
                    // is different from the key being absent.
                    mask &= ~2;
                } else if (index == 2) {
                    pendingEmail = (String) this.emailAdapter.fromJson(reader);
                    // Clearing bit 4 marks pending_email as given, whatever its value.
                    mask &= ~4;
                }
            }
            reader.endObject();
            if (mask == -7) {
                // On both paths the token check follows the mask test, so a missing parent_token
                // fails the same way whichever constructor would have been used.
                if (token != null) {
                    result = new ParentPhoneVerificationResult(token, email, pendingEmail);
                } else {
                    throw Util.missingProperty("token", "parent_token", reader);
                }
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The last two parameter types are the int mask and Moshi's default
                    // constructor marker. By Kotlin's default-argument convention, each set bit in
                    // the mask makes the constructor use its default for that position.
                    constructor = ParentPhoneVerificationResult.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] args = new Object[5];
                if (token != null) {
                    args[0] = token;
                    args[1] = email;
                    args[2] = pendingEmail;
                    // With only email given the mask is -3, which leaves the pending_email bit
                    // set. The constructor then uses its default, and the null in args[2] is not
                    // taken as the value.
                    args[3] = Integer.valueOf(mask);
                    args[4] = null;
                    Object instance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                    result = (ParentPhoneVerificationResult) instance;
                } else {
                    throw Util.missingProperty("token", "parent_token", reader);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Catches everything, including the JsonDataException from the checks and any
            // reflection errors, and rethrows it as is, so callers see the original exception
            // type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ParentPhoneVerificationResult parentPhoneVerificationResult = (ParentPhoneVerificationResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // All three keys are written on each call, in a fixed order.
        if (parentPhoneVerificationResult != null) {
            writer.beginObject();
            writer.name("parent_token");
            this.tokenAdapter.toJson(writer, parentPhoneVerificationResult.token);
            writer.name("email");
            JsonAdapter adapter = this.emailAdapter;
            adapter.toJson(writer, parentPhoneVerificationResult.email);
            writer.name("pending_email");
            adapter.toJson(writer, parentPhoneVerificationResult.pendingEmail);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(51, "GeneratedJsonAdapter(ParentPhoneVerificationResult)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
