/*
 * Holds one shared default TextValue: STRING type in both slots and empty text.
 */
package unnamed;

public abstract class StringDefaults {
    public static final TextValue DEFAULT_STRING_VALUE;

    static {
        TextType type = TextTypes.STRING;
        DEFAULT_STRING_VALUE = new TextValue(type, type, "");
    }
}
