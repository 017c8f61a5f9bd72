/*
 * Holds helpers for coroutine waits, Compose lifecycle launching and Coil image requests.
 * delayMillis suspends and has the context's Delay resume it, using the dispatcher when it
 * implements Delay and FallbackDelay.instance otherwise. delayFor first rounds a Duration up to
 * whole milliseconds. markReadOnly writes the readOnlyExtra flag into a request, and isReadOnly
 * reads it back from that request's options. The cache helpers turn booleans into Coil cache
 * policies, and loadImage uses them to build an emotion request and enqueue it on the singleton
 * loader.
 */
@file:JvmName("MediaUiKt")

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
import coil3.Extras.Key as ExtraKey
import coil3.SingletonImageLoader
import coil3.request.target
import coil3.getExtra
import coil3.request.CachePolicy as CacheMode
import coil3.request.ImageRequest.Builder as LoadRequestBuilder
import coil3.request.Options as RequestOptions

/**
 * Request extras key that reads as false when a request never sets it.
 */
@JvmField
val readOnlyExtra = ExtraKey(false)

/**
 * Request extras key that reads as true when a request leaves it unset.
 */
@JvmField
val defaultOnExtra = ExtraKey(true)


/**
 * Runs block each time the lifecycle reaches STARTED and cancels it when the lifecycle drops below
 * STARTED. A new key cancels the effect and starts it again. The owner is read when the effect
 * launches, so an owner change with the same key keeps the old owner.
 */
@Composable
fun LaunchedWhileStarted(block: suspend CoroutineScope.() -> Unit, key: Any?) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(key) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

// area of the triangle given as x1, y1, x2, y2, x3, y3 (shoelace formula)
fun triangleArea(points: FloatArray): Float {
    // Fewer than six values return 0 instead of throwing.
    if (points.size < 6) {
        return 0f
    }
    val x1 = points[0]
    val y1 = points[1]
    val x2 = points[2]
    val y2 = points[3]
    val x3 = points[4]
    val y3 = points[5]
    // For (0,0), (4,0), (0,3) only x2*y3 = 12 is nonzero, so area = 12 * 0.5 = 6; a clockwise
    // order gives -6.
    val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
    // The sign follows the winding order, so it is dropped to return an absolute area.
    if (area < 0f) {
        return -area
    }
    return area
}

/**
 * Never resumes, so it ends only when the coroutine is cancelled, which throws
 * CancellationException.
 */
suspend fun awaitForever(): Nothing = suspendCancellableCoroutine { }


@OptIn(InternalCoroutinesApi::class)
suspend fun delayMillis(timeMillis: Long) {
    // Zero or negative waits return at once without suspending, so they do not check for
    // cancellation.
    if (timeMillis <= 0L) return
    suspendCancellableCoroutine<Unit> { continuation ->
        // Long.MAX_VALUE waits until cancelled
        if (timeMillis < Long.MAX_VALUE) {
            // The Delay resumes the continuation after timeMillis. For Long.MAX_VALUE nothing is
            // scheduled, so only cancellation ends the wait.
            continuation.context.contextDelay.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

suspend fun delayFor(duration: Duration) {
    // Duration.INFINITE converts to Long.MAX_VALUE, so it waits until cancelled.
    delayMillis(duration.toDelayMillis())
}

fun isReadOnly(options: RequestOptions): Boolean {
    // Returns false when the request never called markReadOnly.
    return options.getExtra(readOnlyExtra)
}

@OptIn(InternalCoroutinesApi::class)
val CoroutineContext.contextDelay: Delay
    get() = get(ContinuationInterceptor) as? Delay ?: FallbackDelay.instance

fun RequestBuilder.appendHeader(name: String, value: Any?) {
    // A null value adds no header; any other value is added as its toString().
    if (value != null) {
        headers.append(name, value.toString())
    }
}

/**
 * API 28 is Android 9 (Pie).
 */
fun isAtLeastPie(): Boolean = Build.VERSION.SDK_INT >= 28


fun LoadRequestBuilder.markReadOnly(readOnly: Boolean) {
    // isReadOnly reads this flag back from the built request's options.
    extras[readOnlyExtra] = readOnly
}

fun LoadRequestBuilder.setReadOnlyCache(readOnly: Boolean) {
    // true lets the disk cache be read but not written; false allows both.
    diskCachePolicy(if (readOnly) CacheMode.READ_ONLY else CacheMode.ENABLED)
}

/** Memory caching on (read and write) or off for the request. */
fun LoadRequestBuilder.setMemoryCacheEnabled(enabled: Boolean) {
    memoryCachePolicy(if (enabled) CacheMode.ENABLED else CacheMode.DISABLED)
}

/** Disk caching on (read and write) or off for the request. */
fun LoadRequestBuilder.setDiskCachePolicy(enabled: Boolean) {
    diskCachePolicy(if (enabled) CacheMode.ENABLED else CacheMode.DISABLED)
}

// rounds a positive duration up to whole milliseconds
fun Duration.toDelayMillis(): Long = when (isPositive()) {
    // Adding 999,999 ns and then truncating rounds up. 1.2 ms becomes 2.199999 ms and gives 2,
    // while exactly 2 ms becomes 2.999999 ms and stays 2. Zero and negative durations give 0.
    true -> plus(999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    false -> 0L
}

/** The fetcher factory of the emotion picker's cells (an [EmotionItem] request's data). */
@JvmField
val emotionFetcherFactory = EmotionFetcher.Factory()

/**
 * Shows an emotion of the emotion picker in [view] (MessageItemAdapter's kind 1 cells): drawn by
 * [EmotionFetcher] at the view's size, cached in memory and on disk as the two flags say.
 */
fun loadImage(view: ImageView, emotion: EmotionItem, memoryCache: Boolean, diskCache: Boolean) {
    // The emotion fetcher factory is registered for EmotionItem data on this request only.
    val builder = LoadRequestBuilder(view.context)
        .data(emotion)
        .fetcherFactory(emotionFetcherFactory, EmotionItem::class)
        .target(view)
    builder.setMemoryCacheEnabled(memoryCache)
    builder.setDiskCachePolicy(diskCache)
    // enqueue returns at once, and the target delivers the result into view when loading finishes.
    SingletonImageLoader.get(view.context).enqueue(builder.build())
}
