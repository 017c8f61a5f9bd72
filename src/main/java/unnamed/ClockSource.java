/*
 * Declares a current time, an offset mapping and a precision on top of SampleStream4.
 */
package unnamed;

public interface ClockSource extends SampleStream4 {

    public long getTime();

    long offset(long j);

    int getPrecision();
}
