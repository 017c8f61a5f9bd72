/*
 * Reads and writes WallPaperEntity as a JSON object keyed slug, name, file, date_start, date_end
 * and forced, with date_start and date_end holding the nullable startDate and endDate. Only three
 * value adapters serve six fields: the String adapter covers slug, name and file, one Long adapter
 * covers both dates, and a Boolean adapter covers forced. fromJson collects values in locals while
 * scanning keys and constructs the entity after the object closes, failing if slug, name, file or
 * forced is missing or null. toJson writes all six keys in the same order.
 */
package com.garvivel.messenger.model.serverside;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import ui.MoshiKt;

public final class WallPaperEntityJsonAdapter extends JsonAdapter<WallPaperEntity>
{
    /**
     * Positions of these names are the case numbers in fromJson's switch.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> slugAdapter;
    public final JsonAdapter<Long> startDateAdapter;
    public final JsonAdapter<Boolean> forcedAdapter;

    public WallPaperEntityJsonAdapter(@NonNull Moshi moshi)
    {
        super();
        this.options = JsonReader.Options.of("slug", "name", "file", "date_start", "date_end", "forced");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.slugAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "slug");
        // Shared by date_start and date_end; its result may be null and fromJson stores it without
        // a check.
        this.startDateAdapter = MoshiKt.adapter(13, moshi, Long.class, "startDate");
        this.forcedAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "forced");
    }

    @Nullable
    @Override
    public WallPaperEntity fromJson( @NonNull JsonReader jsonReader ) throws IOException
    {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");

        String slug = null;
        String name = null;
        // Holds the value of the JSON key file, later passed as the entity's file.
        String uri  = null;
        Long startDate = null;
        Long endDate = null;
        // Boxed so that null can mean "not read yet"; it is unboxed only after the missing check.
        Boolean forced = null;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {

            switch ( jsonReader.selectName(this.options) )
            {
                // Unknown keys are skipped name and value alike, and a repeated known key
                // overwrites the earlier value.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;

                case 0:
                    slug = this.slugAdapter.fromJson(jsonReader);

                    if (slug == null)
                        throw Util.unexpectedNull("slug", "slug", jsonReader);

                    break;

                case 1:
                    name = this.slugAdapter.fromJson(jsonReader);

                    if (name == null)
                        throw Util.unexpectedNull("name", "name", jsonReader);

                    break;

                case 2:
                    uri = this.slugAdapter.fromJson(jsonReader);

                    if (uri == null)
                        throw Util.unexpectedNull("uri", "file", jsonReader);

                    break;

                case 3:
                    // Dates are optional: an absent key or JSON null leaves the local null, and no
                    // missing-property check follows.
                    startDate = this.startDateAdapter.fromJson(jsonReader);
                    break;

                case 4:
                    endDate = this.startDateAdapter.fromJson(jsonReader);
                    break;

                case 5:
                    forced = this.forcedAdapter.fromJson(jsonReader);

                    if (forced == null )
                        throw Util.unexpectedNull("forced", "forced", jsonReader);

                    break;
            }
        }

        jsonReader.endObject();

        // Error messages pair the Java name with the JSON key, so the file check reports uri and
        // file.
        if (slug == null )
            throw Util.missingProperty("slug", "slug", jsonReader);

        if (name == null )
            throw Util.missingProperty("name", "name", jsonReader);

        if (uri == null )
            throw Util.missingProperty("uri", "file", jsonReader);

        if ( forced == null )
            throw Util.missingProperty("forced", "forced", jsonReader);

        return new WallPaperEntity(slug, name, uri, startDate, endDate, forced);
    }

    @Override
    public void toJson( @NonNull JsonWriter jsonWriter, @Nullable WallPaperEntity wallPaperEntity ) throws IOException
    {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null input is rejected with NullPointerException rather than written as JSON null.
        if ( wallPaperEntity != null )
        {
            jsonWriter.beginObject();
            jsonWriter.name("slug");
            this.slugAdapter.toJson(jsonWriter, wallPaperEntity.slug);
            jsonWriter.name("name");
            this.slugAdapter.toJson(jsonWriter, wallPaperEntity.name);
            jsonWriter.name("file");
            this.slugAdapter.toJson(jsonWriter, wallPaperEntity.file);
            jsonWriter.name("date_start");
            // Null dates are still handed to the Long adapter, which decides how a null is
            // written.
            this.startDateAdapter.toJson(jsonWriter, wallPaperEntity.startDate);
            jsonWriter.name("date_end");
            this.startDateAdapter.toJson(jsonWriter, wallPaperEntity.endDate);
            jsonWriter.name("forced");
            this.forcedAdapter.toJson(jsonWriter, wallPaperEntity.forced);
            jsonWriter.endObject();

        } else
        {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString()
    {
        return MoshiKt.buildString(37, "GeneratedJsonAdapter(WallPaperEntity)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
