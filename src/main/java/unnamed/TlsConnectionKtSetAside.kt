// TlsConnectionKt's set-aside members: newSession, newWebSocket, createTrustedClient and
// fetchResponse. This file stays out of the build.
//
// TlsConnectionKt is R8's merge of top-level functions of several original files. No file calls
// these members (SavedStateUtilsKt's statement.fetchResponse() is another class's member, and
// fetchResponse's only caller is createTrustedClient), and each needs more than small mends:
//  newSession, newWebSocket  FileDescriptor, FileSystem, DiskSnapshot, Source, Request and
//                            WebSocketCall are missing and nothing shows them
//  createTrustedClient, fetchResponse  Ktor's internal TLS client setup: ClientConfig,
//                            TlsConfigBuilder, BreakpointsKt and resolveEcho are missing
// The lines below are those members as TlsConnectionKt.kt had them.

package unnamed

import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The name and snapshot default to null, so callers can omit both.
 */
public fun FileDescriptor.newSession(fileSystem: FileSystem, s: String? = null, diskSnapshot: DiskSnapshot? = null): Source = Source(this, fileSystem, s, diskSnapshot)

public fun Request.newWebSocket(webSocketListener: FileSystem): WebSocketCall = WebSocketCall(this, webSocketListener, null)

public suspend fun createTrustedClient(clientKey: ClientConfig, webSocketListener: CoroutineJob, brush: DispatchFunction3): ManagedStream {
    val builder = TlsConfigBuilder()
    // The configuration lambda runs before any field is read, so the trust manager, certificates,
    // cipher suites and server name all reflect what it set.
    brush.invoke(builder)
    val random = SecureRandom()
    // Without a configured X509 trust manager, the platform's default one is used.
    val manager = builder.trustManager as? X509TrustManager ?: run {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first() as X509TrustManager
    }
    // One SecureRandom is created per client and passed into the config together with the
    // builder's values.
    val config = BreakpointsKt(random, builder.certificates, manager, builder.cipherSuites, builder.serverName)
    return clientKey.fetchResponse(webSocketListener, config)
}

@Throws(IOException::class)
public suspend fun ClientConfig.fetchResponse(webSocketListener: CoroutineJob, config: BreakpointsKt): ManagedStream {
    try {
        return resolveEcho(stream, input, output, config, webSocketListener)
    } catch (e: Throwable) {
        input.handle(e)
        output.handle(e)
        stream.close()
        throw e
    }
}
