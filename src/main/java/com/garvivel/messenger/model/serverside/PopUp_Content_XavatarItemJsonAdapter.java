/*
 * Converts PopUp.Content.XavatarItem to and from a JSON object whose only key, "items", holds a
 * list of strings. The list adapter comes from Moshi for the parameterized type. fromJson skips
 * any other key and requires "items" to be present and non-null. toJson writes the single key
 * back.
 */
package com.garvivel.messenger.model.serverside;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PopUp_Content_XavatarItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter itemsAdapter;
    public final Options options = Options.of("items");

    public PopUp_Content_XavatarItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.d builds the parameterized type List<String> so the element type reaches the lookup.
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "items");
    }

    @Override
    public PopUp.Content.XavatarItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Raw List that stays null until the "items" key is read, which is how absence is detected
        // after the loop.
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    list = (List) this.itemsAdapter.fromJson(reader);
                    if (list == null) {
                        // Rejects an explicit JSON null for the list; an empty array is accepted
                        // and yields an empty list.
                        throw Util.unexpectedNull("items", "items", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // arrays or objects.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list != null) {
            return new PopUp.Content.XavatarItem(list);
        }
        throw Util.missingProperty("items", "items", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PopUp.Content.XavatarItem xavatarItem = (PopUp.Content.XavatarItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (xavatarItem != null) {
            writer.beginObject();
            writer.name("items");
            this.itemsAdapter.toJson(writer, xavatarItem.items);
            writer.endObject();
            return;
        }
        // Null input is refused; wrap the adapter with nullSafe() to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 47 is 21 for the prefix, 25 for "PopUp.Content.XavatarItem" and 1 for the parenthesis.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PopUp.Content.XavatarItem");
        sb.append(')');
        return sb.toString();
    }
}
