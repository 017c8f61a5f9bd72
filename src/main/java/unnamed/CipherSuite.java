/*
 * Immutable description of a TLS cipher suite: its numeric code and names, key exchange, bulk
 * cipher settings, MAC, and hash and signature algorithms. The full constructor stores every value
 * and derives keyBytes and macBytes from the bit strengths. The shorter constructor supplies fixed
 * AES-GCM settings. equals and hashCode go over the fourteen constructor values and leave out the
 * two derived ones, which follow from keyStrength and macStrength.
 */
package unnamed;

import io.ktor.network.tls.CipherType;
import io.ktor.network.tls.extensions.HashAlgorithm;
import io.ktor.network.tls.extensions.SignatureAlgorithm;

public final class CipherSuite {
    public final short code;
    public final int cipherTagSizeInBytes;
    public final HashAlgorithm hash;
    public final int macBytes;
    public final String macName;
    public final int macStrength;
    public final String name;

    public final SignatureAlgorithm signatureAlgorithm;
    public final String jdkCipherName;
    public final String openSslName;
    public final CipherKeyExchange exchangeType;
    public final CipherType cipherType;
    public final int fixedIvLength;
    public final int ivLength;
    public final int keyBytes;
    public final int keyStrength;

    public CipherSuite(short code, String name, String openSslName,
                       CipherKeyExchange exchangeType,
                       String jdkCipherName, int keyStrength, int fixedIvLength, int ivLength,
                       int cipherTagSizeInBytes, String macName, int macStrength,
                       HashAlgorithm hash, SignatureAlgorithm signatureAlgorithm,
                       CipherType cipherType) {
        this.code = code;
        this.name = name;
        this.openSslName = openSslName;
        this.exchangeType = exchangeType;
        this.jdkCipherName = jdkCipherName;
        this.keyStrength = keyStrength;
        this.fixedIvLength = fixedIvLength;
        this.ivLength = ivLength;
        this.cipherTagSizeInBytes = cipherTagSizeInBytes;
        this.macName = macName;
        this.macStrength = macStrength;
        this.hash = hash;
        this.signatureAlgorithm = signatureAlgorithm;
        this.cipherType = cipherType;
        // Bit strengths become byte counts by integer division: keyStrength 256 gives 32 and 128
        // gives 16, while a strength that is not a multiple of 8 loses the remainder, for example
        // 100 gives 12.
        this.keyBytes = keyStrength / 8;
        this.macBytes = macStrength / 8;
    }

    public CipherSuite(short code, String name, String openSslName, CipherKeyExchange exchangeType, int keyStrength, HashAlgorithm hash, SignatureAlgorithm signatureAlgorithm) {
        // Fills in JDK cipher AES/GCM/NoPadding, fixed IV length 4, IV length 12, tag size 16
        // bytes, MAC name AEAD with strength 0, and cipher type GCM, so macBytes comes out 0.
        this(code, name, openSslName, exchangeType, "AES/GCM/NoPadding", keyStrength, 4, 12, 16, "AEAD", 0, hash, signatureAlgorithm, CipherType.GCM);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise every constructor value must match: the
        // typed values by reference with != and the strings through ErrorHandler.areEqual.
        if (this != obj) {
            if (!(obj instanceof CipherSuite)) {
                return false;
            }
            CipherSuite cipherSuite = (CipherSuite) obj;
            if (this.code != cipherSuite.code) {
                return false;
            }
            if (!ErrorHandler.areEqual(this.name, cipherSuite.name)) {
                return false;
            }
            if (!ErrorHandler.areEqual(this.openSslName, cipherSuite.openSslName)) {
                return false;
            }
            if (this.exchangeType != cipherSuite.exchangeType) {
                return false;
            }
            if (!ErrorHandler.areEqual(this.jdkCipherName, cipherSuite.jdkCipherName)) {
                return false;
            }
            if (this.keyStrength != cipherSuite.keyStrength) {
                return false;
            }
            if (this.fixedIvLength != cipherSuite.fixedIvLength) {
                return false;
            }
            if (this.ivLength != cipherSuite.ivLength) {
                return false;
            }
            if (this.cipherTagSizeInBytes != cipherSuite.cipherTagSizeInBytes) {
                return false;
            }
            if (!ErrorHandler.areEqual(this.macName, cipherSuite.macName)) {
                return false;
            }
            if (this.macStrength != cipherSuite.macStrength) {
                return false;
            }
            if (this.hash != cipherSuite.hash) {
                return false;
            }
            if (this.signatureAlgorithm != cipherSuite.signatureAlgorithm) {
                return false;
            }
            if (this.cipherType != cipherSuite.cipherType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in constructor order with multiplier 31, passing the strings through
        // LogUtils.hashString. exchangeType, hash, signatureAlgorithm and cipherType are
        // dereferenced directly, so this throws NullPointerException if any of them is null.
        return this.cipherType.hashCode() + ((this.signatureAlgorithm.hashCode() + ((this.hash.hashCode() + ((LogUtils.hashString(((((LogUtils.hashString((this.exchangeType.hashCode() + LogUtils.hashString(LogUtils.hashString(this.code * 31, 31, this.name), 31, this.openSslName)) * 31, 31, this.jdkCipherName) + this.keyStrength) * 31 + this.fixedIvLength) * 31 + this.ivLength) * 31 + this.cipherTagSizeInBytes) * 31, 31, this.macName) + this.macStrength) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The short code is widened to int, so a code above 32767, stored as a negative short,
        // prints as a negative number.
        return "CipherSuite(code=" + ((int) this.code) + ", name=" + this.name + ", openSSLName=" + this.openSslName + ", exchangeType=" + this.exchangeType + ", jdkCipherName=" + this.jdkCipherName + ", keyStrength=" + this.keyStrength + ", fixedIvLength=" + this.fixedIvLength + ", ivLength=" + this.ivLength + ", cipherTagSizeInBytes=" + this.cipherTagSizeInBytes + ", macName=" + this.macName + ", macStrength=" + this.macStrength + ", hash=" + this.hash + ", signatureAlgorithm=" + this.signatureAlgorithm + ", cipherType=" + this.cipherType + ")";
    }
}
