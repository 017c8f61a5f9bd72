/*
 * Converts JSON objects keyed slug, rarity, is_premium, display_name, category, is_ack, quantity
 * and date_added to JsonUserItem and back for Moshi. The constructor resolves the delegate
 * adapters once, and both directions reuse them. fromJson reads each known key into a nullable
 * local. After the object closes, it checks the required keys in a fixed order and then calls the
 * constructor directly. Every key except rarity is required, so there is no default mask and no
 * reflection. toJson writes all eight keys from the item's fields.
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

public final class JsonUserItemJsonAdapter extends JsonAdapter {
    /**
     * One adapter serves both is_premium and is_ack.
     */
    public final JsonAdapter booleanAdapter;

    public final JsonAdapter intAdapter;

    public final JsonAdapter longAdapter;

    public final JsonAdapter rarityAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;

    public JsonUserItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A key's position here is its case number in fromJson's switch, so the two must be kept
        // in step when keys are added or reordered.
        JsonReader.Options options = JsonReader.Options.of("slug", "rarity", "is_premium", "display_name", "category", "is_ack", "quantity", "date_added");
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
        adapter = moshi.adapter(int.class, EmptySet.INSTANCE, "quantity");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.intAdapter = adapter;
        adapter = moshi.adapter(long.class, EmptySet.INSTANCE, "date");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null mean the key has not been seen, so a JSON false or 0 is still told
        // apart from a missing key.
        Boolean isPremium = null;
        Boolean acknowledged = null;
        Integer quantity = null;
        Long date = null;
        String displayName = null;
        Rarity rarity = null;
        String category = null;
        String slug = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            // The same boolean adapter handles case 2 (is_premium) and case 5 (is_ack).
            JsonAdapter booleanAdapter = this.booleanAdapter;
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
                    // rarity may be null or absent and is passed to the constructor as null.
                    rarity = (Rarity)this.rarityAdapter.fromJson(reader);
                    continue;
                case 2:
                    isPremium = (Boolean)booleanAdapter.fromJson(reader);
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
                    acknowledged = (Boolean)booleanAdapter.fromJson(reader);
                    // A JSON null on a required key throws here immediately; a key that never
                    // appears is reported by missingProperty after endObject.
                    if (acknowledged == null)
                        throw Util.unexpectedNull("acknowledged", "is_ack", reader);
                    continue;
                case 6:
                    quantity = (Integer)this.intAdapter.fromJson(reader);
                    if (quantity == null)
                        throw Util.unexpectedNull("quantity", "quantity", reader);
                    continue;
                case 7:
                    date = (Long)this.longAdapter.fromJson(reader);
                    if (date == null)
                        throw Util.unexpectedNull("date", "date_added", reader);
                    continue;
            } 
        } 
        reader.endObject();
        // The checks run slug, is_premium, display_name, category, is_ack, quantity, date_added,
        // and only the first missing key in that order is reported. For example, a body holding
        // just slug and quantity reports is_premium.
        if (slug != null) {
            if (isPremium != null) {
                boolean isPremiumValue = isPremium.booleanValue();
                if (displayName != null) {
                    if (category != null) {
                        if (acknowledged != null) {
                            boolean acknowledgedValue = acknowledged.booleanValue();
                            if (quantity != null) {
                                int i = quantity.intValue();
                                if (date != null)
                                    return new JsonUserItem(slug, rarity, isPremiumValue, displayName, category, acknowledgedValue, i, date.longValue());
                                throw Util.missingProperty("date", "date_added", reader);
                            } 
                            throw Util.missingProperty("quantity", "quantity", reader);
                        } 
                        throw Util.missingProperty("acknowledged", "is_ack", reader);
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
        JsonUserItem jsonUserItem = (JsonUserItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonUserItem != null) {
            // Output follows the options table order, although fromJson accepts the keys in any
            // order.
            writer.beginObject();
            writer.name("slug");
            this.stringAdapter.toJson(writer, jsonUserItem.slug);
            writer.name("rarity");
            this.rarityAdapter.toJson(writer, jsonUserItem.rarity);
            writer.name("is_premium");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(jsonUserItem.isPremium));
            writer.name("display_name");
            this.stringAdapter.toJson(writer, jsonUserItem.displayName);
            writer.name("category");
            this.stringAdapter.toJson(writer, jsonUserItem.categoryDisplayName);
            writer.name("is_ack");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(jsonUserItem.acknowledged));
            writer.name("quantity");
            this.intAdapter.toJson(writer, Integer.valueOf(jsonUserItem.quantity));
            writer.name("date_added");
            this.longAdapter.toJson(writer, Long.valueOf(jsonUserItem.dateAdded));
            writer.endObject();
            return;
        }
        // Null is rejected rather than written; nullable output needs the adapter wrapped with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Capacity 34 is the exact result length: 21 characters for the prefix, 12 for the class
        // name and 1 for the closing bracket.
        StringBuilder stringBuilder = (new StringBuilder(34)).append("GeneratedJsonAdapter(");
        Intrinsics.checkNotNullExpressionValue(stringBuilder.append("JsonUserItem"), "append(...)");
        String str = stringBuilder.append(')').toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }
}
