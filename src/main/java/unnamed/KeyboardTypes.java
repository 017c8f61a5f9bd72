package unnamed;

/**
 * Names of Compose's KeyboardType codes, as its toString gives them (0 Unspecified, 1 Text, ...
 * 25 DecimalPasswordSigned); any other code is "Invalid".
 */
public final class KeyboardTypes {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email",
            "Password", "NumberPassword", "Decimal", "PasswordVisible", "PostalAddress", "PersonName",
            "EmailSubject", "ShortMessage", "LongMessage", "Filter", "Phonetic", "DateTime", "Date", "Time",
            "NumberSigned", "DecimalSigned", "DecimalPassword", "NumberPasswordSigned", "DecimalPasswordSigned"};

    private KeyboardTypes() {
    }

    public static String name(int code) {
        return code >= 0 && code < NAMES.length ? NAMES[code] : "Invalid";
    }
}
