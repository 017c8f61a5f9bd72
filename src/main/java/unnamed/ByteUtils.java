/*
 * Keeps the carriage-return line-feed pair as UTF-8 bytes.
 */
package unnamed;

public abstract class ByteUtils {
    public static final byte[] CRLF = StringCodec2.encode("\r\n", TextCharsets.UTF_8);
}
