/*
 * Holds one untyped data slot that is read in a different way depending on kind. It is read as a
 * list of ValueItem for the values-holder methods, as codec capabilities built from a
 * MediaCodecInfo, or as a continuation that the SDP callbacks resume. Every method casts data
 * without looking at kind, so callers must only use the methods that match the kind they
 * constructed with.
 */
package unnamed

import android.media.MediaCodecInfo
import androidx.camera.video.internal.encoder.InvalidConfigException
import com.garvivel.messenger.webrtc.WebRtcException
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

@OptIn(ExperimentalUuidApi::class)
abstract class AbstractCallHandler : ValuesHolder, SdpObserver {

    val kind: Int
    /**
     * Mutable and exposed as a plain JVM field; whatever is stored here must match kind, because
     * every reader casts it directly.
     */
    @JvmField var data: Any? = null

    /**
     * Fixes kind at 2 and stores the capabilities for mime. A RuntimeException from the lookup,
     * such as one for a type the codec does not support, is rethrown as InvalidConfigException
     * with the mime in its message and the original as its cause.
     */
    constructor(info: MediaCodecInfo, mime: String) {
        kind = 2
        data =
            try {
                info.getCapabilitiesForType(mime)
            } catch (e: RuntimeException) {
                throw InvalidConfigException("Unable to get CodecCapabilities for mime: $mime", e)
            }
    }

    /**
     * kind selects how data is read: 0 for value lists, 2 for codec capabilities, 3 for an SDP
     * observer's continuation.
     */
    constructor(kind: Int, data: Any?) {
        this.kind = kind
        this.data = data
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValues(): List<ValueItem> {
        return data as List<ValueItem>
    }

    /**
     * True when no values are held, or when exactly one is held and it reports itself as default.
     * Two values count as non-empty even if both are defaults.
     */
    override fun isEmptyOrDefault(): Boolean {
        val values = data as List<*>
        return values.isEmpty() || values.size == 1 && (values[0] as ValueItem).isDefault()
    }

    // ---------------------------------------------------------------------- //
    // SDP

    override fun onCreateFailure(description: String) {
        val continuation = data as Continuation<*>
        val exception = WebRtcException(description, null)
        continuation.resumeWithException(exception)
    }

    override fun onSetFailure(description: String) {
        val continuation = data as Continuation<*>
        val exception = WebRtcException(description, null)
        continuation.resumeWithException(exception)
    }

    // A success the observer was not created for resumes with a failure, as SdpCallbackObserver
    // does for the callback its mode does not expect.
    override fun onCreateSuccess(description: SessionDescription) {
        val continuation = data as Continuation<*>
        continuation.resumeWithException(WebRtcException("unexpected callback invoked", null))
    }

    override fun onSetSuccess() {
        val continuation = data as Continuation<*>
        continuation.resumeWithException(WebRtcException("unexpected callback invoked", null))
    }

    /**
     * Only kind 0 prints its values, for example "values=[a, b]". An empty list gives an empty
     * string, and every other kind falls back to the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder()
                val values = data as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
