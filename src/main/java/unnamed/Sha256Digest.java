/*
 * SHA-256 digest that seeds its base with the standard initial hash values; copy clones the
 * current state through the copy constructor.
 */
package unnamed;

public final class Sha256Digest extends Sha256DigestBase {
    /** SHA-256 initial hash values. */
    public static final int[] initialState = {1779033703, -1150833019, 1013904242, -1521486534, 1359893119, -1694144372, 528734635, 1541459225};

    @Override
    public final Object copy() {
        return new Sha256Digest(this);
    }

    public Sha256Digest() {
        super(initialState);
    }

    public Sha256Digest(Sha256Digest other) {
        super(other);
    }
}
