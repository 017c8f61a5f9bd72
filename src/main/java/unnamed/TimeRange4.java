package unnamed;

/**
 * A time interval given as start and end in milliseconds.
 */
public interface TimeRange4 {
    long getStartMillis();

    long getEndMillis();
}
