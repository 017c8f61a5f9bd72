/*
 * A deserialized city holding a name and a zip code, with equality, hashing and text output
 * covering both fields. The constructor rejects input unless the deserializer's seen-field mask
 * marks both fields as present.
 */
package unnamed;

@ComponentBinding
public final class ApiCity {
	public static final ApiCityCompanion Companion = new ApiCityCompanion();
	public final String name;
	public final String zip;

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiCity city)) {
			return false;
		}
		if (!Objects3.areEqual(name, city.name)) {
			return false;
		}
		if (!Objects3.areEqual(zip, city.zip)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result;
		// The result is name hash * 31 + zip hash, consistent with equals.
		result = name.hashCode() * 31;
		result = result + zip.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return ItemFactory.concat("ApiCity(name=", name, ", zip=", zip, ")");
	}

	public ApiCity(int seenMask, String name2, String str) {
		// Both fields are required: a mask of 2 gives 2 & 3 = 2, so it throws.
		if ((seenMask & 3) != 3) {
			SerializationChecks.throwMissingFieldException(seenMask, 3, ApiCitySerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.name = name2;
		this.zip = str;
	}
}
