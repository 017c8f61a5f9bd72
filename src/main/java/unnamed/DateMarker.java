package unnamed;

/**
 * The date header row above the first message of a day (DateMarkerItem).
 */
public final class DateMarker implements MessageBody {
    public static final DateMarker INSTANCE = new DateMarker();

    private DateMarker() {
    }
}
