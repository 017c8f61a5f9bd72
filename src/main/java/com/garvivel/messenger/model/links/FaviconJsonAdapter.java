/*
 * Converts Favicon to and from a JSON object in which url is stored under the key "href" and sizes
 * keeps its own name. fromJson walks the object once, matches keys by their position in options,
 * and builds the Favicon only after endObject. toJson always writes both keys, in the order href,
 * sizes. Each field goes through its own String adapter, which the constructor obtains from Moshi.
 */
package com.garvivel.messenger.model.links;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import strings.StringFactory;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class FaviconJsonAdapter extends JsonAdapter {
    public final JsonAdapter sizesAdapter;

    public final JsonAdapter urlAdapter;

    /**
     * Index order matters: selectName returns 0 for "href" and 1 for "sizes", matching the switch
     * cases, and -1 for any other key.
     */
    public final Options options =
            Options.of("href", "sizes");

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String url = null;
        String sizes = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    url = (String) this.urlAdapter.fromJson(reader);
                    // An explicit JSON null for href is rejected here, while a missing href is
                    // caught after the loop.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "href", reader);
                    }

                    break;
                case 1:
                    sizes = (String) this.sizesAdapter.fromJson(reader);
                    break;
                // Unknown keys are skipped along with their values, so
                // {"href":"a.png","rel":"icon"} yields Favicon("a.png", null).
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        {
            // sizes may stay null when it is absent or null, but url is required.
            if (url == null) {
                throw Util.missingProperty("url", "href", reader);
            } else {
                return new Favicon(url, sizes);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Favicon favicon = (Favicon) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null.
        if (favicon == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("href");
        urlAdapter.toJson(writer, favicon.url);
        writer.name("sizes");

        sizesAdapter.toJson(writer, favicon.sizes);
        writer.endObject();
    }

    public String toString() {
        // 29 is the character count of the literal passed with it.
        return StringFactory.build(29, "GeneratedJsonAdapter(Favicon)");
    }


    public FaviconJsonAdapter(Moshi moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");

        final Class<String> stringClass = String.class;
        final EmptySet emptySet = EmptySet.INSTANCE;
        this.urlAdapter = moshi.adapter(stringClass, emptySet, "url");

        this.sizesAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sizes");
    }
}
