/*
 * Wraps a phone-number string as a value with string-based equality and hashing.
 */
package unnamed;

public final class E164PhoneNumber {
    public final String value;

    public E164PhoneNumber(String str) {
        this.value = str;
    }

    /**
     * Builds the text "E164PhoneNumber(value=...)", which toString also uses.
     */
    public static String describe(String str) {
        return ItemFactory.concatStrings("E164PhoneNumber(value=", str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof E164PhoneNumber) {
            String str = ((E164PhoneNumber) obj).value;
            // The value is compared null-safely; hashCode calls value.hashCode() directly.
            if (ErrorHandler.areEqual(this.value, str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return describe(value);
    }
}
