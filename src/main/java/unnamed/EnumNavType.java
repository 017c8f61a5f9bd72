/*
 * Stores an enum navigation argument as the string key each constant reports through KeyedEnum,
 * and maps keys back to constants by linear search. get and readState read that string from a
 * Bundle or a SavedStateHandle. They return null when it is absent and otherwise delegate to
 * parseValue. put and serializeAsValue write the key.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import android.os.Bundle;

public final class EnumNavType extends BundleValueType {
    public final String keyName;
    public final Enum[] values;

    /**
     * The order of the array matters: parseValue returns the first constant with a matching key,
     * so a duplicate key resolves to the earliest one.
     */
    public EnumNavType(String str, Enum[] enumArr) {
        super(true);
        enumArr.getClass();
        this.keyName = str;
        this.values = enumArr;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        String string = bundle.getString(str);
        if (string == null) {
            return null;
        }
        return parseValue(string);
    }

    @Override
    public final String getName() {
        return this.keyName;
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Enum value = (Enum) obj;
        str.getClass();
        // A null value stores a null string, which get reads back as null.
        bundle.putString(str, value != null ? ((KeyedEnum) value).getKey() : null);
    }

    @Override
    public final String serializeAsValue(Object obj) {
        Enum value = (Enum) obj;
        if (value != null) {
            String key = ((KeyedEnum) value).getKey();
            if (key != null) {
                return key;
            }
        }
        // A null value or a null key serializes as the empty string.
        return "";
    }

    @Override
    public final Object readState(SavedStateHandle stateHandle, String str) {
        stateHandle.getClass();
        String str2 = (String) stateHandle.get(str);
        if (str2 == null) {
            return null;
        }
        return parseValue(str2);
    }

    /**
     * Returns null when no constant's key matches the string.
     */
    @Override
    public final Enum parseValue(String str) {
        str.getClass();
        for (Enum value : this.values) {
            if (Objects3.equal(((KeyedEnum) value).getKey(), str)) {
                return value;
            }
        }
        return null;
    }
}
