/*
 * Measures and inspects UTF-8 encodings without building byte arrays. encodedLength counts the
 * bytes a Java string needs, rejecting unpaired surrogates and results that overflow int. The
 * partial methods pack up to three bytes of an unfinished multi-byte sequence into one int, or
 * return -1 when the bytes cannot begin a valid sequence. The static processor is chosen once, at
 * class load.
 */
package unnamed;

public abstract class Utf8Utils {
  public static final xfd processor;

  public static int encodedLength(String str) {
    char c;
    int utf16Length = str.length();

    int i = 0;
    int j = 0;
    // Each ASCII char costs one byte, the same as its UTF-16 length, so the ASCII prefix is
    // skipped without adding anything.
    while (j < utf16Length && str.charAt(j) < 128) {
      j++;
    }
    int utf8Length = utf16Length;
    while (true) {
      if (j >= utf16Length) {
        break;
      }
      char c2 = str.charAt(j);
      if (c2 < 2048) {
        // (127 - c) >>> 31 is 1 for c above 127 and 0 otherwise, so "é" (233) adds one byte to its
        // starting count of one.
        utf8Length += (127 - c2) >>> 31;
        j++;
      } else {
        int utf8Length2 = utf8Length;
        int utf8Length3 = str.length();
        while (j < utf8Length3) {
          char c3 = str.charAt(j);
          if (c3 < 2048) {
            utf8Length2 += (127 - c3) >>> 31;
          } else {
            // Chars from 2048 up take three bytes: one already counted plus these two. A valid
            // surrogate pair gets two here, and the extra j++ skips its low half, which already
            // counted one, for four bytes in all.
            utf8Length2 += 2;
            // Surrogate range: a lone surrogate cannot be encoded
            if (55296 <= c3 && c3 <= 57343) {
              // For an unpaired surrogate, codePointAt returns the char itself, which is below
              // 65536, so zfd is thrown with its index and the string length.
              if (Character.codePointAt(str, j) < 65536) {
                throw new zfd(j, utf8Length3);
              }
              j++;
            }
          }
          j++;
        }
        utf8Length = utf8Length2;
      }
    }
    // An overflow wraps to a value below the UTF-16 length, which this check catches; the message
    // adds 2^32 to report the true count.
    if (utf8Length >= utf16Length) {
      return utf8Length;
    }
    throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) utf8Length) + 4294967296L));
  }

  public static int partialTwoByte(int byte1, int byte2) {
    // As signed bytes, -12 is 0xF4, the largest valid lead byte, and -65 is 0xBF, the largest
    // continuation byte; a byte above either limit gives -1.
    if (byte1 <= -12 && byte2 <= -65) {
      return byte1 ^ (byte2 << 8);
    }
    return -1;
  }

  public static int partialThreeByte(int byte1, int byte2, int byte3) {
    if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
      return (byte2 << 8) ^ byte1 ^ (byte3 << 16);
    }
    return -1;
  }

  public static int partialState(byte[] bytesData, int position, int limit) {
    byte byte1 = bytesData[position - 1];
    // limit - position counts the bytes after the lead byte: 0, 1 and 2 are handled, and any other
    // count is treated as impossible.
    switch (limit - position) {
      case 0:
        if (byte1 > -12) {
          return -1;
        }
        return byte1;
      case 1:
        return partialTwoByte(byte1, bytesData[position]);
      case 2:
        return partialThreeByte(
            byte1, bytesData[position], bytesData[position + 1]);
      default:
        throw new AssertionError();
    }
  }

  static {
    xfd tmp;
    // xfd(1) is chosen only when x9d.e and x9d.d are true and ah.a() returns false.
    if (x9d.e && x9d.d && !ah.a()) {
      tmp = new xfd(1);
    } else {
      tmp = new xfd(0);
    }
    processor = tmp;
  }
}
