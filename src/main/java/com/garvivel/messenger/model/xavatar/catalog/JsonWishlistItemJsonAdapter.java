/*
 * Converts JSON objects keyed slug, rarity, is_premium, display_name, category and date_added to
 * JsonWishlistItem and back for Moshi. The delegate adapters come from the Moshi given to the
 * constructor, and both directions reuse them. fromJson gathers values into nullable locals, then
 * checks each required key in a fixed order and calls the constructor directly. Only rarity may be
 * missing or null. toJson writes the six keys in table order.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import unnamed.Rarity;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class JsonWishlistItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;

    public final JsonAdapter longAdapter;

    public final JsonAdapter rarityAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;

    public JsonWishlistItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A key's position here is its case number in fromJson's switch, so reordering keys means
        // renumbering the cases.
        JsonReader.Options options = JsonReader.Options.of("slug", "rarity", "is_premium", "display_name", "category", "date_added");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Class<String> clazz = String.class;
        JsonAdapter adapter = moshi.adapter(clazz, EmptySet.INSTANCE, "slug");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(Rarity.class, EmptySet.INSTANCE, "rarity");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.rarityAdapter = adapter;
        adapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isPremium");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.booleanAdapter = adapter;
        adapter = moshi.adapter(long.class, EmptySet.INSTANCE, "date");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean isPremium = null;
        // Boxed locals keep "not seen" as null, distinct from a date of 0 or a false premium flag.
        Long date = null;
        String slug = null;
        Rarity rarity = null;
        String displayName = null;
        String category = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            switch (i) {
                case -1:
                    // An unknown key is skipped name and value together so the reader stays
                    // aligned. A repeated known key overwrites the earlier value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    slug = (String)this.stringAdapter.fromJson(reader);
                    if (slug == null)
                        throw Util.unexpectedNull("slug", "slug", reader);
                    continue;
                case 1:
                    // rarity has no null check, so a JSON null or an absent key both yield null.
                    rarity = (Rarity)this.rarityAdapter.fromJson(reader);
                    continue;
                case 2:
                    isPremium = (Boolean)this.booleanAdapter.fromJson(reader);
                    if (isPremium == null)
                        throw Util.unexpectedNull("isPremium", "is_premium", reader);
                    continue;
                case 3:
                    displayName = (String)this.stringAdapter.fromJson(reader);
                    if (displayName == null)
                        throw Util.unexpectedNull("displayName", "display_name", reader);
                    continue;
                case 4:
                    category = (String)this.stringAdapter.fromJson(reader);
                    if (category == null)
                        throw Util.unexpectedNull("categoryDisplayName", "category", reader);
                    continue;
                case 5:
                    date = (Long)this.longAdapter.fromJson(reader);
                    // date_added must be a non-null number. A JSON null throws here, while an
                    // absent key is caught after endObject.
                    if (date == null)
                        throw Util.unexpectedNull("date", "date_added", reader);
                    continue;
            } 
        } 
        reader.endObject();
        // Required keys are checked in the order slug, is_premium, display_name, category,
        // date_added. For example, a body with every key except category and date_added reports
        // category.
        if (slug != null) {
            if (isPremium != null) {
                boolean isPremiumValue = isPremium.booleanValue();
                if (displayName != null) {
                    if (category != null) {
                        if (date != null)
                            return new JsonWishlistItem(slug, rarity, isPremiumValue, displayName, category, date.longValue());
                        throw Util.missingProperty("date", "date_added", reader);
                    }
                    throw Util.missingProperty("categoryDisplayName", "category", reader);
                }
                throw Util.missingProperty("displayName", "display_name", reader);
            }
            throw Util.missingProperty("isPremium", "is_premium", reader);
        }
        throw Util.missingProperty("slug", "slug", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonWishlistItem jsonWishlistItem = (JsonWishlistItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonWishlistItem != null) {
            // Writes the keys in options order; the output therefore always includes rarity, even
            // when it is null.
            writer.beginObject();
            writer.name("slug");
            this.stringAdapter.toJson(writer, jsonWishlistItem.slug);
            writer.name("rarity");
            this.rarityAdapter.toJson(writer, jsonWishlistItem.rarity);
            writer.name("is_premium");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(jsonWishlistItem.isPremium));
            writer.name("display_name");
            this.stringAdapter.toJson(writer, jsonWishlistItem.displayName);
            writer.name("category");
            this.stringAdapter.toJson(writer, jsonWishlistItem.categoryDisplayName);
            writer.name("date_added");
            this.longAdapter.toJson(writer, Long.valueOf(jsonWishlistItem.dateAdded));
            writer.endObject();
            return;
        }
        // Null is rejected rather than written; nullable output needs the adapter wrapped with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Capacity 38 is the exact result length: 21 characters for the prefix, 16 for the class
        // name and 1 for the closing bracket.
        StringBuilder stringBuilder = (new StringBuilder(38)).append("GeneratedJsonAdapter(");
        Intrinsics.checkNotNullExpressionValue(stringBuilder.append("JsonWishlistItem"), "append(...)");
        String str = stringBuilder.append(')').toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }
}
