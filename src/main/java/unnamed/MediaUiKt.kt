package unnamed

import android.os.Build
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

@JvmField
val readOnlyExtra = ExtraKey(false)

@JvmField
val defaultOnExtra = ExtraKey(true)

@Composable
fun SecureTextInput(
    state: InputState,
    modifier: Modifier,
    enabled: Boolean,
    inputTransformation: InputTransform,
    textStyle: InputTextStyle,
    keyboardOptions: InputKeyboardOptions,
    keyboardActions: InputKeyboardActions,
    onTextLayout: InputLayoutCallback,
    decorator: InputDecorator,
    maskMode: Int,
    maskChar: Char,
    scrollState: InputScrollState = rememberInputScrollState(),
) {
    val maskCharState = rememberUpdatedState(maskChar)
    val context = LocalContext.current
    val executor: Executor = InputEnvironment.LocalExecutor.current
    val accessibility = remember(context) { InputEnvironment.accessibilityFactory.create(context) }
    val accessibilityFlags = remember(accessibility) {
        // Packed as bit 1 for accessibility enabled and bit 2 for touch exploration, so both on
        // gives 3.
        val enabledFlag = if (accessibility.isEnabled()) 1 else 0
        val touchFlag = if (accessibility.isTouchExplorationEnabled()) 2 else 0
        mutableStateOf(AccessibilityFlags(enabledFlag or touchFlag))
    }
    val listener = remember(accessibility) { AccessibilityListener(executor) }
    // The listener keeps accessibilityFlags current and is unregistered when the listener or the
    // composition goes away.
    DisposableEffect(listener) {
        listener.register(accessibility, accessibilityFlags)
        onDispose { listener.unregister(accessibility) }
    }
    val flags = accessibilityFlags.value
    val maskModeState = rememberUpdatedState(MaskMode(maskMode))
    val flagsState = rememberUpdatedState(flags)
    // Created once; it reads the mask character, mode and flags through updated states, so it sees
    // new values without being recreated.
    val controller = remember {
        MaskController({ maskCharState.value }, { maskModeState.value }, { flagsState.value })
    }
    LaunchedEffect(controller) { controller.observe() }
    // Modes 1 and 3 share the revealing mask, which shows the most recently typed character
    // briefly; mode 2 masks every character, any other mode shows plain text.
    val revealLastTyped = maskMode == 1 || maskMode == 3
    LaunchedEffect(revealLastTyped) { controller.setRevealLastTyped(revealLastTyped) }
    val mask: CodepointMask? = remember(maskMode, controller) {
        when (maskMode) {
            1, 3 -> controller.revealingMask
            2 -> CharMask(0, maskCharState)
            else -> null
        }
    }
    // Marks the field as a password for accessibility services; the key handler consumes nothing.
    val fieldModifier = modifier
        .semantics(mergeDescendants = false) { password() }
        .onPreviewKeyEvent { false }
        .then(controller.focusModifier)
    WithRestrictedToolbar {
        SecureTextInputContent(
            controller,
            state,
            fieldModifier,
            enabled,
            inputTransformation,
            textStyle,
            keyboardOptions,
            keyboardActions,
            onTextLayout,
            mask,
            decorator,
            scrollState,
        )
    }
}

@Composable
fun WithRestrictedToolbar(content: @Composable () -> Unit) {
    val currentToolbar = TextLocals.LocalToolbar.current
    // a new replacement is provided whenever the surrounding toolbar changes
    val restrictedToolbar = remember(currentToolbar) { RestrictedToolbar() }
    // The field and its children see only the replacement toolbar, not the surrounding one.
    CompositionLocalProvider(TextLocals.LocalToolbar provides restrictedToolbar, content = content)
}

