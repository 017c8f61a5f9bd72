package unnamed;

/**
 * A clock in microseconds: the elapsed real time (counting deep sleep) and the uptime.
 */
public interface TimeRange4 {
    long realtimeMicros();

    long uptimeMicros();
}
