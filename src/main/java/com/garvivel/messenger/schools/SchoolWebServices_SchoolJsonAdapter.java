/*
 * Reads and writes a school record as a JSON object with eleven keys, using Moshi adapters for
 * int, string and float values. fromJson requires id, name, address, zip_code, city and country,
 * and fails on a JSON null for any of them. It treats education_level, state, latitude, longitude
 * and distance as optional, and records which of these appeared in a bit mask. When all five
 * appeared it calls the School constructor directly; otherwise it calls, through a cached
 * reflective lookup, the constructor that also takes the mask, so the absent ones get their
 * defaults. toJson writes all eleven keys in a fixed order.
 */
package com.garvivel.messenger.schools;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import common.CommonCalls;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolWebServices_SchoolJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableFloatAdapter;
    /**
     * Holds the School constructor that takes the mask. It is filled on the first read that lacks
     * an optional key. Being volatile, a value set by one thread is seen by others, and two first
     * reads running at once just look it up twice.
     */
    public volatile Constructor constructorRef;

    public SchoolWebServices_SchoolJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the selectName indexes 0 to 10 that the switch in fromJson branches
        // on.
        this.options = JsonReader.Options.of("id", "name", "education_level", "address", "zip_code", "city", "state",
                "latitude", "longitude", "distance", "country");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Built for the same String type as stringAdapter. The difference shows in fromJson:
        // values read through this adapter are not null-checked.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "level");
        this.nullableFloatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "distance");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer id = null;
            String name = null;
            String level = null;
            String address = null;
            String zip = null;
            String city = null;
            String state = null;
            String latitude = null;
            String longitude = null;
            Float distance = null;
            String country = null;
            // Each bit cleared here marks an optional property that was present in the JSON.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null for a required key, such as "id": null, comes back as null
                        // and fails here with the key named, instead of being reported later as
                        // missing.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        name = (String) this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 2:
                        level = (String) this.nullableStringAdapter.fromJson(reader);
                        // -5 is ~4, so this clears bit 2, the position of level among the
                        // constructor's parameters. State, latitude, longitude and distance clear
                        // bits 6, 7, 8 and 9 the same way.
                        mask &= -5;
                        break;
                    case 3:
                        address = (String) this.stringAdapter.fromJson(reader);
                        if (address == null) {
                            throw Util.unexpectedNull("address", "address", reader);
                        }
                        break;
                    case 4:
                        zip = (String) this.stringAdapter.fromJson(reader);
                        if (zip == null) {
                            throw Util.unexpectedNull("zip", "zip_code", reader);
                        }
                        break;
                    case 5:
                        city = (String) this.stringAdapter.fromJson(reader);
                        if (city == null) {
                            throw Util.unexpectedNull("city", "city", reader);
                        }
                        break;
                    case 6:
                        state = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        latitude = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        longitude = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        distance = (Float) this.nullableFloatAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        country = (String) this.stringAdapter.fromJson(reader);
                        if (country == null) {
                            throw Util.unexpectedNull("country", "country", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // -965 is ~964, and 964 = 4+64+128+256+512, so this holds only when all five optional
            // keys were read. Example: JSON without "distance" ends with mask -453, where bit 9 is
            // still set, so the reflective path below is taken.
            if (mask == -965) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                int intValue = id.intValue();
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (address == null) {
                    throw Util.missingProperty("address", "address", reader);
                }
                if (zip == null) {
                    throw Util.missingProperty("zip", "zip_code", reader);
                }
                if (city == null) {
                    throw Util.missingProperty("city", "city", reader);
                }
                // Required values are checked in parameter order, so the exception names the
                // earliest missing one in that order.
                if (country != null) {
                    return new SchoolWebServices.School(intValue, name, level, address, zip, city, state, latitude, longitude, distance, country);
                }
                throw Util.missingProperty("country", "country", reader);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The two extra parameters receive the mask and a null marker. Set bits tell
                // School which optional parameters to fill with their defaults.
                constructor = SchoolWebServices.School.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Float.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // There are 13 slots: the eleven properties, then the mask, then the marker.
            Object[] args = new Object[13];
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = Integer.valueOf(id.intValue());
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            args[1] = name;
            args[2] = level;
            if (address == null) {
                throw Util.missingProperty("address", "address", reader);
            }
            args[3] = address;
            if (zip == null) {
                throw Util.missingProperty("zip", "zip_code", reader);
            }
            args[4] = zip;
            if (city == null) {
                throw Util.missingProperty("city", "city", reader);
            }
            args[5] = city;
            args[6] = state;
            args[7] = latitude;
            args[8] = longitude;
            args[9] = distance;
            if (country == null) {
                throw Util.missingProperty("country", "country", reader);
            }
            args[10] = country;
            // Bits still set here mark the optional keys that were absent from the JSON.
            args[11] = Integer.valueOf(mask);
            args[12] = null;
            Object newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (SchoolWebServices.School) newInstance;
        } catch (Throwable thrown) {
            // Every failure is passed on unchanged, including IOException and reflection errors,
            // even though fromJson declares no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        SchoolWebServices.School school = (SchoolWebServices.School) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null School is refused rather than written as JSON null; the nullSafe() form of this
        // adapter is needed for that.
        if (school == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Keys are written in the same order as the options table. The nullable string values and
        // distance may come out as JSON null.
        this.intAdapter.toJson(writer, school.getId());
        writer.name("name");
        JsonAdapter adapter = this.stringAdapter;
        adapter.toJson(writer, school.getName());
        writer.name("education_level");
        JsonAdapter nullableAdapter = this.nullableStringAdapter;
        nullableAdapter.toJson(writer, school.getState());
        writer.name("address");
        adapter.toJson(writer, school.getAddress());
        writer.name("zip_code");
        adapter.toJson(writer, school.getZip());
        writer.name("city");
        adapter.toJson(writer, school.getCity());
        writer.name("state");
        nullableAdapter.toJson(writer, school.getPhone());
        writer.name("latitude");
        nullableAdapter.toJson(writer, school.getFax());
        writer.name("longitude");
        nullableAdapter.toJson(writer, school.getWebsite());
        writer.name("distance");
        this.nullableFloatAdapter.toJson(writer, school.getRating());
        writer.name("country");
        adapter.toJson(writer, school.getCountry());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 46 is the character count of the label string passed with it.
        return CommonCalls.buildString(46, "GeneratedJsonAdapter(SchoolWebServices.School)", "toString(...)");
    }

    /**
     * The cast to T is unchecked, so at run time the original Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
