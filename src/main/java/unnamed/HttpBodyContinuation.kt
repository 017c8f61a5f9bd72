/*
 * Runs one of three suspend tasks, chosen by the variant code that each public constructor fixes.
 * The constructors pack their arguments into shared untyped capture slots and a single Long. Any
 * variant other than 0 or 1 streams an HTTP body from the input channel into the writer's channel.
 * It chooses chunked decoding, a fixed-length copy or a read to the end of input, based on the
 * transfer encoding, content length, connection options and protocol version. Variant 1 fetches
 * and rescales a size and publishes it to an image size state. Variant 0 starts a session and runs
 * its step and end actions.
 */
package unnamed

import io.ktor.http.HttpProtocolVersion
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.decodeChunked
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import java.util.Locale
import kotlin.Unit

/**
 * Suspend block shared by three tasks; [variant] selects which one runs.
 */
class HttpBodyContinuation private constructor(
    private val variant: Int,
    private val source: Any?,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val length: Long,
    private val fourthCapture: Any?
) : suspend (Any?) -> Unit {

    /**
     * Variant 1: the key goes to firstCapture, the previous size to secondCapture, the size state
     * to thirdCapture, constraints to length and the scaler to fourthCapture.
     */
    constructor(
        source: SizeSource,
        key: String,
        constraints: Long,
        previousSize: PackedSize?,
        sizeState: ImageSizeState,
        scaler: SizeScaler
    ) : this(1, source, key, previousSize, sizeState, constraints, scaler)

    /**
     * Variant 2: source stays null. Version, transfer encoding and connection options fill the
     * first three captures, the content length goes to length and the input channel to
     * fourthCapture.
     */
    constructor(
        version: HttpProtocolVersion?,
        contentLength: Long,
        transferEncoding: String?,
        connectionOptions: ConnectionOptions?,
        input: ByteReadChannel
    ) : this(2, null, version, transferEncoding, connectionOptions, contentLength, input)

    /**
     * Variant 0 uses the same slot layout, with the offset in length and the callback in
     * fourthCapture.
     */
    constructor(
        state: SessionState,
        controller: SessionController,
        target: SessionTarget,
        offset: Long,
        callback: SessionCallback
    ) : this(0, null, state, controller, target, offset, callback)

    /**
     * The receiver is cast per variant: a SessionScope for variant 0, unused for variant 1, and
     * for every other value a WriterScope whose channel is where the body is written.
     */
    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val state = firstCapture as SessionState
                val controller = secondCapture as SessionController
                val target = thirdCapture as SessionTarget
                // The start is stored on the state before run receives the step and end actions.
                state.start = controller.startFor(target, length)
                val step = SessionStepAction(controller, state, fourthCapture as SessionCallback, receiver as SessionScope)
                val end = SessionEndAction(controller, state, 2, target)
                state.run(step, end)
            }
            1 -> {
                val key = firstCapture as String
                val sizeState = thirdCapture as ImageSizeState
                val scaler = fourthCapture as SizeScaler
                val size = (source as DefaultSizeSource).fetchSize(key, length)
                if (size != null) {
                    // For example, packed 0x0000006400000032 yields width 100 and height 50, and
                    // each is passed through the scaler before being repacked.
                    val packed = size.packed
                    // Width is stored in the high 32 bits, height in the low 32 bits
                    val scaled = packSize(
                        scaler.scale((packed shr 32).toInt()),
                        scaler.scale((packed and 0xffffffffL).toInt())
                    )
                    // The new size is published only if it differs from the previous size and the
                    // state still shows the same key and the very same scaler instance, so a
                    // result for a request or scaler that was replaced meanwhile is dropped.
                    if (scaled != secondCapture as PackedSize? &&
                        sizeState.current().request.key == key &&
                        scaler === sizeState.scaler
                    ) {
                        sizeState.requestState.update(ImageSizeState.withSize(sizeState.current().request, scaled))
                        // lastSize keeps the published value in step with the request state update
                        // above.
                        sizeState.lastSize = scaled
                    }
                }
            }
            else -> {
                val version = firstCapture as HttpProtocolVersion?
                val transferEncoding = secondCapture as String?
                val connectionOptions = thirdCapture as ConnectionOptions?
                val input = fourthCapture as ByteReadChannel
                val out = (receiver as WriterScope).channel
                if (transferEncoding != null) {
                    var chunked = false
                    // A header that is exactly chunked or identity skips splitting. Anything else
                    // is read as a comma-separated list whose entries are trimmed and lowercased,
                    // so "identity, Chunked" ignores the first entry and sets chunked on the
                    // second.
                    if (transferEncoding.equalsLowerCase(0, transferEncoding.length, "chunked")) {
                        chunked = true
                    } else if (!transferEncoding.equalsLowerCase(0, transferEncoding.length, "identity")) {
                        for (part in transferEncoding.split(",")) {
                            when (val encoding = part.trim().lowercase(Locale.ROOT)) {
                                "chunked" -> {
                                    // A second chunked entry in the list goes to throwWithValue
                                    // with the whole header.
                                    if (chunked) {
                                        throwWithValue("Double-chunked TE is not supported: ", transferEncoding)
                                    }
                                    chunked = true
                                }
                                "identity" -> Unit
                                else -> throwWithMessage("Unsupported transfer encoding $encoding")
                            }
                        }
                    }
                    // The return after chunked decoding skips the length and connection checks
                    // below.
                    if (chunked) {
                        decodeChunked(input, out)
                        return
                    }
                }
                // A content length other than -1 copies exactly that many bytes; for example, 512
                // copies 512 bytes and leaves anything after them in input unread.
                if (length != -1L) {
                    input.copyTo(out, length)
                } else if (connectionOptions != null && connectionOptions.close ||
                    connectionOptions == null && version == HttpProtocolVersion.HTTP_1_0
                ) {
                    // Without a length, the body runs to the end of input. This is taken only when
                    // the connection is marked close or, with no connection options at all, for
                    // HTTP/1.0.
                    input.copyTo(out, Long.MAX_VALUE)
                } else {
                    // No other case gives a way to find the end of the body, so the output channel
                    // is cancelled with this error and nothing is copied.
                    out.cancel(
                        IllegalStateException(
                            "Failed to parse request body: request body length should be specified,\nchunked transfer encoding should be used or\nkeep-alive should be disabled (connection: close)"
                        )
                    )
                }
            }
        }
    }
}
