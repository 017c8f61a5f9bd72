/*
 * Does arithmetic in GF(256) reduced by 0x11D, using exponent and logarithm tables built in the
 * constructor.
 */
package unnamed;

public final class GaloisField256 {
    public static final GaloisField256 INSTANCE = new GaloisField256();
    public final int[] expTable;
    public final int[] logTable;
    public final FieldPolynomial zeroPoly;

    public GaloisField256() {
        int x2;
        this.expTable = new int[256];
        this.logTable = new int[256];
        int x = 1;
        for (int i = 0; i < 256; ++i) {
            this.expTable[i] = x;
            x *= 2;
            if (x < 256) continue;
            // Doubling past 255 is reduced by XOR: 128 doubles to 256, and 256 ^ 0x11D gives 29.
            x = (x ^ 0x11D) & 0xFF;
        }
        for (x2 = 0; x2 < 255; ++x2) {
            this.logTable[this.expTable[x2]] = x2;
        }
        this.zeroPoly = new FieldPolynomial(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // For multiply(2, 128), the logs 1 and 7 sum to 8, and expTable[8] is 29.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % 255];
    }

    @Override
    public final String toString() {
        return ItemFactory.concat("GF(0x", Integer.toHexString(285), ",256)");
    }
}
