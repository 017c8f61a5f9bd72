/*
 * Negotiates TLS over the given channels and wraps the handshake, the raw connection and the
 * context in a result. On any failure, it first cancels the handshake's channels and job and
 * closes the connection, swallowing any cleanup errors.
 */
package unnamed

import io.ktor.network.tls.TLSException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlin.coroutines.CoroutineContext

public suspend fun performTlsHandshake(
    rawConnection: ManagedStream,
    input: ConsumerTask,
    output: ConsumerTask,
    target: LaunchParams,
    coroutineContext: CoroutineContext
): TlsResult {
    val handshake = HandshakeJob(input, output, target, coroutineContext)
    try {
        handshake.negotiate()
    } catch (cause: Throwable) {
        try {
            handshake.incoming.cancel()
            handshake.outgoing.close()
            handshake.job.join()
            try {
                rawConnection.close()
            } catch (ignore: Throwable) {
            }
        } catch (ignore: Throwable) {
        }

        // A closed send channel during negotiation is rethrown as a TLSException about end of
        // stream, keeping the original as its cause.
        if (cause is ClosedSendChannelException) {
            throw TLSException("Negotiation failed due to EOS", cause)
        }
        throw cause
    }
    return TlsResult(handshake, rawConnection, coroutineContext)
}
