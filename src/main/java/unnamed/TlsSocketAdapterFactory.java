/*
 * Creates TlsSocketAdapter instances. matchesSocket returns false for every socket regardless of
 * TlsSocketAdapter.supported, so a caller that checks the match first will not pick this factory.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketAdapterFactory implements SocketAdapterFactory {
    public TlsSocketAdapterFactory() {
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean supported = TlsSocketAdapter.supported;
        return false;
    }

    @Override
    public final SslSocketAdapter createAdapter(SSLSocket sslSocket) {
        return new TlsSocketAdapter();
    }
}
