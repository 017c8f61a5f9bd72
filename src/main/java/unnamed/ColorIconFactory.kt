/*
 * Gathers several handlers behind one class: it pads a view by the window insets, starts a VoIP
 * call service through EndpointSelector or a legacy service it waits on, picks a media3 metadata
 * decoder by MIME type, measures the usable screen area, parses Lottie JSON and registers a ktor
 * response interceptor. The kind given to the constructor decides what toString and parse do,
 * while the other methods ignore it. The companion keeps one object per kind, a shared kind-0
 * instance that ensureInstance creates before startCallService uses it, and helpers that size a
 * TextView's start icon and build a star vector.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import kotlin.Unit
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader
import androidx.compose.ui.graphics.vector.ImageVector as VectorAsset
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.media3.common.Format
import com.garvivel.messenger.voip.telecom.legacy.CallControlService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.CallId2 as CallKey
import androidx.core.view.WindowInsetsCompat as RuntimeConfig
import com.google.android.material.internal.ViewUtils.RelativePadding as PaddingState
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder
import androidx.media3.extractor.metadata.icy.IcyDecoder as IcyMetadataDecoder
import androidx.media3.extractor.metadata.id3.Id3Decoder as Id3MetadataDecoder
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder as SpliceMetadataDecoder
import unnamed.PlatformBackend as ScreenRectProvider
import unnamed.DpDimension as SizeSpec

/**
 * kind selects the branch taken by toString and parse: 5 reads a color, 16 a point, 8 prints as
 * "{}", and every other value, including 0 and the 28 from the secondary constructor, falls to the
 * defaults.
 */
