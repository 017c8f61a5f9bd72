package unnamed;

import javax.net.ssl.SSLSocket;

/** Creates socket adapters for the sockets it can handle. */
public interface SocketAdapterFactory {
    /**
     * Returns true if this factory can handle the specified socket.
     */
    boolean matchesSocket(SSLSocket sslSocket);

    /**
     * Creates an adapter to handle the specified socket.
     */
    TlsSocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
