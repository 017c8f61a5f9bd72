/*
 * Value wrapper around a single string, with equality and hashing based on that string. toString
 * renders it through format under the ApiUserCode label.
 */
package unnamed;

@ComponentBinding
public final class UserCode {
    public static final UserCodeCompanion Companion = new UserCodeCompanion();
    public final String value;

    public static String format(String value) {
        return ItemFactory.concat("ApiUserCode(value=", value, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UserCode) {
            String otherValue = ((UserCode) other).value;
            // An argument of any other type, or null, is unequal.
            if (Objects3.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null value, since its hashCode is called directly.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return UserCode.format(this.value);
    }

    public UserCode(String value) {
        super();
        this.value = value;
    }
}
