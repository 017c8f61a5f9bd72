/*
 * Rebuilds a certificate chain from a peer-supplied list. It starts at the first entry and
 * repeatedly appends either an issuer the IssuerSource finds or a remaining list entry that
 * verifiably signed the last certificate. It stops at a self-signed trusted certificate, or
 * returns the partial chain when no further signer exists after a trusted one was met. Otherwise
 * it throws SSLPeerUnverifiedException. Equality and hashing depend solely on the IssuerSource.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends ComposeHelpers {
    public final IssuerSource trustRootIndex;

    public CertificateChainCleaner(IssuerSource issuerSource) {
        issuerSource.getClass();
        this.trustRootIndex = issuerSource;
    }

    /**
     * True only if the first certificate's issuer name equals the second's subject name, the
     * second's basic-constraints path length is at least i, and the signature checks out against
     * the second's public key. getBasicConstraints returns -1 for a non-CA certificate, so any i
     * of 0 or more rejects it.
     */
    public static boolean verifySignedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2, int i) {
        if (ErrorHandler.equal(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN()) && x509Certificate2.getBasicConstraints() >= i) {
            try {
                x509Certificate.verify(x509Certificate2.getPublicKey());
                return true;
            } catch (GeneralSecurityException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CertificateChainCleaner) && ErrorHandler.equal(((CertificateChainCleaner) obj).trustRootIndex, this.trustRootIndex);
    }

    @Override // unnamed.ComposeHelpers
    public final List transformStrings(String hostname, List chain) {
        try {
            chain.getClass();
            hostname.getClass();
            // The deque holds the candidates not yet used, and a matched one is removed so no
            // entry is appended twice.
            ArrayDeque queue = new ArrayDeque(chain);
            ArrayList result = new ArrayList();
            Object first = queue.removeFirst();
            first.getClass();
            result.add(first);
            boolean foundTrustedCertificate = false;
            // Caps the walk at nine steps, and a chain that needs more falls through to the "too
            // long" exception.
            for (int attempt = 0; attempt < 9; attempt++) {
                Object last = result.get(result.size() - 1);
                last.getClass();
                X509Certificate toVerify = (X509Certificate) last;
                X509Certificate trustedCert = this.trustRootIndex.findIssuer(toVerify);
                if (trustedCert == null) {
                    Iterator iterator = queue.iterator();
                    iterator.getClass();
                    X509Certificate signingCert;
                    do {
                        if (!iterator.hasNext()) {
                            if (!foundTrustedCertificate) {
                                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                            }
                            return result;
                        }
                        Object next = iterator.next();
                        next.getClass();
                        signingCert = (X509Certificate) next;
                    } while (!verifySignedBy(toVerify, signingCert, result.size() - 1));
                    iterator.remove();
                    result.add(signingCert);
                } else {
                    // The trusted issuer is appended unless the chain is only the leaf and the
                    // leaf itself is the trusted certificate.
                    if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                        result.add(trustedCert);
                    }
                    // A self-signed trusted certificate ends the chain. When it was not appended,
                    // size minus 2 is -1, so any basic-constraints value passes.
                    if (verifySignedBy(trustedCert, trustedCert, result.size() - 2)) {
                        return result;
                    }
                    // Records that a trusted certificate was met, so running out of signers later
                    // returns the result instead of throwing.
                    foundTrustedCertificate = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        } catch (Throwable th) {
            // Each throwable, including the checked SSLPeerUnverifiedException, leaves unchanged
            // without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
