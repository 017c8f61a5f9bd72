/*
 * Describes a character alphabet for a binary-to-text codec: a reverse lookup table from ASCII
 * code to digit value, plus chunk sizes derived from the alphabet's length. The short constructor
 * builds the table itself and turns padding off. The long one takes a ready table and a padding
 * flag, then derives bits per character, chunk sizes and the digit mask.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class Alphabet {
   public final String name;
   public final char[] alphabet;
   public final byte[] decodabet;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final boolean padding;
    public final int mask;

    public Alphabet(String name, char[] alphabet) {
        this(name, alphabet, createDecodabet(alphabet), false);
    }

    /**
     * Index c of the table holds the digit value of ASCII char c, or -1 if c is not in the
     * alphabet. A char of 128 or above, or one seen twice, is rejected with
     * IllegalArgumentException.
     */
    private static byte[] createDecodabet(char[] alphabet) {
        byte[] decodabet = new byte[128];
        Arrays.fill(decodabet, (byte)-1);
        int i = 0;

        while (i < alphabet.length) {
            char c = alphabet[i];
            if (!(c < 128)) {
                ThrowHelper.throwIllegalArgument(MessageFormatter.format("Non-ASCII character: %s", c));
                throw null;
            }

            if (!(decodabet[c] == -1)) {
                ThrowHelper.throwIllegalArgument(MessageFormatter.format("Duplicate character: %s", c));
                throw null;
            }

            decodabet[c] = (byte)i;
            ++i;
        }

        return decodabet;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash use only the padding flag and the characters, so name and decoding
        // table play no part.
        if (obj instanceof Alphabet) {
            Alphabet alphabet = (Alphabet)obj;
            if (padding == alphabet.padding && Arrays.equals(this.alphabet, alphabet.alphabet)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return (padding ? 1231 : 1237) + Arrays.hashCode(this.alphabet);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public Alphabet( String name, char[] alphabet, byte[] decodabet, boolean padChar) {

        this.name = name;

        alphabet.getClass();

        this.alphabet = alphabet;

        try {
            int length = alphabet.length;
            RoundingMode mode = RoundingMode.UNNECESSARY;
            this.bitsPerChar = BitMath.log2Ceil(length);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabet.length, e);
        }

        int trailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        // 3 - trailingZeros is computed before the shift. For 64 characters bitsPerChar is 6 with
        // one trailing zero, giving 4 chars per 3-byte chunk; for 32 characters it is 5 bits, 8
        // chars per 5 bytes.
        this.charsPerChunk = 1 << 3 - trailingZeros;
        this.bytesPerChunk = this.bitsPerChar >> trailingZeros;
        // For a power-of-two length this keeps the low bitsPerChar bits, e.g. 63 for 64
        // characters.
        this.mask = alphabet.length - 1;
        this.decodabet = decodabet;
        boolean[] validPadding = new boolean[this.charsPerChunk];
        int i = 0;

        while (i < this.bytesPerChunk) {
            RoundingMode mode = RoundingMode.CEILING;
            validPadding[BitMath.divideCeil(i * 8, this.bitsPerChar)] = true;
            ++i;
        }

        this.padding = padChar;
    }

}
