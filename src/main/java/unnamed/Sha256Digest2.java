/*
 * Implements the SHA-256 core on top of BlockDigest. compress mixes one 64-byte block into an
 * eight-word state. finish appends a 0x80 marker byte and the 64-bit bit length, then compresses
 * the final block or blocks. resetState returns the state to the initial hash. The schedule array
 * is reused as scratch space for every block, and bufferState tracks the message length for the
 * closing length field. The copy constructor clones schedule, state and counter but shares
 * initialHash.
 */
package unnamed;

import java.util.Arrays;

public abstract class Sha256Digest2 extends BlockDigest {

  /**
   * Starting words shared by reference between copies; the shown code only reads them, in
   * resetState and the array constructor.
   */
  public final int[] initialHash;

  /**
   * Sixty-four words: the first 16 come from the block and the other 48 are expanded from them on
   * each compress.
   */
  public final int[] schedule;

  public final int[] hashState;

  public final LongCounter bufferState;

  public Sha256Digest2(Sha256Digest source) {
    super(source);
    this.initialHash = source.initialHash;
    int[] sourceSchedule = source.schedule;
    this.schedule = Arrays.copyOf(sourceSchedule, sourceSchedule.length);
    int[] sourceState = source.hashState;
    this.hashState = Arrays.copyOf(sourceState, sourceState.length);
    LongCounter counter = source.bufferState;
    counter.getClass();
    // A fresh counter, so updates on the copy leave the source's count alone.
    this.bufferState = new LongCounter(counter);
  }

  // Processes one 64-byte block starting at offset.
  @Override
  public final void compress(int offset, byte[] block) {
    block.getClass();
    // The caller must supply at least offset + 64 bytes; 16 big-endian words are read, each built
    // from four bytes with the lower three masked to stop sign extension.
    int end = 64 + offset;
    int[] w = this.schedule;
    w.getClass();
    int index = 0;
    for (int pos = offset; pos < end; pos += 4) {
      w[index] =
          (block[pos] << 24)
              | ((block[pos + 1] & 255) << 16)
              | ((block[pos + 2] & 255) << 8)
              | (block[pos + 3] & 255);
      index++;
    }

    // Each new word mixes four earlier ones through two shift-and-rotate functions; for example,
    // w[16] uses w[0], w[1], w[9] and w[14].
    for (int t = 16; t < 64; t++) {
      int s0 = w[t - 15];
      int s1 = w[t - 2];
      w[t] =
          w[t - 16] +
          ((s0 >>> 3) ^ (Integer.rotateRight(s0, 7) ^ Integer.rotateRight(s0, 18))) +
          w[t - 7] +
          ((s1 >>> 10) ^ (Integer.rotateRight(s1, 17) ^ Integer.rotateRight(s1, 19)));
    }
    int[] state = this.hashState;
    int a = state[0];
    int b = state[1];
    int c = state[2];
    int d = state[3];
    int e = state[4];
    int f = state[5];
    int g = state[6];
    int h = state[7];

    // Sixty-four rounds, with int addition wrapping modulo 2^32 as SHA-256 requires; the term g ^
    // (e & (g ^ f)) takes f's bits where e is 1 and g's bits where e is 0.
    for (int t = 0; t < 64; t++) {
      int t1 =
          h
              + (Integer.rotateRight(e, 6) ^
                  (Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25))) +
                    (g ^ (e & (g ^ f))) +
                    ROUND_CONSTANTS[t] +
                    w[t];
      int newE = d + t1;
      int t2 =
          t1 +
              (((a & b) ^ (a & c) ^ (b & c)) +
                  (Integer.rotateRight(a, 2) ^
                      (Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22))));
      // Shifts the eight working variables down by one: the old a becomes b, e becomes d + t1, and
      // a becomes t2, which already includes t1.
      h = g;
      int oldF = f;
      f = e;
      g = oldF;
      int oldC = c;
      c = b;
      b = a;
      e = newE;
      a = t2;
      d = oldC;
    }

    // The block's result is added into the running state rather than replacing it.
    state[0] += a;
    state[1] += b;
    state[2] += c;
    state[3] += d;
    state[4] += e;
    state[5] += f;
    state[6] += g;
    state[7] += h;
    this.bufferState.addBlock();
  }

  @Override
  public final void finish(byte[] out, int outOffset, byte[] buffer, int bufferPos) {
    BitCount bitCount = this.bufferState.add(bufferPos).toBitCount();
    int low = bitCount.low;
    int high = bitCount.high;
    // Marks the end of data with a single set high bit right after the last byte, so bufferPos
    // must be below 64.
    buffer[bufferPos] = Byte.MIN_VALUE;
    // The length needs bytes 56 to 63, so if the marker reaches byte 56 or beyond, this block is
    // flushed first and a zeroed block carries the length; bufferPos 55 compresses once and
    // bufferPos 56 compresses twice.
    if (bufferPos + 1 > 56) {
      this.compress(0, buffer);
      Arrays.fill(buffer, 0, 56, (byte) 0);
    }
    IntCodec codec = IntCodec.BIG_ENDIAN;
    // The 64-bit bit length is written big-endian, with the high word at 56 and the low word at
    // 60.
    codec.putInt(buffer, high, 56);
    codec.putInt(buffer, low, 60);
    this.compress(0, buffer);
    // Writes digestLength / 4 state words; with the 32 passed to super by the array constructor,
    // all eight words are written.
    codec.putInts(this.hashState, out, outOffset, this.digestLength / 4);
  }

  @Override
  public final byte[] padAndDigest(int bufferPos, byte[] buffer) {
    byte[] result =
      new byte[this.digestLength];
    this.finish(result, 0, buffer, bufferPos);
    return result;
  }

  @Override
  public final void resetState() {
    ArrayUtils.fill(this.schedule, 0);
    ArrayUtils.copyInto(
      0,
      0,
      14,
      this.initialHash,
      this.hashState);
    LongCounter counter = this.bufferState;
    counter.low = 0;
    counter.high = 0;
  }

  public Sha256Digest2(int[] initialHash) {
    super(
      64,
      32,
      "SHA-256"
    );
    this.initialHash = initialHash;
    this.schedule = new int[64];
    this.hashState = Arrays.copyOf(initialHash, initialHash.length);
    this.bufferState = new LongCounter();
  }

  /**
   * One constant per round, indexed by round number in compress.
   */
  public static final int[] ROUND_CONSTANTS = new int[]{
    1116352408,
    1899447441,
    -1245643825,
    -373957723,
    961987163,
    1508970993,
    -1841331548,
    -1424204075,
    -670586216,
    310598401,
    607225278,
    1426881987,
    1925078388,
    -2132889090,
    -1680079193,
    -1046744716,
    -459576895,
    -272742522,
    264347078,
    604807628,
    770255983,
    1249150122,
    1555081692,
    1996064986,
    -1740746414,
    -1473132947,
    -1341970488,
    -1084653625,
    -958395405,
    -710438585,
    113926993,
    338241895,
    666307205,
    773529912,
    1294757372,
    1396182291,
    1695183700,
    1986661051,
    -2117940946,
    -1838011259,
    -1564481375,
    -1474664885,
    -1035236496,
    -949202525,
    -778901479,
    -694614492,
    -200395387,
    275423344,
    430227734,
    506948616,
    659060556,
    883997877,
    958139571,
    1322822218,
    1537002063,
    1747873779,
    1955562222,
    2024104815,
    -2067236844,
    -1933114872,
    -1866530822,
    -1538233109,
    -1090935817,
    -965641998
  };
}
