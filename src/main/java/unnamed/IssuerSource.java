/*
 * Declares one operation mapping an X509Certificate to another X509Certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface IssuerSource {
    X509Certificate wrap(X509Certificate x509Certificate);
}
