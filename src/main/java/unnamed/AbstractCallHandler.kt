package unnamed

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.media.MediaCodecInfo
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.core.content.ContextCompat
import com.garvivel.messenger.webrtc.WebRtcException
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.webrtc.SdpObserver

@OptIn(ExperimentalUuidApi::class)
abstract class AbstractCallHandler : ValuesHolder, SdpObserver {

    val kind: Int
    var data: Any? = null

    constructor(info: MediaCodecInfo, mime: String) {
        kind = 2
        data =
            try {
                info.getCapabilitiesForType(mime)
            } catch (e: RuntimeException) {
                // A runtime failure from the codec query is rethrown as a configuration error that
                // keeps the mime type and cause.
                throw InvalidConfigException("Unable to get CodecCapabilities for mime: $mime", e)
            }
    }

    /**
     * kind selects how data is read: 0 for value lists, 1 for the no-argument form, 2 for codec
     * capabilities.
     */
    constructor(kind: Int, data: Any?) {
        this.kind = kind
        this.data = data
    }

    constructor() {
        kind = 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValues(): List<ValueItem> {
        return data as List<ValueItem>
    }

    override fun isEmptyOrDefault(): Boolean {
        val values = data as List<*>
        // A list holding only one default item counts as empty.
        return values.isEmpty() || values.size == 1 && (values[0] as ValueItem).isDefault()
    }

    // ---------------------------------------------------------------------- //
    // Transactions

    open suspend fun checkIncomingCall(uuid: Uuid, video: Boolean): CallStatus {
        val status = validateIncomingCall(uuid, video)
        // Rejection is sent to the server before the status is returned, so callers need not
        // reject again.
        if (status is RejectedStatus) rejectCall(status.reason)
        return status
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

    // ---------------------------------------------------------------------- //
    // Draw

    open fun drawCached(canvas: Canvas, size: Rect, state: Any) {
        val width = size.width()
        val height = size.height()
        var preview = data as CachedBitmap?
        // Discard the cached bitmap if it is too small for the target.
        if (preview != null && (preview.bitmap.width < width || preview.bitmap.height < height)) {
            preview.bitmap.recycle()
            data = null
            preview = null
        }
        // Zero or negative sizes never allocate a bitmap; an existing cache is still drawn scaled
        // into size.
        if (width > 0 && height > 0 &&
            (preview == null ||
                preview.bounds.width() != width ||
                preview.bounds.height() != height ||
                shouldRedraw(preview.state, state))
        ) {
            val nextSize = Rect(0, 0, width, height)
            val bitmap = preview?.bitmap ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val bitmapCanvas = Canvas(bitmap)
            // Clears the reused bitmap before redrawing so old pixels do not show through
            // transparent content.
            if ((data as CachedBitmap?) != null) bitmapCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
            drawContent(bitmapCanvas, nextSize, state)
            bitmap.prepareToDraw()
            data = CachedBitmap(state, bitmap, nextSize)
        }
        val current = data as CachedBitmap?
        if (current != null) canvas.drawBitmap(current.bitmap, current.bounds, size, null)
    }

    // ---------------------------------------------------------------------- //
    // MISC

    open fun shouldRedraw(previous: Any, next: Any): Boolean = previous !== next

    open fun isBusy(uuid: Uuid): Boolean {
        val manager = data as CallStore
        // Any existing call counts as busy, regardless of the incoming uuid.
        return (manager.registry.calls() as Iterable<*>).firstOrNull() != null
    }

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

    // ---------------------------------------------------------------------- //
    // Calls

    open suspend fun rejectCall(reason: String) {
        try {
            if (AppLog.isLoggable(4, "VoIP")) {
                AppLog.log(4, "VoIP", "rejecting call with reason: $reason", null)
            }
            // If no signaling connection is available within 10 seconds the call is dropped
            // without telling the server; other failures still propagate.
            withTimeout(10.seconds) {
                sendRejection((data as CallStore).awaitConnection(), reason)
            }
        } catch (e: TimeoutCancellationException) {
            if (AppLog.isLoggable(5, "VoIP")) {
                AppLog.log(
                    5,
                    "VoIP",
                    "websocket connection cannot be established -> dropping call without notifying server",
                    null,
                )
            }
        }
    }

    open suspend fun validateIncomingCall(uuid: Uuid, video: Boolean): CallStatus {
        val manager = data as CallStore
        if (!CallSupport.isSupported(manager.context)) return RejectedStatus("not supported")
        val account = AccountStore.get(manager.context) ?: return RejectedStatus("no account")
        val session = account.session()
        val status = fetchCallStatus(session, uuid)
        // Any non-accepted server status is returned as is, before local busy, validation and
        // permission checks.
        if (status !is AcceptedStatus) return status
        if (isBusy(uuid)) {
            if (AppLog.isLoggable(5, "VoIP")) {
                AppLog.log(5, "VoIP", "Multi call not supported yet -> reject incoming call !", null)
            }
            return RejectedStatus("busy")
        }
        if (!account.isValidated) {
            reportError(CallError.AccountValidation, status.info)
            return RejectedStatus("account not validated")
        }
        val context = manager.context
        var granted = true
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            granted = false
        }
        // Missing camera on a video call triggers a permission request but still accepts the call;
        // only missing microphone rejects it.
        if (!granted ||
            video && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") !=
                PackageManager.PERMISSION_GRANTED
        ) {
            PermissionRequests.from(context).request(PermissionRequest(2, 8, null))
            if (!granted) {
                reportError(CallError.Permissions, status.info)
                return RejectedStatus("no permission")
            }
        }
        return AcceptedStatus(session, status.info)
    }

    // ---------------------------------------------------------------------- //
    // Abstract

    abstract fun putDouble(target: Any?, offset: Long, value: Double)

    abstract fun putFloat(target: Any?, offset: Long, value: Float)

    abstract fun getBoolean(offset: Long, target: Any?): Boolean

    abstract fun drawContent(canvas: Canvas, size: Rect, state: Any)

    abstract fun reportError(error: CallError, info: CallInfo)

    abstract suspend fun sendRejection(connection: SignalingConnection, reason: String)

    abstract suspend fun fetchCallStatus(session: AccountSession, uuid: Uuid): CallStatus

    abstract fun getDouble(offset: Long, target: Any?): Double

    abstract fun getFloat(offset: Long, target: Any?): Float

    abstract fun putBoolean(target: Any?, offset: Long, value: Boolean)
}
