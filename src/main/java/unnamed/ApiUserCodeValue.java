package unnamed;

import com.squareup.moshi.Json;

import java.util.AbstractList;

/**
 * The gender as the web services send it (ApiGender on the wire). value is the text of the wire
 * and of the contact store; a text the app doesn't know reads as Undefined.
 */
public enum ApiUserCodeValue {
    @Json(name = "male") Boy("male"),
    @Json(name = "female") Girl("female"),
    @Json(name = "undefined") Undefined("undefined");

    /** The constants in declaration order, as the ApiGender serializer reads them. */
    public static final SizedTypedList SERIALIZER = new Entries();

    public final String value;

    ApiUserCodeValue(String value) {
        this.value = value;
    }

    private static final class Entries extends AbstractList implements SizedTypedList {
        private final ApiUserCodeValue[] values = values();

        @Override
        public Object get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
