/*
 * Two key-exchange kinds, each paired with its cipher-suite name.
 */
package unnamed;

public enum CipherKeyExchange {
    ECDHE("ECDHE_ECDSA"),
    RSA("RSA");

    public final String cipherSuiteName;

    private CipherKeyExchange(String str) {
        this.cipherSuiteName = str;
    }
}
