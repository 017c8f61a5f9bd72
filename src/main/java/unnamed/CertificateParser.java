/*
 * Produces a value chosen by flags when invoked: kind 0 encodes input as UTF-8 and parses it as an
 * X.509 certificate, returning it or null, while any other kind returns a CertificateEntry holding
 * input and two nulls. Every failure in kind 0 is logged under the "core" tag rather than thrown,
 * so callers see only a certificate or null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class CertificateParser implements Function0 {
    public final int flags;
    public final String input;

    public CertificateParser(String input, int flags) {
        this.flags = flags;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        int kind = this.flags;
        // Never assigned afterwards; each failure path of kind 0 returns this null.
        X509Certificate parsed = null;
        String text = this.input;
        switch(kind) {
            case 0:
                ByteArrayInputStream stream;
                try {
                    Charset charset = TextCharsets.UTF8;
                    byte[] enc = Objects.requireNonNull(text.getBytes(charset));
                    stream = new ByteArrayInputStream(enc);
                } catch (Throwable error) {
                    Log2.logError("core", error);
                    return parsed;
                }

                try {
                    X509Certificate cert;
                    try {
                        Certificate cr = CertificateFactory.getInstance("X.509").generateCertificate(stream);
                        cr.getClass();
                        X509Certificate result = (X509Certificate)cr;
                        cert = result;
                    } catch (CertificateException error) {
                        // Wrapping as IOException sends a bad certificate into the same outer
                        // catch that closes the stream and logs.
                        throw new IOException("Invalid certificate", error);
                    }

                    try {
                        // If close throws, the parsed certificate is dropped, the error is logged,
                        // and control falls through to return null.
                        stream.close();
                        return cert;
                    } catch (Throwable error) {
                        Log2.logError("core", error);
                    }
                } catch (Throwable error) {
                    // Rethrowing lets closeFinally close the stream with the original failure
                    // attached; anything that then escapes is logged instead of propagated.
                    try {
                        throw error;
                    } catch (Throwable throwable) {
                        try {
                            TextFieldFactory.closeFinally(stream, error);
                            throw throwable;
                        } catch (Throwable failure) {
                            Log2.logError("core", failure);
                        }
                    }
                }

                return parsed;
            default:
                return new CertificateEntry(this.input, null, null);
        }
    }
}
