/*
 * Converts a Suggestion to and from a JSON object with the keys id, suggestion, display_name,
 * sender and date_added, handing each value to a per-field adapter taken from the Moshi instance
 * given to the constructor. Reading walks the object key by key and keeps each value in a local.
 * The Suggestion is built only after the object closes and the required id, content and date have
 * all been seen; display_name and sender may be absent or null. Writing emits the same five keys
 * in a fixed order.
 */
package com.garvivel.messenger.model.serverside;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import survey.SuggestionContent;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.garvivel.messenger.model.messages.User;

import ui.MoshiKt;

public final class SuggestionJsonAdapter extends JsonAdapter<Suggestion>
{
    /**
     * Key list matched by selectName; each case number in fromJson's switch is the position of a
     * key here, so reordering these names changes which case a key reaches.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long>  idAdapter;
    public final JsonAdapter<SuggestionContent> contentAdapter;
    public final JsonAdapter<String> displayNameAdapter;
    public final JsonAdapter<User> senderAdapter;
    public final JsonAdapter<Long> dateAdapter;

    public SuggestionJsonAdapter( @NonNull Moshi moshi )
    {
        super();
        this.options = JsonReader.Options.of("id", "suggestion", "display_name", "sender", "date_added");

        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.idAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.contentAdapter = moshi.adapter(SuggestionContent.class, Util.NO_ANNOTATIONS, "content");
        this.displayNameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "displayName");
        this.senderAdapter = moshi.adapter(User.class, Util.NO_ANNOTATIONS, "sender");
        // Unlike the other four, the date adapter comes through the MoshiKt helper; fromJson still
        // rejects a null result for date_added.
        this.dateAdapter = MoshiKt.adapter(12, moshi, Long.TYPE, "date");
    }

    @Override @Nullable
    public Suggestion fromJson( @NonNull JsonReader reader ) throws IOException
    {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // id and date are primitives, so 0 cannot mark absence; the separate flags record whether
        // each key was actually read.
        long id = 0L;
        boolean idIsSet = false;
        SuggestionContent content = null;
        String name = null;
        User sender = null;
        long date = 0L;
        boolean dateIsSet = false;

        reader.beginObject();

        while ( reader.hasNext() )
        {
            switch ( reader.selectName(this.options) )
            {
                // Keys not in options are dropped together with their whole value, so extra server
                // fields don't fail the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A key that appears twice overwrites the earlier value; an explicit JSON null for
                // id fails here rather than at the missing check.
                case 0:
                    Long aLong = this.idAdapter.fromJson(reader);
                    if (aLong == null) throw Util.unexpectedNull("id", "id", reader);

                    id = aLong;
                    idIsSet = true;
                    break;
                case 1:
                    content = this.contentAdapter.fromJson(reader);

                    if (content == null)
                        throw Util.unexpectedNull("content", "suggestion", reader);
                    break;
                case 2:
                    // display_name and sender are optional: null or absent leaves the local null,
                    // which is passed to the constructor unchanged.
                    name = this.displayNameAdapter.fromJson(reader);
                    break;

                case 3:
                    sender = this.senderAdapter.fromJson(reader);
                    break;

                case 4:
                    Long bLong = this.dateAdapter.fromJson(reader);
                    if (bLong == null ) throw Util.unexpectedNull("date", "date_added", reader);

                    date = bLong;
                    dateIsSet = true;
                    break;
            }
        }

        reader.endObject();

        // Presence checks run after endObject, so a missing key is reported once the whole object
        // is consumed; content needs no flag because an explicit null already threw inside the
        // loop.
        if ( !idIsSet )
            throw Util.missingProperty("id", "id", reader);

        if ( content == null )
            throw Util.missingProperty("content", "suggestion", reader);

        if ( !dateIsSet )
            throw Util.missingProperty("date", "date_added", reader);

        return new Suggestion(id, content, name, sender, date);
    }

    @Override
    public void toJson( @NonNull JsonWriter jsonWriter, @Nullable Suggestion suggestion ) throws IOException
    {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Suggestion is refused with NullPointerException; callers that may pass null need
        // the nullSafe() wrapper the message names.
        if ( suggestion != null )
        {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, suggestion.id);
            jsonWriter.name("suggestion");
            this.contentAdapter.toJson(jsonWriter, suggestion.content);
            jsonWriter.name("display_name");
            this.displayNameAdapter.toJson(jsonWriter, suggestion.displayName);
            jsonWriter.name("sender");
            this.senderAdapter.toJson(jsonWriter, suggestion.sender);
            jsonWriter.name("date_added");
            this.dateAdapter.toJson(jsonWriter, suggestion.date);
            jsonWriter.endObject();

        } else
        {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString()
    {
        return MoshiKt.buildString(32, "GeneratedJsonAdapter(Suggestion)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
