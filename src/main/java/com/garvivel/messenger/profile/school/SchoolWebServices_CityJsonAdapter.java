/*
 * Converts City values to and from JSON objects with the keys "city" and "zip_code", using one
 * shared String adapter for both. fromJson accepts the keys in any order and leaves an absent key
 * null. A repeated key overwrites the earlier value. toJson writes both keys in a fixed order and
 * rejects a null City.
 */
package com.garvivel.messenger.profile.school;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Moshi adapter for City; city and zip_code are both nullable and unknown keys are skipped.
 */
public final class SchoolWebServices_CityJsonAdapter
extends JsonAdapter {

	/**
	 * Index 0 matches "city" and index 1 matches "zip_code"; selectName returns -1 for any other
	 * key.
	 */
	public final JsonReader.Options options;

	public final JsonAdapter stringAdapter;

	@Override
	public final String toString() {
		// 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the type name and 1 for
		// the closing parenthesis.
		StringBuilder stringBuilder = new StringBuilder(44);
		stringBuilder.append("GeneratedJsonAdapter(");
		stringBuilder.append("SchoolWebServices.City");
		stringBuilder.append(')');
		return stringBuilder.toString();
	}

	public SchoolWebServices_CityJsonAdapter(Moshi moshi) {
		this.options = JsonReader.Options.of("city", "zip_code");
		Set noAnnotations = EmptySet.INSTANCE;
		// The last argument is only the property name that Moshi reports in its error messages.
		this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
	}

	@Override
	public final SchoolWebServices.City fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		String name = null;
		String zip = null;
		while (reader.hasNext()) {
			int index = reader.selectName(this.options);
			if (index != -1) {
				if (index != 0) {
					if (index == 1) {
						zip = (String) this.stringAdapter.fromJson(reader);
					}
				} else {
					name = (String) this.stringAdapter.fromJson(reader);
				}
			} else {
				// Unknown keys are skipped together with their values, so extra fields in the
				// input don't make parsing fail.
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		SchoolWebServices.City city = new SchoolWebServices.City(name, zip);
		return city;
	}

	@Override
	public final void toJson(JsonWriter writer, Object value) throws IOException {
		SchoolWebServices.City city = (SchoolWebServices.City) value;
		if (city != null) {
			writer.beginObject();
			writer.name("city");
			JsonAdapter adapter = this.stringAdapter;
			String cityName = city.getCode();
			adapter.toJson(writer, cityName);
			writer.name("zip_code");
			String zip = city.getName();
			adapter.toJson(writer, zip);
			writer.endObject();
		} else {
			// A null City is refused; callers that need one must wrap the adapter with nullSafe().
			NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
			throw nullPointerException;
		}
	}
}
