/*
 * Draws avatar scenes made of SVG elements onto an Android Canvas, and turns cold flows into
 * shared or state flows started in a scope. For drawing, drawSvgElements walks the scene's
 * elements and picks a color resolver for each with resolveElementColors. It loads each element
 * with decodeSvg and passes the result to drawSvg, which keeps canvas changes between save and
 * restore. A decode that fails yields null, and that element is skipped. For sharing,
 * launchStateFlow and launchValueFlow call resolveStartParams to take over an upstream
 * ChannelFlow's settings, then launch MainSetupCoroutine and wrap the target flow with its job.
 */
@file:JvmName("SvgRenderKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.SavedStateHandlesVM

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import unnamed.Failures as StateErrors
import unnamed.ReadonlyValueFlow as AccountLookup
import kotlinx.coroutines.flow.flow
import com.caverock.androidsvg.RenderOptions as SvgRenderOptions
import com.caverock.androidsvg.SVG as SvgDocument
import unnamed.LogUtils as ErrorDialogManager
import unnamed.Dimens as SvgUtils
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector

const val DEFAULT_FLAGS = 0

const val DEFAULT_MODE = 0

var cachedLightShareIcon: ImageVector? = null

val SAVED_STATE_REGISTRY_OWNER_KEY: CreationExtras.Key<SavedStateRegistryOwner> = CreationExtras.Key()

val VIEW_MODEL_STORE_OWNER_KEY: CreationExtras.Key<ViewModelStoreOwner> = CreationExtras.Key()

val DEFAULT_ARGS_KEY: CreationExtras.Key<Bundle> = CreationExtras.Key()

/**
 * Wraps the source with a null job, so no launched coroutine is tied to the result, unlike
 * launchStateFlow.
 */
fun wrapStateFlow(source: SharedFlowSource): AvatarStateFlow = AvatarStateFlow(source, null)

/**
 * Same as wrapStateFlow, with a null job, for the wrapper type launchValueFlow returns.
 */
fun wrapSharedFlow(source: StateFlowSource): AccountLookup = AccountLookup(source, null)

/**
 * Works out the capacity, overflow policy, context and upstream used for sharing. The default
 * buffer is the default capacity minus one, kept at 0 or more; for example, a default capacity of
 * 64 gives 63. A ChannelFlow whose operators can be dropped passes on its own settings. Any other
 * flow keeps SUSPEND, the empty context and itself as upstream.
 */
@OptIn(InternalCoroutinesApi::class)
internal fun <T> Flow<T>.resolveStartParams(): SharingParams<T> {
    // one replayed value, the rest of the default capacity is extra buffer
    var bufferCapacity = ChannelDefaults.defaultCapacity.coerceAtLeast(1) - 1
    val mode = BufferOverflow.SUSPEND
    if (this is ChannelFlow<T>) {
        val newMode: BufferOverflow = onBufferOverflow
        // When this yields null, the ChannelFlow falls through to the generic return and is shared
        // as it is, with default settings.
        val upstream: Flow<T>? = dropChannelOperators()
        if (upstream != null) {
            val requested = this.capacity
            if (requested != -3 && requested != -2 && requested != 0) {
                bufferCapacity = requested
            } else if (newMode != mode || requested == 0) {
                bufferCapacity = 0
            }
            // The ChannelFlow's own context is returned, so the launch in launchStateFlow or
            // launchValueFlow uses it.
            return SharingParams(bufferCapacity, newMode, this.context, upstream)
        }
    }
    return SharingParams(bufferCapacity, mode, EmptyCoroutineContext, this)
}

/**
 * Renders tree into the viewport, applying CSS from colorResolver when one is given. canvas.save
 * runs before drawing and canvas.restore runs in finally, so any canvas state changed by
 * SvgElementColors.mirror or by rendering is undone even when rendering throws. Each element drawn
 * by drawSvgElements therefore starts from the same canvas state.
 */
internal fun drawSvg(canvas: Canvas, tree: SvgDocument, isOutlined: Boolean, colorResolver: Function2<*, *, *>?, bounds: RectF?) {
    // With no bounds the drawing fills the whole canvas.
    val viewPort = bounds ?: RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
    // RenderOptions takes the viewport as an origin plus width and height. For example, bounds of
    // 10, 20, 110, 220 become 10, 20, 100, 200.
    val options = SvgRenderOptions().viewPort(viewPort.left, viewPort.top, viewPort.width(), viewPort.height())
    if (colorResolver != null) options.css(SvgElementColors.css(colorResolver))
    canvas.save()
    try {
        if (isOutlined) SvgElementColors.mirror(canvas, tree, viewPort)
        tree.renderToCanvas(canvas, options)
    } finally {
        canvas.restore()
    }
}

/**
 * Draws the scene's elements in list order onto one canvas, so later elements are drawn over
 * earlier ones. canvas, context and scene must be non-null, because the !! calls throw otherwise.
 * The coroutine context is read once and passed to UiHelpers.ensureJobActive before each element
 * is decoded.
 */
internal suspend fun drawSvgElements(canvas: Canvas?, context: Context?, scene: Xavatar?) {
    val coroutineCtx = coroutineContext
    val elements = scene!!.elements
    var index = 0
    val elementCount: Int = elements.size
    while (index < elementCount) {
        // Every element is cast to ResponseInfo, and any other type throws ClassCastException.
        val element = elements[index] as ResponseInfo
        UiHelpers.ensureJobActive(coroutineCtx)
        val colors = scene.colors
        val colorsRef = resolveElementColors(colors, element)
        val uri = element.resource
        val isOutlined = element.outlined
        // resource must be non-null. decodeSvg does the loading and handles its own failures by
        // returning null.
        val svg = decodeSvg(context!!, uri!!)
        if (svg != null) {
            drawSvg(canvas!!, svg, isOutlined, colorsRef, null)
        }
        index += 1
    }
}

/**
 * Returns null, which means drawSvg applies no CSS, only for type 0 elements that need neither
 * color. A color is needed when its flag is set and its value is nonzero. For example, type 0 with
 * usesBaseColor true, skin 0 and usesHairColor false gives null; the same element with skin 5 gets
 * ColorContrastAdjuster(0, colors)::resolveColors. Any nonzero type gets a resolver.
 */
internal fun resolveElementColors(colors: ApiXavatarColors, element: ResponseInfo): Function2<ResolvedColors, ItemList<*>, ResolvedColors?>? {
    val type = element.type
    if (type == 0 && (!element.usesBaseColor || colors.skin == 0) && (!element.usesHairColor || colors.hair == 0)) {
        return null
    } else {
        return ColorContrastAdjuster(type, colors)::resolveColors
    }
}

/**
 * Loads resource through SVG.getFromInputStream and sets the document width and height to 100%, so
 * it scales to whatever viewport drawSvg passes. Any Throwable, including a failed cast to the SVG
 * type, ends in null. Cancellation is neither logged nor reported. Other errors are logged at
 * ERROR under the xavatar tag when that level is enabled.
 */
fun decodeSvg(context: Context, resource: Frame): SvgDocument? {
    try {
        val document = resource.decode(context, SvgDocument::getFromInputStream) as SvgDocument
        return document.also {
            it.setDocumentWidth("100%")
            it.setDocumentHeight("100%")
        }
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            val msg = "decode SVG resource: ${resource.displayName()}"
            if (ErrorDialogManager.isLoggable(Log.ERROR, "xavatar")) ErrorDialogManager.println(Log.ERROR, "xavatar", msg, e)
            // network-related errors are expected and not reported
            val expectedErrors = e is ConnectException ||
                    e is UnknownHostException ||
                    e is SocketTimeoutException ||
                    e is UnresolvedAddressException
            if (!expectedErrors) {
                // Unexpected failures go to CrashReporter as the same message first, then as the
                // exception itself.
                CrashReporter.instance().log("[xavatar] $msg")
                CrashReporter.instance().recordException(e)
            }
        }
        // return null so that this element is not drawn
        return null
    }
}

