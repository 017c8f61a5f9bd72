package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/** Creates socket adapters for the sockets it can handle (OkHttp's deferred socket adapter factory). */
public interface SocketAdapterFactory {
    /**
     * Returns true if this factory can handle the specified socket.
     */
    boolean matchesSocket(SSLSocket sslSocket);

    /**
     * Creates an adapter to handle the specified socket.
     */
    SocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