class ColorIconFactory(val kind: Int) : RequestHandler2, HeaderProvider, InsetsHandler,
    CountProvider,
    ScreenRectProvider, Marker5, JsonValueParser,
    StateListener, Tagged {

    override fun onStateChanged(config: Int, changed: Boolean) {}

    override fun getHeaders(source: HeaderSource): Map<String, List<String>> {
        return emptyMap()
    }

    /**
     * Adds the bottom inset to the bottom padding and the side insets to start and end, swapping
     * left and right when the view is laid out right to left; top padding keeps its value. The
     * padding object is changed in place before being applied. Example: left to right, start 16
     * and a left inset of 24 give start 40; in RTL the same start gains the right inset instead.
     */
    override fun applyInsetsPadding(view: View, insets: RuntimeConfig, padding: PaddingState): RuntimeConfig {
        padding.bottom = padding.bottom + insets.bottom()
        val isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
        if (isRtl) {
            val start = padding.start
            padding.start = start + insets.end()
            val end = padding.end
            padding.end = end + insets.start()
        } else {
            val start = padding.start
            padding.start = start + insets.start()
            val end = padding.end
            padding.end = end + insets.end()
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    /**
     * On API 34 and above the call goes through EndpointSelector when the device reports the
     * telephony feature or, failing that, the telecom software feature; every other case,
     * including any older API level, starts the legacy service and waits on it.
     */
    suspend fun startCallService(call: VoipCall, context: Context, isVideo: Boolean): Any? {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 34) {
            if (context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                return EndpointSelector.instance.startCall(call, context, isVideo)
            }
            if (sdk >= 33 && context.getPackageManager()
                    .hasSystemFeature("android.software.telecom")
            ) {
                return EndpointSelector.instance.startCall(call, context, isVideo)
            }
        }
        return startServiceAndWait(call, context, isVideo)
    }

    // Starts the legacy call service and suspends until it signals back.
    suspend fun startServiceAndWait(call: VoipCall, context: Context, isVideo: Boolean): Any? {
        // Logs only when level 3 is enabled for the VoIP tag, so the message is not built
        // otherwise.
        if (LogUtils.isLoggable(3, "VoIP")) {
            LogUtils.println(
                3,
                "VoIP",
                TextConcat.join(
                    "[",
                    CallKey.format(call.config.id),
                    "] Start service and wait callback"
                ),
                null
            )
        }
        // Signal the started coroutine reports through; its awaited value becomes this method's
        // result, and the catch block completes it with null if it is still pending.
        val callbackSignal = CallUtils.newFlag()
        try {
            val mainDispatcher = MainDispatcherHolder.instance
            val dispatcher = Dispatchers5.DEFAULT
            // Runs VoipCallCoroutine2 on Dispatchers5.DEFAULT with the signal, context, call and
            // video flag, and suspends until that block ends before awaiting the signal.
            withContext(dispatcher, VoipCallCoroutine2(callbackSignal, context, call, isVideo, null) as suspend CoroutineScope.() -> Any?)
            val result = callbackSignal.await()
            // On the success path complete is called again only when isCompleted already reports
            // true.
            if (callbackSignal.isCompleted) {
                callbackSignal.complete(null)
            }
            val tracker = CallControlService.sessionTracker
            val callId = call.config.id
            // The call's entry in activeCalls is removed here and again in the catch block, so it
            // is cleared whether the start succeeds or throws.
            CallControlService.activeCalls.remove(CallKey(callId))
            return result
        } catch (e: Throwable) {
            if (e is TimeoutCancellationException) {
                // On timeout, shut the service down if it still belongs to this call.
                val tracker = CallControlService.sessionTracker
                val callId = call.config.id
                val lastCallId = CallControlService.lastCallId
                if (lastCallId == callId) {
                    // Launched in GlobalScope so the shutdown is not tied to this coroutine's job,
                    // which is ending with the exception rethrown below.
                    CoroutineLauncher.launch(
                        GlobalScope,
                        null,
                        null,
                        ShutdownTask(context, null, 1),
                        3
                    )
                }
            }
            if (!callbackSignal.isCompleted) {
                callbackSignal.complete(null)
            }
            val tracker = CallControlService.sessionTracker
            val callId = call.config.id
            CallControlService.activeCalls.remove(CallKey(callId))
            // The original exception, timeout or cancellation included, is rethrown after the
            // cleanup above.
            throw e
        }
    }

    /**
     * All three arguments are ignored; the result is a kind-28 object, which takes the default
     * branches of toString and parse.
     */
    constructor(bytes: ByteArray, options: Array<Option>, set: LinkedHashSet<*>) : this(28)

    /**
     * Maps the sample MIME type to one of five media3 decoders; a null or unknown type throws
     * IllegalArgumentException, with "null" in the message for a null type. isMetadataMimeType
     * lists the same five types, so the two must change together.
     */
    fun createDecoder(format: Format): MetadataDecoder {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return AppInfoTableDecoder()
                "application/x-icy" -> return IcyMetadataDecoder()
                "application/id3" -> return Id3MetadataDecoder(null)
                "application/x-emsg" -> return EventMessageDecoder()
                "application/x-scte35" -> return SpliceMetadataDecoder()
                else -> {}
            }
        }
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType)
    }

    /**
     * Starts from the display size reported by getRectSize and, when PrefsDeleter.hasNavBar
     * reports false, grows it by the system navigation_bar_height dimension on the edge that then
     * reaches the real display size, bottom checked before right. Example: bottom 1794, bar height
     * 126 and real height 1920 give bottom 1920. If neither edge matches, the rect comes back
     * unchanged.
     */
    override fun getUsableScreenRect(activity: Activity): Rect {
        val rect = Rect()
        val defaultDisplay: Display = activity.getWindowManager().getDefaultDisplay()
        defaultDisplay.getRectSize(rect)
        if (!PrefsDeleter.hasNavBar(activity)) {
            val point = Point()
            defaultDisplay.getRealSize(point)
            val resources: Resources = activity.getResources()
            val identifier: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val dimensionPixelSize: Int
            // Without the system dimension the height is 0, so the checks below match only if the
            // rect already spans the real size.
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier)
            } else {
                dimensionPixelSize = 0
            }
            val bottomWithNavBar: Int = rect.bottom + dimensionPixelSize
            if (bottomWithNavBar == point.y) {
                rect.bottom = bottomWithNavBar
                return rect
            }
            val rightWithNavBar: Int = rect.right + dimensionPixelSize
            if (rightWithNavBar == point.x) {
                rect.right = rightWithNavBar
                return rect
            }
        }
        return rect
    }

    override fun getCount(): Int {
        return 2
    }

    fun isEnabledFor(config: ConfigState): Boolean {
        return false
    }

    /**
     * True for exactly the five types createDecoder accepts, so a true result means createDecoder
     * will not throw for this format.
     */
    fun isMetadataMimeType(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    override fun toString(): String {
        when (this.kind) {
            // Only kind 8 has its own text; every other kind uses Any's default representation.
            8 -> { return "{}" }
            else -> { return super.toString() }
        }
    }

    override fun parse(reader: JsonReader, scale: Float): Any? {
        when (this.kind) {
            5 -> {
                // Kind 5 reads three or four numbers, bare or wrapped in an array; alpha defaults
                // to 1.0 when no fourth number follows.
                val inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
                if (inArray) {
                    reader.beginArray()
                }
                val rawRed = reader.nextDouble()
                val rawGreen = reader.nextDouble()
                val rawBlue = reader.nextDouble()
                val rawAlpha = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0
                if (inArray) {
                    reader.endArray()
                }
                var red = rawRed
                var green = rawGreen
                var blue = rawBlue
                var alpha = rawAlpha
                // Components in the 0..1 range are scaled to 0..255.
                if (rawRed <= 1.0 && rawGreen <= 1.0 && rawBlue <= 1.0) {
                    red *= 255.0
                    green *= 255.0
                    blue *= 255.0
                    if (rawAlpha <= 1.0) {
                        alpha = rawAlpha * 255.0
                    }
                }
                // Example: [1.0, 0.5, 0.0] scales to 255, 127.5 and 0, the default alpha 1.0
                // becomes 255, and toInt truncates, giving argb(255, 255, 127, 0).
                return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
            }
            // Kind 16: arrays and objects go to Lottie's PointFParser, bare numbers give a point
            // from the next two values times scale, and any other token throws.
            16 -> {
                val token = reader.peek()
                if (token == JsonReader.Token.BEGIN_ARRAY) {
                    return PointFParser.INSTANCE.parse(reader, scale)
                }
                if (token == JsonReader.Token.BEGIN_OBJECT) {
                    return PointFParser.INSTANCE.parse(reader, scale)
                }
                if (token == JsonReader.Token.NUMBER) {
                    val pointF = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
                    // The values left in the enclosing container are skipped, so the reader stops
                    // at its end.
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                    return pointF
                }
                throw IllegalArgumentException("Cannot convert json to point. Next token is " + token)
            }
            else -> {
                val inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY

                if (inArray) {
                    reader.beginArray()
                }
                val xFloat = reader.nextDouble().toFloat()
                val yFloat = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (inArray) {
                    reader.endArray()
                }
                return FloatSize(
                    (xFloat / 100.0f) * scale,
                    (yFloat / 100.0f) * scale
                )
            }
        }
    }

    override fun handle(client: HttpClient, block: Any) {
        // The cast throws ClassCastException unless block is a Function3<Any?, Any?, Any?, Any?>.
        val function = block as Function3<Any?, Any?, Any?, Any?>
        // ktor's ResponseObserver hook: the handler runs after each response is received.
        @Suppress("UNCHECKED_CAST")
        client.receivePipeline.intercept(
            HttpReceivePipeline.After,
            ZipContext(function, null, 0) as suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit
        )
    }

    companion object {
        /**
         * Shared kind-0 object used by the companion's startCallService; it stays null until
         * ensureInstance sets it.
         */
        var instance: ColorIconFactory? = null

        /**
         * One object per kind; the six kind-15 entries are separate objects, and since equals is
         * not overridden they compare unequal though they behave alike.
         */
        val KIND_1 = ColorIconFactory(1)
        val KIND_2 = ColorIconFactory(2)
        val KIND_3 = ColorIconFactory(3)
        val KIND_4 = ColorIconFactory(4)
        val KIND_5 = ColorIconFactory(5)
        val KIND_6 = ColorIconFactory(6)
        val KIND_7 = ColorIconFactory(7)
        val KIND_8 = ColorIconFactory(8)
        val KIND_9 = ColorIconFactory(9)
        val KIND_10 = ColorIconFactory(10)
        val KIND_11 = ColorIconFactory(11)
        val KIND_12 = ColorIconFactory(12)
        val KIND_13 = ColorIconFactory(13)
        val KIND_14 = ColorIconFactory(14)
        val KIND_15 = ColorIconFactory(15)
        val KIND_15_B = ColorIconFactory(15)
        val KIND_15_C = ColorIconFactory(15)
        val KIND_15_D = ColorIconFactory(15)
        val KIND_15_E = ColorIconFactory(15)
        val KIND_15_F = ColorIconFactory(15)
        val KIND_16 = ColorIconFactory(16)
        val KIND_17 = ColorIconFactory(17)
        val KIND_18 = ColorIconFactory(18)
        val KIND_21 = ColorIconFactory(21)
        val KIND_22 = ColorIconFactory(22)

        /**
         * Loads iconRes and scales it to fit a square of the size from sizeSpec, keeping its
         * aspect ratio, then sets it as the start compound drawable; the other three slots are set
         * to null, and an iconRes of 0 or a null drawable leaves the start slot empty too.
         * Example: size 48 and a 24x12 icon give factor min(2, 4) = 2, a 48x24 box and bounds (0,
         * 12, 48, 36).
         */
        fun setIconDrawable(view: TextView, iconRes: Int, sizeSpec: SizeSpec) {
            var drawable: Drawable? = null
            val size = ResourceUtils.sizeFor(view.context, sizeSpec)
            if (iconRes != 0) {
                drawable = DrawableLoader.getDrawable(view.context, iconRes)
                if (drawable != null) {
                    val min =
                        minOf(
                            size.toFloat() / drawable.intrinsicWidth,
                            size.toFloat() / drawable.intrinsicHeight
                        )
                    val roundToInt = EasingValues.roundToInt(min * drawable.intrinsicWidth)
                    val roundToInt2 = EasingValues.roundToInt(min * drawable.intrinsicHeight)
                    // setBounds takes right and bottom, not width and height, so the offset is
                    // added to the size to center the drawn box.
                    drawable.setBounds(
                        (size - roundToInt) / 2,
                        (size - roundToInt2) / 2,
                        (size - roundToInt) / 2 + roundToInt,
                        (size - roundToInt2) / 2 + roundToInt2
                    )
                }
            }
            // This setter keeps the bounds set above.
            view.setCompoundDrawablesRelative(drawable, null, null, null)
        }

        /**
         * Builds a 64x64 vector of a four-pointed star whose tips sit near the middle of each
         * edge, with tips and inner corners rounded by cubic curves, filled with a solid brush of
         * the given color.
         */
        fun buildStar4Icon(color: Long): VectorAsset {
            val brush = SolidBrush(color)
            val builder =
                AudioBarsPainter("Star4", 64.0f, 64.0f, 64.0f, 64.0f, 0L, 0, false, 224)
            val primary = ColorTokens.primary
            val path = CanvasHelpers.createOffsetPoint(27.348f, 3.239f)
            path.addCurveTo(28.946f, -1.08f, 35.054f, -1.08f, 36.652f, 3.239f)
            path.addRelSmoothTo(42.372f, 18.698f)
            path.addCurveTo(42.874f, 20.055f, 43.945f, 21.126f, 45.302f, 21.628f)
            path.addRelSmoothTo(60.761f, 27.348f)
            path.addCurveTo(65.079f, 28.946f, 65.079f, 35.054f, 60.761f, 36.652f)
            path.addRelSmoothTo(45.302f, 42.372f)
            path.addCurveTo(43.945f, 42.874f, 42.874f, 43.945f, 42.372f, 45.302f)
            path.addRelSmoothTo(36.652f, 60.761f)
            path.addCurveTo(35.054f, 65.079f, 28.946f, 65.079f, 27.348f, 60.761f)
            path.addRelSmoothTo(21.628f, 45.302f)
            path.addCurveTo(21.126f, 43.945f, 20.055f, 42.874f, 18.698f, 42.372f)
            path.addRelSmoothTo(3.239f, 36.652f)
            path.addCurveTo(-1.08f, 35.054f, -1.08f, 28.946f, 3.239f, 27.348f)
            path.addRelSmoothTo(18.698f, 21.628f)
            path.addCurveTo(20.055f, 21.126f, 21.126f, 20.055f, 21.628f, 18.698f)
            path.addRelSmoothTo(27.348f, 3.239f)
            path.addPathClose()
            ImageVectorBuilder.addPath(
                builder,
                path.getPathList() as ArrayList<*>,
                0,
                brush,
                1.0f,
                null,
                1.0f,
                0.0f,
                0,
                0,
                4.0f
            )
            return builder.build()
        }

        /**
         * The call setups start the call service on the class: this runs startCallService on the
         * shared instance (kind 0), created first by ensureInstance when needed.
         */
        suspend fun startCallService(call: VoipCall, context: Context, isVideo: Boolean): Any? {
            ensureInstance()
            return instance!!.startCallService(call, context, isVideo)
        }

        /**
         * Synchronized so concurrent first callers create only one shared instance; later calls
         * find it set and do nothing.
         */
        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = ColorIconFactory(0)
            }
        }
    }
}

// The system-window insets Material's inset listeners read: start is the left inset and end the
// right one; applyInsetsPadding swaps them itself for a right-to-left layout.
private fun RuntimeConfig.bottom(): Int = systemWindowInsetBottom

private fun RuntimeConfig.start(): Int = systemWindowInsetLeft

private fun RuntimeConfig.end(): Int = systemWindowInsetRight