/**
 * Built on the first read and kept in cachedLightShareIcon, so later reads return the same vector.
 * Setting cachedLightShareIcon to null makes the next read build it again.
 */
val lightShareIcon: ImageVector
    get() {
        val existing = cachedLightShareIcon
        if (existing != null) {
            return existing
        } else {
            val builder = ImageVectorBuilder("Light.Share", 40.0f, 40.0f, 960.0f, 960.0f, DEFAULT_FLAGS.toLong(), DEFAULT_MODE, false, 224)
            val solidColor = SolidColor(Color2.fromArgb(4278190080L))
            val int: Int = ColorTokens.defaultToken
            // The commands below are recorded in order on group, and their order sets the shape.
            // getPathList later hands them to the builder as a single path filled with solidColor.
            val group = CanvasHelpers.createOffsetPoint(666.38f, 840.0f)
            group.addArcTo(-38.66f, 0.0f, -65.96f, -27.42f)
            group.addArcTo(-27.29f, -27.43f, -27.29f, -66.02f)
            group.addArcTo(0.0f, -6.89f, 5.61f, -32.25f)
            group.addRelSmoothTo(285.49f, 540.15f)
            group.addArcTo(-13.01f, 15.6f, -31.92f, 24.45f)
            group.addArcTo(-18.9f, 8.84f, -40.9f, 8.84f)
            group.addArcTo(-38.27f, 0.0f, -65.47f, -27.55f)
            group.addArcTo(-27.2f, -27.54f, -27.2f, -66.01f)
            group.addArcTo(0.0f, -38.47f, 27.2f, -65.89f)
            group.addArcTo(27.2f, -27.43f, 65.3f, -27.43f)
            group.addArcTo(21.65f, 0.0f, 40.45f, 8.52f)
            group.addArcTo(18.79f, 8.52f, 31.72f, 24.46f)
            group.addMoveTo(294.07f, -173.08f)
            group.addArcTo(-2.77f, -7.92f, -4.19f, -16.14f)
            group.addArcTo(-1.42f, -8.22f, -1.42f, -16.96f)
            group.addArcTo(0.0f, -38.51f, 27.47f, -65.94f)
            group.addCubicTo(628.08f, 120.0f, 666.75f, 120.0f)
            group.addArcTo(38.66f, 0.0f, 65.96f, 27.48f)
            group.addCubicTo(760.0f, 174.95f, 760.0f, 213.62f)
            group.addArcTo(0.0f, 38.66f, -27.42f, 65.96f)
            group.addArcTo(-27.43f, 27.29f, -66.17f, 27.29f)
            group.addArcTo(-21.52f, 0.0f, -39.68f, -8.96f)
            group.addArcTo(-18.17f, -8.96f, -31.09f, -23.96f)
            group.addRelSmoothTo(301.1f, 446.67f)
            group.addArcTo(2.93f, 7.92f, 4.35f, 16.29f)
            group.addArcTo(1.42f, 8.37f, 1.42f, 16.96f)
            group.addArcTo(0.0f, 8.59f, -1.34f, 16.4f)
            group.addArcTo(-1.35f, 7.81f, -4.12f, 15.73f)
            group.addMoveTo(294.9f, 173.85f)
            group.addArcTo(13.11f, -15.0f, 31.06f, -23.89f)
            group.addArcTo(17.95f, -8.88f, 39.23f, -8.88f)
            group.addArcTo(38.89f, 0.0f, 66.14f, 27.47f)
            group.addCubicTo(760.0f, 708.08f, 760.0f, 746.75f)
            group.addArcTo(0.0f, 38.66f, -27.48f, 65.96f)
            group.addCubicTo(705.05f, 840.0f, 666.38f, 840.0f)
            group.addPathClose()
            group.addLineTo(666.68f, 806.15f)
            group.addArcTo(25.37f, 0.0f, 42.42f, -17.16f)
            group.addArcTo(17.05f, -17.17f, 17.05f, -42.54f)
            group.addArcTo(0.0f, -25.37f, -17.16f, -42.42f)
            group.addArcTo(-17.17f, -17.06f, -42.54f, -17.06f)
            group.addArcTo(-25.37f, 0.0f, -42.42f, 17.17f)
            group.addArcTo(-17.06f, 17.16f, -17.06f, 42.54f)
            group.addArcTo(0.0f, 25.37f, 17.17f, 42.42f)
            group.addArcTo(17.16f, 17.05f, 42.54f, 17.05f)
            group.addPathClose()
            group.addLineTo(212.78f, 539.59f)
            group.addArcTo(25.7f, 0.0f, 42.97f, -17.16f)
            group.addArcTo(17.28f, -17.17f, 17.28f, -42.54f)
            group.addArcTo(0.0f, -25.38f, -17.39f, -42.43f)
            group.addRelLineTo(-43.09f, -17.05f)
            group.addArcTo(-25.04f, 0.0f, -41.87f, 17.16f)
            group.addArcTo(-16.83f, 17.17f, -16.83f, 42.54f)
            group.addArcTo(0.0f, 25.38f, 16.94f, 42.43f)
            group.addRelLineTo(41.99f, 17.05f)
            group.addPathClose()
            group.addLineTo(666.68f, 273.03f)
            group.addArcTo(25.37f, 0.0f, 42.42f, -17.17f)
            group.addArcTo(17.05f, -17.16f, 17.05f, -42.54f)
            group.addArcTo(0.0f, -25.37f, -17.16f, -42.42f)
            group.addArcTo(-17.17f, -17.05f, -42.54f, -17.05f)
            group.addArcTo(-25.37f, 0.0f, -42.42f, 17.16f)
            group.addArcTo(-17.06f, 17.17f, -17.06f, 42.54f)
            group.addArcTo(0.0f, 25.37f, 17.17f, 42.42f)
            group.addArcTo(17.16f, 17.06f, 42.54f, 17.06f)
            group.addPathClose()
            group.addLineTo(666.56f, 746.56f)
            group.addPathClose()
            group.addLineTo(213.44f, 480.0f)
            group.addPathClose()
            group.addLineTo(666.56f, 213.44f)
            group.addPathClose()
            ImageVectorBuilder.addPath(builder, group.getPathList(), DEFAULT_FLAGS, solidColor, 1.0f, null as Brush?, 1.0f, 0.0f, DEFAULT_FLAGS, DEFAULT_FLAGS, 4.0f)
            val built = builder.build()
            // Stored before returning, so the next read skips the build.
            cachedLightShareIcon = built
            return built
        }
    }

