package unnamed;

/**
 * A happening of the server's list (happenings), as the happenings worker matches it: an animation
 * (SerializedPayload2), a wallpaper (BackgroundPayload) or one of a type the app does not know
 * (ZeroDuration). ElementTypeSerializer picks among the three by the JSON "type"; Companion is
 * where kotlinx.serialization looks for that serializer when a list of HappeningItem is decoded.
 */
public sealed interface HappeningItem permits SerializedPayload2, BackgroundPayload, ZeroDuration {
    /** The serializer of Happening, which decodes every happening this interface permits. */
    Companion Companion = Happening.Companion;

    String slug();

    long startAt();

    Long endAt();

    /** The happening's key (its slug), under which its file and its database row are stored. */
    default String id() {
        return slug();
    }

    /** When the happening starts (date_start). */
    default long startTime() {
        return startAt();
    }

    /** When the happening ends (date_end), or null when it has no end. */
    default Long endTime() {
        return endAt();
    }
}
