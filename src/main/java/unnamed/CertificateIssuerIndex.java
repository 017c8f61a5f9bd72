/*
 * Indexes certificates by subject name so that the issuer of a certificate can be looked up. The
 * constructor groups the given certificates into insertion-ordered sets, one per subject.
 * findIssuer takes the set whose subject equals the certificate's issuer name and returns the
 * first entry whose public key verifies the certificate's signature, or null if none does.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerSource {
    /**
     * Maps each subject principal to the certificates with that subject, in the order they were
     * given; equal certificates are stored only once.
     */
    public final LinkedHashMap certificatesBySubject;

    public CertificateIssuerIndex(X509Certificate... certificates) {
        this.certificatesBySubject = new LinkedHashMap();
        for (X509Certificate x509Certificate : certificates) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set subjectCertificates = (Set) this.certificatesBySubject.get(subjectX500Principal);
            if (subjectCertificates == null) {
                subjectCertificates = new LinkedHashSet();
                this.certificatesBySubject.put(subjectX500Principal, subjectCertificates);
            }
            subjectCertificates.add(x509Certificate);
        }
    }

    /** Returns the first indexed certificate whose key verifies the given certificate's signature. */
    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object obj;
        Set set = (Set) this.certificatesBySubject.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                // The set ran out with no certificate that verifies, so the result is null.
                obj = null;
                break;
            } else {
                obj = it.next();
                try {
                    // Any verification failure, such as a wrong key or an unsupported algorithm,
                    // is swallowed so that the next candidate is tried.
                    x509Certificate.verify(((X509Certificate) obj).getPublicKey());
                    break;
                } catch (Exception ignored) {
                }
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two indexes are equal when their subject-to-certificates maps hold the same content.
        return obj == this || ((obj instanceof CertificateIssuerIndex) && ((CertificateIssuerIndex) obj).certificatesBySubject.equals(this.certificatesBySubject));
    }

    @Override
    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