/**
 * Creates the target with SourceUtils.createSharedFlow, passing 1 plus the capacity and overflow
 * policy from resolveStartParams. MainSetupCoroutine gets the started policy, the upstream, that
 * flow and SourceUtils.noValue, and runs in scope with the resolved context. The eager policy
 * launches with CoroutineStart.DEFAULT. Every other policy starts UNDISPATCHED, running on the
 * caller's thread until it first suspends. The returned AvatarStateFlow holds the launched job.
 */
fun <T> Flow<T>.launchStateFlow(scope: CoroutineScope, started: StartPolicy): AvatarStateFlow {
    val params = resolveStartParams()
    val sharedFlow = SourceUtils.createSharedFlow(1, params.capacity, params.policy)
    val context = params.context
    val upstream = params.flow
    val job = CoroutineLauncher.launch(scope, context, if (started == StartPolicies.eager) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED, MainSetupCoroutine(started, upstream, sharedFlow, SourceUtils.noValue, null, 21))
    return AvatarStateFlow(sharedFlow, job)
}

/**
 * Follows the same launch path as launchStateFlow. The target here is a state flow seeded with
 * initialValue, and initialValue is also passed to MainSetupCoroutine in place of
 * SourceUtils.noValue. Only the context and upstream from resolveStartParams are used.
 */
fun <T> Flow<T>.launchValueFlow(scope: CoroutineScope, started: StateStartPolicy, initialValue: T): AccountLookup {
    val params = resolveStartParams()
    val stateFlow = StateFlowFactory.create(initialValue)
    val context = params.context
    val upstream = params.flow
    val job = CoroutineLauncher.launch(scope, context, if (started == StartPolicies.eager) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED, MainSetupCoroutine(started, upstream, stateFlow, initialValue, null, 21))
    return AccountLookup(stateFlow, job)
}
