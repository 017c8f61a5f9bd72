/*
 * Generates short random string identifiers from UUIDs with Android Base64.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UniqueIdGenerator {

  public static final byte versionBits = Byte.parseByte("01110000", 2);
  public static final byte lowMask = Byte.parseByte("00001111", 2);

  // Packs a random UUID into 22 URL-safe base64 characters, with fixed high bits in the first byte.
  public static String generate() {
    UUID randomUUID = UUID.randomUUID();
    // Sixteen bytes hold the UUID, and the spare last byte receives the original first byte.
    ByteBuffer order = ByteBuffer.wrap(new byte[17]);
    order.putLong(randomUUID.getMostSignificantBits());
    order.putLong(randomUUID.getLeastSignificantBits());
    byte[] array = order.array();
    // Keeps the low four bits of byte 0 and ORs in 0x70, so 0xA3 becomes 0x73.
    byte b = (byte) ((array[0] & lowMask) | versionBits);
    array[16] = array[0];
    array[0] = b;
    // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING. The 17 bytes give 23 characters, and
    // cutting to 22 keeps 132 bits.
    byte[] encode = Base64.encode(array, 11);
    return new String(encode, Charset.defaultCharset()).substring(0, 22);
  }
}
