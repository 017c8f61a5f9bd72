package unnamed;

/**
 * Names of Compose's KeyboardCapitalization codes, as its toString gives them: -1 Unspecified,
 * 0 None, 1 Characters, 2 Words, 3 Sentences; any other code is "Invalid".
 */
public final class Capitalization {
    private static final String[] NAMES = {"Unspecified", "None", "Characters", "Words", "Sentences"};

    private Capitalization() {
    }

    public static String name(int code) {
        int index = code + 1;
        return index >= 0 && index < NAMES.length ? NAMES[index] : "Invalid";
    }
}
