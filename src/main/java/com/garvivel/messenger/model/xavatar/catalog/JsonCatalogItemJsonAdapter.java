/*
 * Converts between JSON objects keyed slug, rarity, is_premium, display_name, category, owned and
 * wishlist and JsonCatalogItem instances for Moshi. The constructor resolves one delegate adapter
 * per value type from the given Moshi, and fromJson and toJson both use those adapters and the
 * same name table. fromJson collects each value in a local and records in a bit mask whether owned
 * and wishlist appeared. When both appeared it calls the seven-argument constructor directly;
 * otherwise it calls a constructor found by reflection that takes the mask, so the class can apply
 * its own defaults. toJson writes the same seven keys in table order.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.Rarity;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class JsonCatalogItemJsonAdapter extends JsonAdapter {
    /**
     * The constructor is looked up on the first parse that lacks owned or wishlist and is reused
     * after that. Because the field is volatile, other threads see the stored constructor, and a
     * race only repeats the lookup.
     */
    public volatile Constructor<JsonCatalogItem> constructorCache;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter integerAdapter;

    public final JsonAdapter intAdapter;

    public final JsonAdapter rarityAdapter;

    public final JsonReader.Options options;

    /**
     * One adapter serves slug, display_name and category.
     */
    public final JsonAdapter stringAdapter;

    public JsonCatalogItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A key's position in this table is its case number in fromJson's switch, so a key that is
        // added or moved here needs its case changed to match.
        JsonReader.Options options = JsonReader.Options.of("slug", "rarity", "is_premium", "display_name", "category", "owned", "wishlist");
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
        adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "wishlistIndex");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.integerAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // The mask starts with every bit set. Reading owned clears bit 5 (0x20) and reading
            // wishlist clears bit 6 (0x40), which match their parameter positions, so a bit that
            // is still set marks a parameter left to its default.
            int mask1 = -1;
            Boolean isPremium = null;
            String slug = null;
            Rarity rarity = null;
            String displayName = null;
            String category = null;
            Integer wishlistIndex = null;
            // This non-null placeholder gives the reflective call an Integer at index 5 when owned
            // is absent; with bit 5 still set, that argument stands for the default rather than
            // for zero.
            Integer quantity = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unrecognised key needs both skipName and skipValue so that the next
                        // hasNext sees the following key. A repeated known key overwrites the
                        // earlier value.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        slug = (String)this.stringAdapter.fromJson(reader);
                        // An explicit JSON null for a non-null property fails here at once, while
                        // an absent property is reported only after endObject.
                        if (slug == null)
                            throw Util.unexpectedNull("slug", "slug", reader);
                        break;
                    case 1:
                        // rarity has no null check and no mask bit, so a JSON null and an absent
                        // key both leave it null, and it is passed on as null.
                        rarity = (Rarity)this.rarityAdapter.fromJson(reader);
                        break;
                    case 2:
                        isPremium = (Boolean)this.booleanAdapter.fromJson(reader);
                        if (isPremium == null)
                            throw Util.unexpectedNull("isPremium", "is_premium", reader);
                        break;
                    case 3:
                        displayName = (String)this.stringAdapter.fromJson(reader);
                        if (displayName == null)
                            throw Util.unexpectedNull("displayName", "display_name", reader);
                        break;
                    case 4:
                        category = (String)this.stringAdapter.fromJson(reader);
                        if (category == null)
                            throw Util.unexpectedNull("categoryDisplayName", "category", reader);
                        break;
                    case 5:
                        quantity = (Integer)this.intAdapter.fromJson(reader);
                        if (quantity == null)
                            throw Util.unexpectedNull("quantity", "owned", reader);
                        // Clears bit 5, and only after the null check has passed, so a null owned
                        // value throws instead of falling back to the default.
                        mask1 &= 0xFFFFFFDF;
                        break;
                    case 6:
                        wishlistIndex = (Integer)this.integerAdapter.fromJson(reader);
                        // wishlist accepts null. An explicit null clears bit 6 and passes null,
                        // while an absent key leaves bit 6 set and the class default applies.
                        mask1 &= 0xFFFFFFBF;
                        break;
                } 
            } 
            reader.endObject();
            // -97 is 0xFFFFFF9F, every bit except 5 and 6, so this branch runs only when both
            // owned and wishlist were read. For example, owned alone gives -33 and falls through
            // to the reflective path.
            if (mask1 == -97) {
                JsonCatalogItem item;
                // Missing required keys are reported in a fixed order: slug, is_premium,
                // display_name, category. A body lacking both slug and category therefore reports
                // slug.
                if (slug != null) {
                    if (isPremium != null) {
                        boolean isPremiumValue = isPremium.booleanValue();
                        if (displayName != null) {
                            if (category != null) {
                                int quantityValue = quantity.intValue();
                                item = new JsonCatalogItem(slug, rarity, isPremiumValue, displayName, category, quantityValue, wishlistIndex);
                            } else {
                                throw Util.missingProperty("categoryDisplayName", "category", reader);
                            } 
                        } else {
                            throw Util.missingProperty("displayName", "display_name", reader);
                        } 
                    } else {
                        throw Util.missingProperty("isPremium", "is_premium", reader);
                    } 
                } else {
                    throw Util.missingProperty("slug", "slug", reader);
                } 
                return item;
            } 
            // Some fields were absent: use the synthetic constructor that fills in defaults from the mask.
            Constructor<JsonCatalogItem> constructor = this.constructorCache;
            if (constructor == null) {
                // The nine parameters are the seven properties in order, the int mask, and Moshi's
                // marker type, which sets this constructor apart from the public one.
                // getDeclaredConstructor throws if the class has no such signature.
                Class[] parameterTypes = new Class[9];
                parameterTypes[0] = String.class;
                parameterTypes[1] = Rarity.class;
                parameterTypes[2] = boolean.class;
                parameterTypes[3] = String.class;
                parameterTypes[4] = String.class;
                parameterTypes[5] = int.class;
                parameterTypes[6] = Integer.class;
                parameterTypes[7] = int.class;
                parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = JsonCatalogItem.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            } 
            Object[] arguments = new Object[9];
            // These are the same required-key checks, in the same order, as the direct path,
            // because this path is reached whenever owned or wishlist was absent.
            if (slug != null) {
                arguments[0] = slug;
                arguments[1] = rarity;
                if (isPremium != null) {
                    arguments[2] = Boolean.valueOf(isPremium.booleanValue());
                    if (displayName != null) {
                        arguments[3] = displayName;
                        if (category != null) {
                            arguments[4] = category;
                            arguments[5] = quantity;
                            arguments[6] = wishlistIndex;
                            // Passes the mask as read, for example -33 when only wishlist was
                            // absent, so only that parameter takes its default.
                            arguments[7] = Integer.valueOf(mask1);
                            // The marker slot takes null.
                            arguments[8] = null;
                            JsonCatalogItem jsonCatalogItem = constructor.newInstance(arguments);
                            Intrinsics.checkNotNullExpressionValue(jsonCatalogItem, "newInstance(...)");
                            return jsonCatalogItem;
                        } 
                        throw Util.missingProperty("categoryDisplayName", "category", reader);
                    } 
                    throw Util.missingProperty("displayName", "display_name", reader);
                } 
                throw Util.missingProperty("isPremium", "is_premium", reader);
            } 
            throw Util.missingProperty("slug", "slug", reader);
        } catch (Throwable thrown) {
            // Checked reflection exceptions such as NoSuchMethodException and
            // InvocationTargetException leave through sneakyThrow unchanged, as do the
            // IOExceptions and JsonDataExceptions raised above, even though fromJson declares only
            // IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonCatalogItem jsonCatalogItem = (JsonCatalogItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonCatalogItem != null) {
            writer.beginObject();
            writer.name("slug");
            this.stringAdapter.toJson(writer, jsonCatalogItem.slug);
            writer.name("rarity");
            this.rarityAdapter.toJson(writer, jsonCatalogItem.rarity);
            writer.name("is_premium");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(jsonCatalogItem.isPremium));
            writer.name("display_name");
            this.stringAdapter.toJson(writer, jsonCatalogItem.displayName);
            writer.name("category");
            this.stringAdapter.toJson(writer, jsonCatalogItem.categoryDisplayName);
            writer.name("owned");
            // owned is written from getSortOrder() and wishlist from getLimit(), and fromJson
            // feeds those same keys into the quantity and wishlistIndex constructor parameters.
            this.intAdapter.toJson(writer, Integer.valueOf(jsonCatalogItem.getSortOrder()));
            writer.name("wishlist");
            this.integerAdapter.toJson(writer, jsonCatalogItem.getLimit());
            writer.endObject();
            return;
        }
        // Null is rejected rather than written as JSON null; callers who need nullable output wrap
        // this adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
        // class name and 1 for the closing bracket.
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("GeneratedJsonAdapter(").append("JsonCatalogItem").append(")");
        String str = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because T is erased, so any throwable passes through it.
        // Returning RuntimeException lets the call site in fromJson be written as a throw
        // statement.
        throw (T) thrown;
    }
}
