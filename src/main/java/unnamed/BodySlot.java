package unnamed;

/**
 * The slug of an avatar location (LocationSlug) under the name the catalog serializers and the
 * change-room screens use; the text of a slug reads "LocationSlug(value=...)".
 */
public final class BodySlot extends HandAttachment {

    public BodySlot(String value) {
        super(value);
    }

    /** The text of a slug, as a string template shows it. */
    public static String format(String value) {
        return describe(value);
    }

    public static String formatSlug(String value) {
        return describe(value);
    }

    public static String of(String value) {
        return describe(value);
    }
}
