/*
 * Converts JSON objects with user, device and auth_token keys to and from RegisterResponse,
 * delegating the nested user and device objects to Moshi adapters for Account and Device. Reading
 * loops until the object ends, stores each known key, skips any others and rejects nulls. It then
 * demands all three keys before constructing the result. Writing emits the keys in the same fixed
 * order.
 */
package com.garvivel.messenger.onboarding;

import unnamed.Strings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.garvivel.messenger.model.messages.Account;
import com.garvivel.messenger.webservices.Device;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter accountAdapter;
    public final JsonAdapter authTokenAdapter;
    public final JsonAdapter deviceAdapter;
    public final JsonReader.Options options;

    public RegisterResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON key user feeds the account property, and branch indices 0, 1 and 2 follow this
        // order.
        this.options = JsonReader.Options.of("user", "device", "auth_token");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Each adapter is resolved once here, and the shapes of the nested Account and Device
        // objects are decided by whatever adapters Moshi holds for those types.
        this.accountAdapter = moshi.adapter(Account.class, emptySet, "account");
        this.deviceAdapter = moshi.adapter(Device.class, emptySet, "device");
        this.authTokenAdapter = moshi.adapter(String.class, emptySet, "authToken");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String authToken = null;
        Account account = null;
        Device device = null;
        while (true) {
            boolean hasNext = reader.hasNext();
            // Both locals are read again on each pass from final fields, so they always hold the
            // adapters set up by the constructor.
            JsonAdapter tokenAdapter = this.authTokenAdapter;
            JsonAdapter devAdapter = this.deviceAdapter;
            if (!hasNext) {
                reader.endObject();
                // The checks run account, device, then auth_token, so only the first missing key
                // is reported.
                if (account == null) {
                    throw Util.missingProperty("account", "user", reader);
                } else if (device == null) {
                    throw Util.missingProperty("device", "device", reader);
                } else if (authToken != null) {
                    return new RegisterResponse(account, device, authToken);
                } else {
                    throw Util.missingProperty("authToken", "auth_token", reader);
                }
            } else {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    // Skipping consumes the whole value, so unknown nested objects are passed over
                    // too.
                    reader.skipValue();
                } else if (index == 0) {
                    // A failure inside the nested Account adapter propagates out unchanged and
                    // aborts reading the whole response.
                    account = (Account) this.accountAdapter.fromJson(reader);
                    if (account == null) {
                        throw Util.unexpectedNull("account", "user", reader);
                    }
                } else if (index == 1) {
                    device = (Device) devAdapter.fromJson(reader);
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader);
                    }
                } else if (index == 2) {
                    // A repeated key replaces the earlier token, so the last one wins.
                    authToken = (String) tokenAdapter.fromJson(reader);
                    if (authToken == null) {
                        throw Util.unexpectedNull("authToken", "auth_token", reader);
                    }
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RegisterResponse registerResponse = (RegisterResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response throws below rather than writing JSON null.
        if (registerResponse != null) {
            writer.beginObject();
            writer.name("user");
            // Nested objects are written by the same adapters used for reading, under the user key
            // for the account.
            this.accountAdapter.toJson(writer, registerResponse.account);
            writer.name("device");
            this.deviceAdapter.toJson(writer, registerResponse.device);
            writer.name("auth_token");
            this.authTokenAdapter.toJson(writer, registerResponse.authToken);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(RegisterResponse)");
    }
}