@Composable
fun LaunchedWhileStarted(block: suspend CoroutineScope.() -> Unit, key: Any?) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(key) {
        // The block runs each time the lifecycle reaches STARTED and is cancelled when it drops
        // below, restarting when key changes.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

// area of the triangle given as x1, y1, x2, y2, x3, y3 (shoelace formula)
fun triangleArea(points: FloatArray): Float {
    // Fewer than six values cannot describe three points, so the area is taken as zero rather than
    // failing on an index.
    if (points.size < 6) {
        return 0f
    }
    val x1 = points[0]
    val y1 = points[1]
    val x2 = points[2]
    val y2 = points[3]
    val x3 = points[4]
    val y3 = points[5]
    // Twice the signed area, halved; the sign follows winding order, so a clockwise triangle comes
    // out negative. Example: (0,0),(4,0),(0,3) gives 6.
    val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
    if (area < 0f) {
        return -area
    }
    return area
}

/**
 * Suspends without ever resuming; only cancellation ends it.
 */
suspend fun awaitForever(): Nothing = suspendCancellableCoroutine { }

@OptIn(DelicateCoroutinesApi::class)
fun launchInBackground(job: BackgroundJob) {
    // Not tied to any lifecycle; the job keeps running after the caller is gone.
    GlobalScope.launch(Dispatchers.IO) {
        job.run()
    }
}

@OptIn(InternalCoroutinesApi::class)
suspend fun delayMillis(timeMillis: Long) {
    // A zero or negative wait returns at once without suspending.
    if (timeMillis <= 0L) return
    suspendCancellableCoroutine<Unit> { continuation ->
        // Long.MAX_VALUE waits until cancelled
        if (timeMillis < Long.MAX_VALUE) {
            // Only finite waits are scheduled; the continuation is otherwise left pending until
            // the coroutine is cancelled.
            continuation.context.contextDelay.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

suspend fun delayFor(duration: Duration) {
    delayMillis(duration.toDelayMillis())
}

fun isReadOnly(options: RequestOptions): Boolean {
    return readExtra(options, readOnlyExtra)
}

@OptIn(InternalCoroutinesApi::class)
val CoroutineContext.contextDelay: Delay
    get() = get(ContinuationInterceptor) as? Delay ?: FallbackDelay.instance

fun RequestBuilder.appendHeader(name: String, value: Any?) {
    // Null values add no header instead of the text "null".
    if (value != null) {
        headers.append(name, value.toString())
    }
}

fun isAtLeastPie(): Boolean = Build.VERSION.SDK_INT >= 28

fun loadPreview(view: ImageView, source: PreviewSource, includeAll: Boolean, readOnly: Boolean): LoadHandle {
    val builder = LoadRequestBuilder(Objects.requireNonNull(view.context))
    builder.target = ImageTarget(view, includeAll)
    builder.fetcherFactory(PreviewFetchers.factory, PreviewData::class)
    val mode = if (includeAll) FrameMode.All else FrameMode.None
    builder.data = previewData(source.path, source.size, mode, null)
    builder.markReadOnly(readOnly)
    // Read-only requests may read from the disk cache but never write to it.
    builder.setReadOnlyCache(readOnly)
    // Hardware bitmaps are only requested on API 28 and above.
    builder.useHardwareBitmaps(isAtLeastPie())
    val request = builder.build()
    val context = view.context
    return imageLoaderFor(context).enqueue(request)
}

fun loadFrame(view: ImageView, frame: MediaFrame?) {
    // A null frame cancels any pending load first so a late result cannot overwrite the cleared
    // view.
    if (frame == null) {
        cancelImageLoad(view)
        view.setImageDrawable(null)
        return
    }
    val context = view.context
    val builder = LoadRequestBuilder(context)
    builder.sizeSource = ViewSizeSource(view)
    builder.target = ImageTarget(view)
    builder.fetcherFactory(FrameFetchers.factory, FrameData::class)
    builder.data = FrameData(frame)
    builder.useHardwareBitmaps(isAtLeastPie())
    builder.markReadOnly(false)
    builder.setReadOnlyCache(false)
    builder.memoryCacheMode = CacheMode.ENABLED
    val request = builder.build()
    val loaderContext = view.context
    imageLoaderFor(loaderContext).enqueue(request)
}

fun LoadRequestBuilder.markReadOnly(readOnly: Boolean) {
    extras().put(readOnlyExtra, readOnly)
}

fun LoadRequestBuilder.setReadOnlyCache(readOnly: Boolean) {
    diskCacheMode = if (readOnly) CacheMode.READ_ONLY else CacheMode.ENABLED
}

// rounds a positive duration up to whole milliseconds
fun Duration.toDelayMillis(): Long = when (isPositive()) {
    // Adding just under one millisecond turns truncation into rounding up, so 1.2 ms waits 2 ms
    // and exactly 2 ms stays 2 ms.
    true -> plus(999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    // Zero, negative and infinite-negative durations map to 0, which delayMillis treats as no
    // wait.
    false -> 0L
}
