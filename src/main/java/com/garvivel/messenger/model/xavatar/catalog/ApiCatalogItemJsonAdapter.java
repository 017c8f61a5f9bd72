/*
 * Converts ApiCatalogItem to and from JSON with Moshi. fromJson reads one object, matches each
 * name to a switch case by its index in options, and skips unknown names. A required field that
 * holds an explicit null throws as soon as it is read. The item is then built by the primary
 * constructor when both defaulted fields, "owned" and "wishlist", were present, and otherwise by a
 * cached reflective constructor that takes a bitmask of the absent fields. toJson writes the same
 * seven names in the same order.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import B1.StringUtil;

import com.squareup.moshi.internal.Util;

import unnamed.Rarity;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ApiCatalogItemJsonAdapter extends JsonAdapter<ApiCatalogItem> {
  /**
   * The order here gives the case numbers: selectName returns 0 for slug through 6 for wishlist,
   * and -1 for a name not in the list.
   */
  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Rarity> rarityAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * Filled the first time an object lacks a defaulted field and reused after that; it is volatile
   * so a reference stored by one thread is visible to others, and a race only repeats the lookup.
   */
  public volatile Constructor<ApiCatalogItem> constructorRef;

  public ApiCatalogItemJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = Options.of("slug", "rarity", "is_premium", "display_name", "category", "owned", "wishlist");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
    this.rarityAdapter = moshi.adapter(Rarity.class, EmptySet.INSTANCE, "rarity");
    this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isPremium");
    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "quantity");
    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "wishlistIndex");
  }

  @Override
  public final ApiCatalogItem fromJson(final JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Every bit starts set; cases 5 and 6 clear bits 5 and 6, so a bit that stays set marks a
      // defaulted field absent from the JSON.
      int mask = 0xFFFFFFFF;
      String slug = null;
      Rarity rarity = null;
      Boolean isPremium = null;
      String displayName = null;
      String categoryDisplayName = null;
      // Starts at 0 so the reflective call has a value to pass when owned is absent; the still-set
      // bit 5 makes the constructor ignore it.
      Integer quantity = 0;
      Integer wishlistIndex = null;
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
            // Rarity is never null-checked, so a missing or null rarity reaches the constructor as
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
            quantity = intAdapter.fromJson(reader);
            if (quantity == null) {
              throw Util.unexpectedNull("quantity", "owned", reader);
            }
          mask &= ~(1 << 5);
          break;
          case 6:
            wishlistIndex = nullableIntAdapter.fromJson(reader);
            mask &= ~(1 << 6);
          break;
          default:
        }
      }
      reader.endObject();
      final ApiCatalogItem result;
      // Both defaulted properties were read: the primary constructor can be used directly.
      if (mask == -97) {
        // Required fields are checked after endObject, so an absent name throws missingProperty,
        // while an explicit null has already thrown unexpectedNull. Reading both defaulted fields
        // gives -1 - 32 - 64 = -97.
        if (slug == null) {
          throw Util.missingProperty("slug", "slug", reader);
        }
        if (isPremium == null) {
          throw Util.missingProperty("isPremium", "is_premium", reader);
        }
        final boolean premiumValue = isPremium;
        if (displayName == null) {
          throw Util.missingProperty("displayName", "display_name", reader);
        }
        if (categoryDisplayName == null) {
          throw Util.missingProperty("categoryDisplayName", "category", reader);
        }
        final int quantityValue = quantity;
        result = new ApiCatalogItem(slug, rarity, premiumValue, displayName, categoryDisplayName, quantityValue, wishlistIndex);
      } else {
        // Reached when owned or wishlist is absent: with only owned present, mask = -1 & ~32 =
        // -33, so bit 6 stays set and wishlistIndex takes the constructor's default.
        Constructor<ApiCatalogItem> constructorValue = this.constructorRef;
        if (constructorValue == null) {
          // The lookup signature is the seven properties followed by the int mask and the
          // default-constructor marker type.
          constructorValue = ApiCatalogItem.class.getDeclaredConstructor(String.class, Rarity.class, Boolean.TYPE, String.class, String.class, Integer.TYPE, Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructorValue;
          Intrinsics.checkNotNullExpressionValue(constructorValue, "also(...)");
        }
        if (slug == null) {
          throw Util.missingProperty("slug", "slug", reader);
        }
        if (isPremium == null) {
          throw Util.missingProperty("isPremium", "is_premium", reader);
        }
        if (displayName == null) {
          throw Util.missingProperty("displayName", "display_name", reader);
        }
        if (categoryDisplayName == null) {
          throw Util.missingProperty("categoryDisplayName", "category", reader);
        }
        // Passes the mask and null for the marker; the constructor uses its own default for each
        // parameter whose bit is set.
        final ApiCatalogItem instance = constructorValue.newInstance(slug, rarity, isPremium, displayName, categoryDisplayName, quantity, wishlistIndex, mask, null);
        Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
        result = instance;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(final JsonWriter writer, final ApiCatalogItem value) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("slug");
    stringAdapter.toJson(writer, value.getSlug());
    writer.name("rarity");
    rarityAdapter.toJson(writer, value.getType());
    writer.name("is_premium");
    booleanAdapter.toJson(writer, value.getPremium());
    writer.name("display_name");
    stringAdapter.toJson(writer, value.getDisplayName());
    writer.name("category");
    stringAdapter.toJson(writer, value.getCategoryDisplayName());
    writer.name("owned");
    intAdapter.toJson(writer, value.getSortOrder());
    writer.name("wishlist");
    nullableIntAdapter.toJson(writer, value.getPrice());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 36 is the length of the name string passed with it.
    return StringUtil.generatedAdapterName(36, "GeneratedJsonAdapter(ApiCatalogItem)");
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
