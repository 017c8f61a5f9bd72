/*
 * Converts LinkMetaData to and from a JSON object with the keys filtered, title, description,
 * image and icons. fromJson collects each known key into a local, skips unknown keys, and builds
 * the record after endObject. filtered is the only required key; the other four default to null.
 * One String adapter serves title, description and image. icons goes through a List<Favicon>
 * adapter, so Moshi's adapter for Favicon parses each element. toJson writes all five keys in
 * declaration order.
 */
package com.garvivel.messenger.model.links;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import strings.StringFactory;

import kotlin.collections.EmptySet;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class LinkMetaDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter iconsAdapter;

    /**
     * Positions 0 to 4 here are the case labels in fromJson; reordering the names without the
     * cases would route values to the wrong fields.
     */
    public final Options options =
            Options.of("filtered", "title", "description", "image",
                    "icons");

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        Boolean filtered = null;
        String title = null;
        String description = null;
        String image = null;
        List icons = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    filtered = (Boolean) this.booleanAdapter.fromJson(reader);
                    // An explicit null for filtered fails here; a missing filtered fails after the
                    // loop.
                    if (filtered == null) {
                        throw Util.unexpectedNull("filtered", "filtered",
                                reader);
                    }
                }
                // continue moves on to the next key, so no case falls through into another.
                continue;
                case 1:
                    title = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 2:
                    description = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    image = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 4:
                    icons = (List) this.iconsAdapter.fromJson(reader);
                    continue;
                // Unrecognised keys are dropped, so {"filtered":false,"title":"T","x":1} gives
                // LinkMetaData(false, "T", null, null, null).
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }

        reader.endObject();

        // {"title":"T"} ends here with a missing-property error, since filtered has no default.
        if (filtered == null) {
            throw Util.missingProperty("filtered", "filtered", reader);
        }
        // filtered is unboxed here; the check above guarantees it is non-null.
        return new LinkMetaData(filtered, title, description, image, icons);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        LinkMetaData linkMetaData = (LinkMetaData) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (linkMetaData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("filtered");
        // The primitive flag is boxed to pass through the adapter.
        booleanAdapter.toJson(writer, linkMetaData.filtered);
        writer.name("title");
        stringAdapter.toJson(writer, linkMetaData.title);
        writer.name("description");
        stringAdapter.toJson(writer, linkMetaData.description);
        writer.name("image");
        stringAdapter.toJson(writer, linkMetaData.image);
        writer.name("icons");

        iconsAdapter.toJson(writer, linkMetaData.icons);
        writer.endObject();
    }

    public String toString() {
        // 34 is the character count of the literal passed with it.
        return StringFactory.build(34, "GeneratedJsonAdapter(LinkMetaData)");
    }


    public LinkMetaDataJsonAdapter(Moshi moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // boolean.class selects Moshi's adapter for the primitive type rather than the nullable
        // Boolean one.
        final Class<Boolean> booleanClass =
                boolean.class;
        final EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter =
                moshi.adapter(booleanClass, emptySet, "filtered");

        this.stringAdapter =
                moshi.adapter(String.class, EmptySet.INSTANCE, "title");

        // Builds the type List<Favicon> at runtime, because a generic element type cannot be
        // written as a class literal.
        final Type iconsType =
                Types.newParameterizedType(List.class, Favicon.class);
        this.iconsAdapter = moshi.adapter(iconsType, EmptySet.INSTANCE, "icons");
    }
}
