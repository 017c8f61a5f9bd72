/*
 * Converts School values to and from JSON objects with eleven keys. fromJson reads the keys in any
 * order and throws when id, name, address, zip_code, city or country is null or absent. It records
 * in a bit mask which of the five optional keys appeared. When all five appeared it calls the
 * plain constructor; otherwise it calls, through reflection, the constructor that takes the mask
 * and fills in defaults, looking that constructor up only once. toJson writes the keys in the same
 * fixed order as options.
 */
package com.garvivel.messenger.profile.school;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SchoolWebServices_SchoolJsonAdapter
extends JsonAdapter {

	public final JsonReader.Options options;

	/**
	 * Adapter for the primitive int id; fromJson boxes the value as an Integer.
	 */
	public final JsonAdapter intAdapter;

	/**
	 * Shared by the required string keys: name, address, zip_code, city and country.
	 */
	public final JsonAdapter stringAdapter;

	/**
	 * Used for the optional string keys: education_level, state, latitude and longitude.
	 */
	public final JsonAdapter nullableStringAdapter;

	public final JsonAdapter floatAdapter;

	/**
	 * Filled by the first fromJson call that needs defaults. It is volatile so other threads see
	 * the constructor once it is stored, and a race only repeats the same lookup.
	 */
	public volatile Constructor constructorCache;

	@Override
	public final String toString() {
		// 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the type name and 1 for
		// the closing parenthesis.
		StringBuilder stringBuilder = new StringBuilder(46);
		stringBuilder.append("GeneratedJsonAdapter(");
		stringBuilder.append("SchoolWebServices.School");
		stringBuilder.append(')');
		return stringBuilder.toString();
	}

	public SchoolWebServices_SchoolJsonAdapter(Moshi moshi) {
		this.options = JsonReader.Options.of(
				"id", "name", "education_level", "address", "zip_code", "city", "state", "latitude", "longitude", "distance", "country");
		Class<Integer> cls = int.class;
		Set noAnnotations = EmptySet.INSTANCE;
		this.intAdapter = moshi.adapter(cls, noAnnotations, "id");
		this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
		this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "level");
		this.floatAdapter = moshi.adapter(Float.class, noAnnotations, "distance");
	}

	@Override
	public final SchoolWebServices.School fromJson(JsonReader reader) {
		try {
			reader.beginObject();
			// Each cleared bit marks an optional property that was present in the JSON
			int mask = -1;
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
			while (reader.hasNext()) {
				switch (reader.selectName(this.options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						id = (Integer) this.intAdapter.fromJson(reader);
						// An explicit JSON null for a required key fails at once with
						// unexpectedNull; an absent key is caught after the loop with
						// missingProperty.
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
						// Bit 2 matches the position of level among the constructor parameters.
						// Here continue has the same effect as break.
						mask &= ~4;
						continue;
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
						// Bits 6 to 9 mark state, latitude, longitude and distance in the same
						// way, each at its parameter position.
						mask &= ~0x40;
						break;
					case 7:
						latitude = (String) this.nullableStringAdapter.fromJson(reader);
						mask &= ~0x80;
						break;
					case 8:
						longitude = (String) this.nullableStringAdapter.fromJson(reader);
						mask &= ~0x100;
						break;
					case 9:
						distance = (Float) this.floatAdapter.fromJson(reader);
						mask &= ~0x200;
						break;
					case 10:
						country = (String) this.stringAdapter.fromJson(reader);
						if (country == null) {
							throw Util.unexpectedNull("country", "country", reader);
						}
						break;
					default:
						break;
				}
			}
			reader.endObject();
			SchoolWebServices.School school;
			// All optional properties were present: use the primary constructor
			if (mask == -965) {
				if (id == null) {
					throw Util.missingProperty("id", "id", reader);
				}
				int intValue = id;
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
				if (country == null) {
					throw Util.missingProperty("country", "country", reader);
				}
				school = new SchoolWebServices.School(intValue, name, level, address, zip, city, state, latitude, longitude, distance, country);
			} else {
				// Otherwise use the synthetic constructor that applies the default values
				Constructor constructor = this.constructorCache;
				if (constructor == null) {
					// Thirteen parameter types: the eleven property values, an int mask and the
					// marker type, matching the constructor that Kotlin generates for default
					// arguments.
					Class[] types = new Class[13];
					Class intClass = types[0] = int.class;
					types[1] = String.class;
					types[2] = String.class;
					types[3] = String.class;
					types[4] = String.class;
					types[5] = String.class;
					types[6] = String.class;
					types[7] = String.class;
					types[8] = String.class;
					types[9] = Float.class;
					types[10] = String.class;
					types[11] = intClass;
					types[12] = Util.DEFAULT_CONSTRUCTOR_MARKER;
					constructor = SchoolWebServices.School.class.getDeclaredConstructor(types);
					this.constructorCache = constructor;
				}
				Object[] args = new Object[13];
				if (id == null) {
					throw Util.missingProperty("id", "id", reader);
				}
				args[0] = id.intValue();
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
				// Set bits tell the constructor which parameters to default. If only
				// education_level and state appeared, the mask is -1 & ~4 & ~0x40 = -69, so
				// latitude, longitude and distance take their defaults.
				args[11] = mask;
				// The marker slot is always passed as null.
				args[12] = null;
				Object instance = constructor.newInstance(args);
				school = (SchoolWebServices.School) instance;
			}
			return school;
		} catch (Throwable thrown) {
			// rethrow never returns; this throw only satisfies the compiler. Reflection failures
			// and IOExceptions reach the caller unwrapped, but an exception thrown inside the
			// constructor arrives wrapped in InvocationTargetException.
			throw rethrow(thrown);
		}
	}

	@Override
	public final void toJson(JsonWriter writer, Object value) throws IOException {
		SchoolWebServices.School school = (SchoolWebServices.School) value;
		if (school != null) {
			writer.beginObject();
			// The id goes through the int adapter boxed as an Integer. The optional values go
			// through the nullable string and Float adapters.
			writer.name("id");
			Integer schoolId = school.getSchoolId();
			this.intAdapter.toJson(writer, schoolId);
			writer.name("name");
			JsonAdapter stringAdapter = this.stringAdapter;
			stringAdapter.toJson(writer, school.getName());
			writer.name("education_level");
			JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
			nullableStringAdapter.toJson(writer, school.getRegion());
			writer.name("address");
			stringAdapter.toJson(writer, school.getAddress());
			writer.name("zip_code");
			stringAdapter.toJson(writer, school.getZip());
			writer.name("city");
			stringAdapter.toJson(writer, school.getCity());
			writer.name("state");
			nullableStringAdapter.toJson(writer, school.getPhone());
			writer.name("latitude");
			nullableStringAdapter.toJson(writer, school.getFax());
			writer.name("longitude");
			nullableStringAdapter.toJson(writer, school.getWebsite());
			writer.name("distance");
			this.floatAdapter.toJson(writer, school.getDistance());
			writer.name("country");
			stringAdapter.toJson(writer, school.getCountry());
			writer.endObject();
		} else {
			NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
			throw nullPointerException;
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so nothing is checked at run time. T is inferred as
		// RuntimeException at the call site, which lets checked exceptions pass without a throws
		// clause.
		throw (T) thrown;
	}
}
