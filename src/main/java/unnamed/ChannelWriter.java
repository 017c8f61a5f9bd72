/*
 * Declares a named sink that takes long-and-string writes and exposes its data, flush and close.
 */
package unnamed;

public interface ChannelWriter {
    void close();

    String getName();

    byte[] getData();

    void flush();

    void write(long j, String str);
}
