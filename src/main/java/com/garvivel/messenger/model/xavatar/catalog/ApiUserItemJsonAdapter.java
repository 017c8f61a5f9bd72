/*
 * Converts ApiUserItem to and from JSON with Moshi. fromJson reads one object field by field,
 * skips unknown names, and throws at once when a required field holds an explicit null. After the
 * object ends, each required field that never appeared throws missingProperty. When "event" was
 * present, even as null, the primary constructor builds the item; when it was absent, a cached
 * reflective constructor receives a bitmask so the event name takes its default. The date field
 * uses a long adapter chosen with an extra qualifier set, and toJson writes all nine names in the
 * order that fromJson reads them.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import B1.StringUtil;

import com.squareup.moshi.internal.Util;

import Ea.UserDateConverter;

import unnamed.Rarity;

import c9.Factories;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ApiUserItemJsonAdapter extends JsonAdapter<ApiUserItem> {
  /**
   * The order here gives the case numbers: selectName returns 0 for slug through 8 for date_added,
   * and -1 for an unknown name.
   */
  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Rarity> rarityAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * A second String adapter, separate from stringAdapter and requested under the property name
   * eventDisplayName; event is the only field read through it.
   */
  public final JsonAdapter<String> eventNameAdapter;

  public final JsonAdapter<Integer> intAdapter;

  /**
   * Moshi picks this adapter with the set that Factories.adapterFor returns from a
   * UserDateConverter as its annotations, so date_added may be read and written in a form other
   * than a plain number.
   */
  public final JsonAdapter<Long> longAdapter;

  /**
   * Looked up only the first time the event name is missing and reused after that; it is volatile
   * so a reference stored by one thread is visible to others.
   */
  public volatile Constructor<ApiUserItem> constructorRef;

  public ApiUserItemJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = Options.of("slug", "rarity", "is_premium", "display_name", "category", "event", "is_ack", "quantity", "date_added");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
    this.rarityAdapter = moshi.adapter(Rarity.class, EmptySet.INSTANCE, "rarity");
    this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isPremium");
    this.eventNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventDisplayName");
    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "quantity");
    this.longAdapter = moshi.adapter(long.class, Factories.adapterFor(new UserDateConverter(12)), "date");
  }

  @Override
  public final ApiUserItem fromJson(final JsonReader reader) throws java.io.IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Every bit starts set; only case 5 clears one, bit 5, so the mask ends at either -1 or -33.
      int mask = 0xFFFFFFFF;
      String slug = null;
      Rarity rarity = null;
      Boolean isPremium = null;
      String displayName = null;
      String categoryDisplayName = null;
      String eventDisplayName = null;
      Boolean acknowledged = null;
      Integer quantity = null;
      Long date = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            // The value is skipped with its unknown name, so extra fields do not stop parsing.
            reader.skipValue();
            break;
          case 0:
            slug = stringAdapter.fromJson(reader);
            if (slug == null) {
              throw Util.unexpectedNull("slug", "slug", reader);
            }
          break;
          case 1:
            // Rarity has no null check and may stay null.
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
            // No null check here: an explicit null event is kept as null, and bit 5 is still
            // cleared, so it takes the primary constructor path.
            eventDisplayName = eventNameAdapter.fromJson(reader);
            mask &= 0xFFFFFFDF;
          break;
          case 6:
            // is_ack reuses the boolean adapter that is_premium uses.
            acknowledged = booleanAdapter.fromJson(reader);
            if (acknowledged == null) {
              throw Util.unexpectedNull("acknowledged", "is_ack", reader);
            }
          break;
          case 7:
            quantity = intAdapter.fromJson(reader);
            if (quantity == null) {
              throw Util.unexpectedNull("quantity", "quantity", reader);
            }
          break;
          case 8:
            date = longAdapter.fromJson(reader);
            if (date == null) {
              throw Util.unexpectedNull("date", "date_added", reader);
            }
          break;
          default:
        }
      }
      reader.endObject();
      final ApiUserItem result;
      // The defaulted event name was read: the primary constructor can be used directly.
      if (mask == -33) {
        // Reached only when event appeared, since 0xFFFFFFDF is -33. Each required value is
        // unboxed only after its null check, so a missing field throws missingProperty and never a
        // NullPointerException.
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
        if (acknowledged == null) {
          throw Util.missingProperty("acknowledged", "is_ack", reader);
        }
        final boolean acknowledgedValue = acknowledged;
        if (quantity == null) {
          throw Util.missingProperty("quantity", "quantity", reader);
        }
        final int quantityValue = quantity;
        if (date == null) {
          throw Util.missingProperty("date", "date_added", reader);
        }
        final long dateValue = date;
        result = new ApiUserItem(slug, rarity, premiumValue, displayName, categoryDisplayName, eventDisplayName, acknowledgedValue, quantityValue, dateValue);
      } else {
        // Reached when event is absent and the mask stays -1; for example, an object with all
        // required fields but no event leaves bit 5 set, and the constructor supplies the default
        // event name.
        Constructor<ApiUserItem> constructorValue = this.constructorRef;
        if (constructorValue == null) {
          // The lookup signature is the nine properties followed by the int mask and the
          // default-constructor marker type.
          constructorValue = ApiUserItem.class.getDeclaredConstructor(String.class, Rarity.class, Boolean.TYPE, String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, long.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructorValue;
          Intrinsics.checkNotNullExpressionValue(constructorValue, "also(...)");
        }
        // These checks run after the constructor lookup, so the first incomplete object still
        // caches the constructor before it throws.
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
        if (acknowledged == null) {
          throw Util.missingProperty("acknowledged", "is_ack", reader);
        }
        if (quantity == null) {
          throw Util.missingProperty("quantity", "quantity", reader);
        }
        if (date == null) {
          throw Util.missingProperty("date", "date_added", reader);
        }
        // Passes the boxed values, which the reflective call unboxes for the primitive parameters,
        // and null for the marker.
        final ApiUserItem instance = constructorValue.newInstance(slug, rarity, isPremium, displayName, categoryDisplayName, eventDisplayName, acknowledged, quantity, date, mask, null);
        Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
        result = instance;
      }
      return result;
    } catch (Throwable thrown) {
      // Rethrows anything from parsing or reflection unchanged, checked reflection exceptions
      // included.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(final JsonWriter writer, final ApiUserItem value) throws java.io.IOException {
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
    // The event name is written even when it is null, through eventNameAdapter.
    writer.name("event");
    eventNameAdapter.toJson(writer, value.getNote());
    writer.name("is_ack");
    booleanAdapter.toJson(writer, value.getActive());
    writer.name("quantity");
    intAdapter.toJson(writer, value.getCount());
    writer.name("date_added");
    longAdapter.toJson(writer, value.getTimestamp());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 33 is the length of the name string passed with it.
    return StringUtil.generatedAdapterName(33, "GeneratedJsonAdapter(ApiUserItem)");
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
