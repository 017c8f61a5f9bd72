/*
 * Converts Country values to and from JSON objects keyed "id" and "name", reading and writing both
 * with one String adapter. fromJson takes the keys in any order, skips unknown ones and leaves
 * absent ones null, so an empty object yields a Country with a null id and name. toJson writes id
 * and then name, and throws on a null Country.
 */
package com.garvivel.messenger.profile.school;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Moshi adapter for Country; id and name are both nullable strings.
 */
public final class SchoolWebServices_CountryJsonAdapter
extends JsonAdapter {

	public final JsonReader.Options options;

	public final JsonAdapter stringAdapter;

	@Override
	public final String toString() {
		// 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the type name and 1 for
		// the closing parenthesis.
		StringBuilder stringBuilder = new StringBuilder(47);
		stringBuilder.append("GeneratedJsonAdapter(");
		stringBuilder.append("SchoolWebServices.Country");
		stringBuilder.append(')');
		return stringBuilder.toString();
	}

	public SchoolWebServices_CountryJsonAdapter(Moshi moshi) {
		this.options = JsonReader.Options.of("id", "name");
		Set noAnnotations = EmptySet.INSTANCE;
		this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
	}

	@Override
	public final SchoolWebServices.Country fromJson(JsonReader reader) throws IOException {
		String nameProperty = "name";
		String idProperty = "id";
		reader.beginObject();
		String id = null;
		String name = null;
		while (reader.hasNext()) {
			// Returns 0 for "id", 1 for "name" and -1 for any other key. A repeated key overwrites
			// the earlier value.
			int index = reader.selectName(this.options);
			if (index != -1) {
				if (index != 0) {
					if (index == 1) {
						name = (String) this.stringAdapter.fromJson(reader);
					}
				} else {
					id = (String) this.stringAdapter.fromJson(reader);
				}
			} else {
				// Both the unknown name and its value are consumed, however deeply the value is
				// nested.
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		SchoolWebServices.Country country = new SchoolWebServices.Country(id, name);
		return country;
	}

	@Override
	public final void toJson(JsonWriter writer, Object value) throws IOException {
		SchoolWebServices.Country country = (SchoolWebServices.Country) value;
		if (country != null) {
			writer.beginObject();
			writer.name("id");
			JsonAdapter adapter = this.stringAdapter;
			String code = country.getCode();
			adapter.toJson(writer, code);
			writer.name("name");
			String name = country.getName();
			adapter.toJson(writer, name);
			writer.endObject();
		} else {
			// A null Country is rejected; wrap the adapter with nullSafe() to allow one.
			NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
			throw nullPointerException;
		}
	}
}
