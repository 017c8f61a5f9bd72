package unnamed;

/**
 * Names of Compose's ImeAction codes, as its toString gives them: -1 Unspecified, 0 None,
 * 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done; any other code is "Invalid".
 */
public final class ImeActions {
    private static final String[] NAMES = {"Unspecified", "None", "Default", "Go", "Search", "Send", "Previous",
            "Next", "Done"};

    private ImeActions() {
    }

    public static String name(int code) {
        int index = code + 1;
        return index >= 0 && index < NAMES.length ? NAMES[index] : "Invalid";
    }
}
