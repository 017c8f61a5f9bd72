/*
 * Holds a server public key and a client key pair as a value object; equals, hashCode and toString
 * all use the three keys in the order server public, client public, client private.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;

public final class EncryptionInfo {

    public final PrivateKey clientPrivate;

    public final PublicKey clientPublic;

    public final PublicKey serverPublic;

    public EncryptionInfo(PublicKey serverPublic, PublicKey clientPublic, PrivateKey clientPrivate) {
        this.serverPublic = serverPublic;
        this.clientPublic = clientPublic;
        this.clientPrivate = clientPrivate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptionInfo)) {
            return false;
        }
        EncryptionInfo encryptionInfo = (EncryptionInfo) obj;
        // Each key is compared with its own equals, so a null field in this instance throws
        // NullPointerException instead of returning false.
        return this.serverPublic.equals(encryptionInfo.serverPublic) && this.clientPublic.equals(encryptionInfo.clientPublic) && this.clientPrivate.equals(encryptionInfo.clientPrivate);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes positionally with multiplier 31: hashes 1, 2 and 3 for the server
        // key, client public and client private give (1 × 31 + 2) × 31 + 3 = 1026.
        return this.clientPrivate.hashCode() + ((this.clientPublic.hashCode() + (this.serverPublic.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EncryptionInfo(serverPublic=" + this.serverPublic + ", clientPublic=" + this.clientPublic + ", clientPrivate=" + this.clientPrivate + ")";
    }
}
