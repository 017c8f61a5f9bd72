/*
 * A value object for a request nonce. It also carries a fixed cloud project number, which is part
 * of its hash and its text form.
 */
package unnamed;

public final class IntegrityTokenRequest {
    public final String nonce;

    public IntegrityTokenRequest(String str) {
        this.nonce = str;
    }

    @Override
    public final boolean equals(Object obj) {
        Long cloudProjectNumber = 737863107017L;
        if (obj != this) {
            if (obj instanceof IntegrityTokenRequest) {
                IntegrityTokenRequest other = (IntegrityTokenRequest) obj;
                // Two requests are equal when their nonces are equal.
                if (this.nonce.equals(other.nonce) && cloudProjectNumber.equals(cloudProjectNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the nonce hash and the fixed number's hash using the multiplier 1000003. A null
        // nonce throws here.
        return ((this.nonce.hashCode() ^ 1000003) * 1000003) ^ Long.valueOf(737863107017L).hashCode();
    }

    @Override
    public final String toString() {
        return "IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + String.valueOf(Long.valueOf(737863107017L)) + "}";
    }
}
