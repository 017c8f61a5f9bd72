/*
 * Holds an int mode and compares, hashes and prints by that int alone. Values 0, 1 and 2 have
 * names, and any other value prints through TextUtil.surround with an Invalid(value= prefix.
 */
package unnamed;

/**
 * Wraps an emoji support match mode value.
 */
public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String toString(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        return TextUtil.surround(value, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof EmojiSupportMatch) {
            int otherValue = ((EmojiSupportMatch) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the value itself, so equal instances always hash alike.
        return value;
    }

    @Override
    public final String toString() {
        return toString(value);
    }
}
