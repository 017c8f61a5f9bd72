/*
 * Converts ApiWishlistItem to and from JSON with Moshi. fromJson reads one object, matches names
 * against options by index, skips unknown names, and throws at once when a required field holds an
 * explicit null. Because no field has a default, it needs no bitmask and no reflective
 * constructor: once all required fields have been checked, the primary constructor builds the
 * item. toJson reads the item's fields directly and writes the same six names in the same order.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import B1.StringUtil;

import com.squareup.moshi.internal.Util;

import Ea.WishlistDateConverter;

import unnamed.Rarity;

import c9.Factories;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ApiWishlistItemJsonAdapter extends JsonAdapter<ApiWishlistItem> {
  /**
   * The order here gives the case numbers: selectName returns 0 for slug through 5 for date_added,
   * and -1 for an unknown name.
   */
  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Rarity> rarityAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Moshi picks this adapter with the set that Factories.adapterFor returns from a
   * WishlistDateConverter as its annotations, so date_added may use a form other than a plain
   * number.
   */
  public final JsonAdapter<Long> longAdapter;

  public ApiWishlistItemJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = Options.of("slug", "rarity", "is_premium", "display_name", "category", "date_added");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
    this.rarityAdapter = moshi.adapter(Rarity.class, EmptySet.INSTANCE, "rarity");
    this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isPremium");
    this.longAdapter = moshi.adapter(long.class, Factories.adapterFor(new WishlistDateConverter(5)), "date");
  }

  @Override
  public final ApiWishlistItem fromJson(final JsonReader reader) throws java.io.IOException {
    // Unlike the other two adapters, this one has no try block, so a read failure propagates as
    // the declared IOException.
    Intrinsics.checkNotNullParameter(reader, "reader");
    String slug = null;
    Rarity rarity = null;
    Boolean isPremium = null;
    String displayName = null;
    String categoryDisplayName = null;
    Long date = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          slug = stringAdapter.fromJson(reader);
          if (slug == null) {
            throw Util.unexpectedNull("slug", "slug", reader);
          }
        break;
        case 1:
          // Rarity is the only field without a null check, so it may reach the constructor as
          // null.
          rarity = rarityAdapter.fromJson(reader);
          break;
        case 2:
          isPremium = booleanAdapter.fromJson(reader);
          if (isPremium == null) {
            throw Util.unexpectedNull("isPremium", "is_premium", reader);
          }
        break;
        case 3:
          displayName = stringAdapter.fromJson(reader);
          if (displayName == null) {
            throw Util.unexpectedNull("displayName", "display_name", reader);
          }
        break;
        case 4:
          categoryDisplayName = stringAdapter.fromJson(reader);
          if (categoryDisplayName == null) {
            throw Util.unexpectedNull("categoryDisplayName", "category", reader);
          }
        break;
        case 5:
          date = longAdapter.fromJson(reader);
          if (date == null) {
            throw Util.unexpectedNull("date", "date_added", reader);
          }
        break;
        default:
      }
    }
    reader.endObject();
    // These checks run after endObject, so a name absent from the object throws missingProperty,
    // while an explicit null has already thrown unexpectedNull.
    if (slug == null) {
      throw Util.missingProperty("slug", "slug", reader);
    }
    if (isPremium == null) {
      throw Util.missingProperty("isPremium", "is_premium", reader);
    }
    // Unboxed only after its null check, so the primitive constructor argument never causes a
    // NullPointerException.
    final boolean premiumValue = isPremium;
    if (displayName == null) {
      throw Util.missingProperty("displayName", "display_name", reader);
    }
    if (categoryDisplayName == null) {
      throw Util.missingProperty("categoryDisplayName", "category", reader);
    }
    if (date == null) {
      throw Util.missingProperty("date", "date_added", reader);
    }
    final long dateValue = date;
    // Five fields are required, so the primary constructor receives all six values with no
    // defaults; for example, an object without date_added fails at the check above and never
    // reaches this line.
    return new ApiWishlistItem(slug, rarity, premiumValue, displayName, categoryDisplayName, dateValue);
  }

  @Override
  public final void toJson(final JsonWriter writer, final ApiWishlistItem value) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null item is rejected, so callers that need to write null have to wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("slug");
    stringAdapter.toJson(writer, value.slug);
    writer.name("rarity");
    rarityAdapter.toJson(writer, value.rarity);
    writer.name("is_premium");
    booleanAdapter.toJson(writer, value.isPremium);
    writer.name("display_name");
    stringAdapter.toJson(writer, value.displayName);
    writer.name("category");
    stringAdapter.toJson(writer, value.categoryDisplayName);
    writer.name("date_added");
    longAdapter.toJson(writer, value.date);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 37 is the length of the name string passed with it.
    return StringUtil.generatedAdapterName(37, "GeneratedJsonAdapter(ApiWishlistItem)");
  }
}
