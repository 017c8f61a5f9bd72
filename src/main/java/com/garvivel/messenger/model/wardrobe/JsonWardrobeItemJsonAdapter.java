/*
 * Maps JsonWardrobeItem to and from a JSON object whose keys are xavatar, checksum and date_added,
 * with xavatar carrying the avatar bytes. The byte array is read and written through an adapter
 * that Moshi resolves for byte[] under a ByteArrayQualifier, so the textual form of the bytes is
 * decided by whatever adapter is registered for that qualifier. fromJson gathers the three values
 * while scanning keys, then requires all three before building the item; toJson writes them back
 * under the same keys.
 */
package com.garvivel.messenger.model.wardrobe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import json.ByteArrayQualifier;

import java.io.IOException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ui.MoshiKt;

import kotlin.collections.SetsKt;

public final class JsonWardrobeItemJsonAdapter extends JsonAdapter<JsonWardrobeItem>
{
    public final JsonReader.Options options;
    public final JsonAdapter<byte[]> avatarAdapter;
    public final JsonAdapter<String> checksumAdapter;
    public final JsonAdapter<Long> dateAdapter;

    public JsonWardrobeItemJsonAdapter( @NonNull Moshi moshi )
    {
        super();
        // Order fixes the switch cases in fromJson: 0 is xavatar, 1 checksum, 2 date_added.
        this.options = JsonReader.Options.of("xavatar", "checksum", "date_added");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Qualifier set that steers the lookup toward the byte[] adapter registered for this
        // qualifier instead of an unqualified one.
        Set set = SetsKt.setOf(new ByteArrayQualifier(2));
        this.avatarAdapter = moshi.adapter(byte[].class, set, "xavatar");
        this.checksumAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "checksum");
        this.dateAdapter = MoshiKt.adapter(14, moshi, Long.TYPE, "date");
    }

    @Override
    @Nullable
    public JsonWardrobeItem fromJson( @NonNull JsonReader jsonReader ) throws IOException
    {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        byte[] avatar = null;
        String checksum = null;
        // date is a primitive, so dateIsSet records whether date_added was seen; a real date of 0
        // would otherwise look missing.
        long date = 0L;
        boolean dateIsSet = false;

        jsonReader.beginObject();

        while ( jsonReader.hasNext() )
        {
            switch ( jsonReader.selectName(this.options) )
            {
                // Keys other than the three are consumed and ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;

                case 0:
                    // A JSON null for xavatar or checksum throws here, so after the loop a null
                    // local can only mean the key never appeared.
                    avatar = this.avatarAdapter.fromJson(jsonReader);

                    if ( avatar == null )
                        throw Util.unexpectedNull("xavatar", "xavatar", jsonReader);
                    break;

                case 1:
                    checksum = this.checksumAdapter.fromJson(jsonReader);
                    if (checksum == null)
                        throw Util.unexpectedNull("checksum", "checksum", jsonReader);
                    break;

                case 2:
                    Long aLong = this.dateAdapter.fromJson(jsonReader);

                    if (aLong == null)
                        throw Util.unexpectedNull("date", "date_added", jsonReader);

                    date = aLong;
                    dateIsSet = true;
                    break;
            }
        }

        jsonReader.endObject();

        if ( avatar == null )
            throw Util.missingProperty("xavatar", "xavatar", jsonReader);

        if ( checksum == null )
            throw Util.missingProperty("checksum", "checksum", jsonReader);

        if ( !dateIsSet )
            throw Util.missingProperty("date", "date_added", jsonReader);

        // Arguments follow the constructor's order date, checksum, avatar, not the field or JSON
        // order.
        return new JsonWardrobeItem(date, checksum, avatar);
    }

    @Override
    public void toJson( @NonNull JsonWriter jsonWriter, @Nullable JsonWardrobeItem jsonWardrobeItem ) throws IOException
    {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing a null item throws instead of emitting JSON null.
        if (jsonWardrobeItem != null) {
            jsonWriter.beginObject();
            jsonWriter.name("xavatar");
            this.avatarAdapter.toJson(jsonWriter, jsonWardrobeItem.avatar);
            jsonWriter.name("checksum");
            this.checksumAdapter.toJson(jsonWriter, jsonWardrobeItem.checksum);
            jsonWriter.name("date_added");
            this.dateAdapter.toJson(jsonWriter, jsonWardrobeItem.date);
            jsonWriter.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString()
    {
        return MoshiKt.buildString(38, "GeneratedJsonAdapter(JsonWardrobeItem)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
