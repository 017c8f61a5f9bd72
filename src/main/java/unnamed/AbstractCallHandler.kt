package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.media.MediaCodecInfo
import androidx.camera.video.internal.encoder.InvalidConfigException
import com.garvivel.messenger.webrtc.WebRtcException
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.webrtc.SdpObserver

@OptIn(ExperimentalUuidApi::class)
abstract class AbstractCallHandler : ValuesHolder, SdpObserver {

    val kind: Int
    @JvmField var data: Any? = null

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
    // Abstract

    abstract fun putDouble(target: Any?, offset: Long, value: Double)

    abstract fun putFloat(target: Any?, offset: Long, value: Float)

    abstract fun getBoolean(offset: Long, target: Any?): Boolean

    abstract fun drawContent(canvas: Canvas, size: Rect, state: Any)

    abstract fun getDouble(offset: Long, target: Any?): Double

    abstract fun getFloat(offset: Long, target: Any?): Float

    abstract fun putBoolean(target: Any?, offset: Long, value: Boolean)
}
