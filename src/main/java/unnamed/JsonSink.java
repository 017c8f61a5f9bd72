/*
 * Receives JSON output piece by piece: characters, strings, numbers, names.
 */
package unnamed;

public interface JsonSink {
    void writeChar(char value);

    void writeString(String value);

    void writeLong(long value);

    void writeName(String value);
}
