/*
 * Immutable school record read from a serialized payload, used as a named entry and compared by
 * value. The constructor takes a bitmask of the fields the decoder saw and rejects the payload
 * unless every required bit is set; optional fields whose bit is clear become null. equals,
 * hashCode and toString cover all eleven fields in declaration order.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

@ComponentBinding
public final class ApiSchool implements Serializable, Named {
    public final String address;
    public final String city;
    public final String country;
    public final Float distance;
    public final String latitude;
    public final String level;
    public final String longitude;
    public final String name;
    public final int schoolId;
    public final String state;
    public final String zip;
    public static final SerializerHolder13 Companion = new SerializerHolder13();

    /** The school's name (the name the school field shows once it is picked). */
    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Bit k of seen marks the k-th field after seen as present: id 1, name 2, level 4, address 8,
     * zip 16, city 32, state 64, latitude 128, longitude 256, distance 512, country 1024.
     */
    public ApiSchool(int seen, int id, String name, String level, String address, String zip, String city, String state, String latitude, String longitude, Float distance, String country) {
        // every required field must have been read
        if (1083 != (seen & 1083)) {
            SerializationErrors.throwMissingField(seen, 1083, ApiSchoolSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schoolId = id;
        this.name = name;
        // An optional field is set to null when its bit is clear, whatever value was passed in
        // that slot.
        if ((seen & 4) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        this.address = address;
        this.zip = zip;
        this.city = city;
        if ((seen & 64) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((seen & 128) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((seen & 256) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
        if ((seen & 512) == 0) {
            this.distance = null;
        } else {
            this.distance = distance;
        }
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiSchool)) {
            return false;
        }
        ApiSchool apiSchool = (ApiSchool) other;
        // Equal only when the id and all ten other fields match, with a null field matching only
        // null.
        if (this.schoolId != apiSchool.schoolId || !Intrinsics.areEqual(this.name, apiSchool.name) || !Intrinsics.areEqual(this.level, apiSchool.level) || !Intrinsics.areEqual(this.address, apiSchool.address) || !Intrinsics.areEqual(this.zip, apiSchool.zip) || !Intrinsics.areEqual(this.city, apiSchool.city) || !Intrinsics.areEqual(this.state, apiSchool.state) || !Intrinsics.areEqual(this.latitude, apiSchool.latitude) || !Intrinsics.areEqual(this.longitude, apiSchool.longitude) || !Intrinsics.areEqual(this.distance, apiSchool.distance) || !Intrinsics.areEqual(this.country, apiSchool.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains with multiplier 31 in field order, and null optional fields contribute 0; country
        // is dereferenced directly, so it is treated as non-null.
        int p = StringHelpers.hashWith(this.schoolId * 31, 31, this.name);
        String str = this.level;
        int p2 = StringHelpers.hashWith(StringHelpers.hashWith(StringHelpers.hashWith((p + (str == null ? 0 : str.hashCode())) * 31, 31, this.address), 31, this.zip), 31, this.city);
        String str2 = this.state;
        int hashCode = (p2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.latitude;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.longitude;
        int hashCode3 = (hashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Float f = this.distance;
        int i = 0;
        if (f != null) {
            i = f.hashCode();
        }
        return this.country.hashCode() + ((hashCode3 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiSchool(id=");
        sb.append(this.schoolId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", level=");
        // Each call appends its four arguments in order, keeping the "field=value" layout of the
        // output.
        CanvasHelpers.appendStringsTo(sb, this.level, ", address=", this.address, ", zip=");
        CanvasHelpers.appendStringsTo(sb, this.zip, ", city=", this.city, ", state=");
        CanvasHelpers.appendStringsTo(sb, this.state, ", latitude=", this.latitude, ", longitude=");
        sb.append(this.longitude);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", country=");
        return StringHelpers.appendAndBuild(sb, this.country, ")");
    }
}
