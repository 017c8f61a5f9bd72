/*
 * Checks a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain it verified. Two instances are equal, and hash
 * alike, exactly when they wrap the same trust manager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/** Validates a certificate chain against a hostname. */
public final class CertificateChainValidator extends ComposeHelpers {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public CertificateChainValidator(X509TrustManager trustManager,
            X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CertificateChainValidator && ((CertificateChainValidator) obj).trustManager == trustManager;
    }

    @Override
    public final List transformStrings(String str, List list) {
        List trusted;
        list.getClass();
        str.getClass();
        // Copies the list into an array because checkServerTrusted takes one; the auth type is
        // fixed to RSA and the hostname is the string argument.
        X509Certificate[] certificates = (X509Certificate[]) list.toArray(new X509Certificate[0]);
        try {
            trusted = extensions.checkServerTrusted(certificates, "RSA", str);
        } catch (CertificateException e) {
            // A CertificateException becomes an SSLPeerUnverifiedException with the original as
            // its cause, thrown unchecked through sneakyThrow because the method declares no
            // checked exception.
            SSLPeerUnverifiedException e2 = new SSLPeerUnverifiedException(e.getMessage());
            e2.initCause(e);
            throw sneakyThrow(e2);
        }
        trusted.getClass();
        return trusted;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(trustManager);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the given throwable itself is thrown; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
