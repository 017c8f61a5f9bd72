/*
 * One class stands in for many small platform hooks: Compose alignments and a start-packed row
 * arrangement, a snapshot policy that never treats values as equal, a composition strategy tied to
 * the host view's lifecycle, Firebase push-token fetch and delete, crash-reporting calls that
 * mostly do nothing, a Ktor response hook and deflate decoding, Firebase component tracing, and a
 * retrying file lock. Shared instances live in the companion and differ only by kind, which
 * changes nothing but toString. No method reads or writes shared mutable state.
 */
package unnamed

import android.content.Context
import kotlin.Unit
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.messaging.FirebaseMessaging
import com.garvivel.platform.PlatformServicesException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArranger
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.platform.AbstractComposeView as HostView
import androidx.compose.ui.platform.ViewCompositionStrategy as ViewLifecycleBinder
import androidx.compose.ui.BiasAlignment as AlignmentBias
import androidx.compose.ui.BiasAlignment.Horizontal as HorizontalBias
import androidx.compose.ui.BiasAlignment.Vertical as Gradient
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.LayoutDirection as Direction
import com.google.firebase.components.Component as FirebaseComponent
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer as ComponentLookup
import com.google.firebase.components.ComponentRegistrarProcessor as RegistrarProcessor
import com.google.firebase.tracing.FirebaseTrace
import kotlinx.coroutines.delay
import okio.Path as FilePath
import okio.Path.Companion.toPath
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException
import unnamed.PlatformServicesFailure as PlatformErrorKind
import unnamed.TransformFunction as RouteTransformer
import io.ktor.utils.io.ByteReadChannel as Route
import io.ktor.util.DeflateEncoder
import kotlin.coroutines.CoroutineContext as RouteContext
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponsePipeline

@OptIn(ExperimentalUuidApi::class)
class PlatformBridge(@JvmField val kind: Int) : HorizontalArranger, ViewLifecycleBinder, PushTokenService, SnapshotMutationPolicy<Any?>, FloatSource, RegistrarProcessor, CrashReporter, RouteTransformer, RequestHandler2 {

    /**
     * The extra argument is ignored, so this builds the same object as the primary constructor.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    companion object {
        // Alignment
        @JvmField val TopStart = AlignmentBias(-1.0f, -1.0f)
        // Each alignment takes a horizontal and then a vertical bias, running from -1 (start or
        // top) through 0 (center) to 1 (end or bottom), so TopCenter is centered horizontally at
        // the top.
        @JvmField val TopCenter = AlignmentBias(0.0f, -1.0f)
        @JvmField val TopEnd = AlignmentBias(1.0f, -1.0f)
        @JvmField val CenterStart = AlignmentBias( -1.0f, 0.0f)
        @JvmField val Center = AlignmentBias( 0.0f, 0.0f)
        @JvmField val CenterEnd = AlignmentBias( 1.0f, 0.0f)
        @JvmField val BottomStart = AlignmentBias(-1.0f,  1.0f)
        @JvmField val BottomCenter = AlignmentBias( 0.0f,  1.0f)
        @JvmField val BottomEnd = AlignmentBias( 1.0f,  1.0f)

        // Biases
        @JvmField val Start = HorizontalBias(-1f)
        @JvmField val CenterHorizontally = HorizontalBias( 0f)
        @JvmField val End = HorizontalBias( 1f)

        @JvmField val Top = Gradient(-1f)
        @JvmField val CenterVertically = Gradient( 0f)
        @JvmField val Bottom = Gradient( 1f)

        // All these instances behave the same in every method; only kind 5 changes toString, to
        // "NeverEqualPolicy".
        @JvmField val INSTANCE_2 = PlatformBridge(2)
        @JvmField val INSTANCE_3 = PlatformBridge(3)
        @JvmField val INSTANCE_4 = PlatformBridge(4)
        @JvmField val NEVER_EQUAL_POLICY = PlatformBridge(5)
        @JvmField val INSTANCE_6 = PlatformBridge(6)
        @JvmField val INSTANCE_7 = PlatformBridge(7)
        @JvmField val INSTANCE_8 = PlatformBridge(8)
        @JvmField val INSTANCE_9 = PlatformBridge(9)

        @JvmStatic
        fun parsePath(path: String): FilePath {
            // Passing false leaves the path unnormalized, so a segment such as ".." is kept as
            // written.
            return path.toPath(false)
        }
    }

    /**
     * setUserId, recordException, setCustomFlag, setCustomKey and setCollectionEnabled ignore
     * their input.
     */
    override fun setUserId(message: String) {}
    override fun recordException(exception: Throwable) {}
    override fun crash(context: Context) { throw IllegalStateException("This is a user initiated crash !") }
    override fun log(message: String) {
        // The message is forwarded only when AppLog reports the "crashreport" tag loggable at
        // level 4.
        if (AppLog.isLoggable(4, "crashreport")) {
            AppLog.log(4, "crashreport", message, null)
        }
    }
    override fun setCustomFlag(flag: String, value: Boolean) {}
    override fun setCustomKey(key: String, value: String) {}
    override fun setCollectionEnabled(value: Boolean) {}
    /**
     * Always 0, for every kind.
     */
    override fun getFloatValue() = 0f

    @Throws(PlatformServicesException::class)
    override suspend fun fetchToken(): String {
        try {
            // getInstance is synchronized on the class, so concurrent callers share one messaging
            // instance. When auto-init is disabled, the token task fails at once instead of
            // starting a fetch.
            val messaging = FirebaseMessaging.getInstance()
            // The messaging token is the value returned; the installation id is only awaited for
            // success or failure.
            val token = messaging.token.await()
            val installations = FirebaseInstallations.getInstance()
            installations.id.await()
            return token
        } catch (t: Throwable) {
            // Cancellation is rethrown unchanged so that cancelling the caller is not reported as
            // a platform failure.
            if (t is CancellationException) throw t
            // The error code follows the last part of the message after ':'
            val errorMessage = t.message?.substringAfter(":")?.trim()
            // The two unsupported codes throw at once; the authentication and registration codes
            // are only logged, all other errors are reported, and both of those paths then reach
            // RetryLater.
            when (errorMessage) {
                "SERVICE_NOT_AVAILABLE", "MISSING_INSTANCEID_SERVICE" ->
                    throw PlatformServicesException(t, PlatformErrorKind.Unsupported)
                "AUTHENTICATION_FAILED", "TOO_MANY_REGISTRATIONS", "FIS_AUTH_ERROR" ->
                    AppLog.error("FCM", t)
                else -> CrashReporter.report("FCM", t)
            }
            throw PlatformServicesException(t, PlatformErrorKind.RetryLater)
        }
    }

    override suspend fun deleteToken() {
        // Deleting follows the same enabled check as fetching, so a disabled setup fails before
        // any network call; with no stored token there is nothing to delete, and the step succeeds
        // at once.
        FirebaseMessaging.getInstance().deleteToken().await()
        // This step starts only after the messaging token deletion has finished.
        FirebaseInstallations.getInstance().delete()
    }

    /**
     * Returns false for every pair, even identical ones, so each snapshot write counts as a
     * change.
     */
    override fun equivalent(a: Any?, b: Any?) = false

    override fun toString(): String {
        if (kind == 5) return "NeverEqualPolicy"
        else if (kind == 11) return "Arrangement#Start"
        return super.toString()
    }

    override fun installFor(lifecycleOwner: HostView): () -> Unit {
        // An attached view is bound to its tree's lifecycle right away; otherwise the code below
        // waits for attach.
        if (lifecycleOwner.isAttachedToWindow) {
            val owner = ViewTreeOwners.findLifecycleOwner(lifecycleOwner)
            if (owner != null) {
                return LifecycleStreams.of(lifecycleOwner, owner.lifecycle)
            }
            Failures.illegalState("View tree for $lifecycleOwner has no ViewTreeLifecycleOwner")
        }

        // Not attached yet: wait for the attach event before observing the lifecycle
        val holder = DisposeHolder()
        // The listener and the returned stream share one holder, filled before the stream is
        // handed out.
        val listener = AttachListener(lifecycleOwner, holder, 1)
        lifecycleOwner.addOnAttachStateChangeListener(listener)
        holder.onDispose = DetachAction(12, lifecycleOwner, listener)
        return DeferredLifecycleStream(29, holder)
    }

    /**
     * Kind 6 (INSTANCE_6) is the logging plugin's receive hook (Ktor Logging's private ReceiveHook):
     * the handler runs in the response pipeline's Receive phase with a ReceiveContext and the call.
     */
    override fun handle(client: HttpClient, handler: Any) {
        // The cast throws ClassCastException unless handler is a two-argument suspend function.
        @Suppress("UNCHECKED_CAST")
        val block = handler as suspend (ReceiveContext, HttpClientCall) -> Unit
        // The block runs for every response in the Receive phase; `this` is the pipeline context
        // and `context` is the call.
        client.responsePipeline.intercept(HttpResponsePipeline.Receive) {
            block(ReceiveContext(this), context)
        }
    }

    override fun transform(
        route: Route,
        backstackEntry: RouteContext
    ): Route = DeflateEncoder.decode(route, backstackEntry)

    // Retries with a doubling delay while the lock fails with a deadlock error
    @Throws(IOException::class)
    suspend fun lockWithRetry(stream: FileOutputStream): FileLock {
        var currentInterval = 10L
        val maxInterval = 60_000L

        while (currentInterval <= maxInterval) {
            try {
                // An exclusive lock from offset 0 to Long.MAX_VALUE covers the file even if it
                // grows later.
                return stream.channel.lock(0, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // Any other IOException, or one with no message, is rethrown without retrying.
                if (e.message?.contains("Resource deadlock would occur") != true) throw e
                delay(currentInterval)
                // Delays go 10, 20, 40 … 40960 ms, which is 13 waits totalling 81910 ms; the next
                // value, 81920, ends the loop.
                currentInterval *= 2
            }
        }
        // The last attempt has no catch, so a deadlock error here reaches the caller.
        return stream.channel.lock(0, Long.MAX_VALUE, false)
    }

    override fun DensityScope.arrange(
        totalSize: Int,
        sizes: IntArray,
        direction: Direction,
        outPositions: IntArray
    ) {
        // Left to right, children are packed from 0: sizes [10, 20] give positions [0, 10].
        if (direction == Direction.Ltr) {
            var position = 0
            for (currentRelativeAxisPosition in sizes.indices) {
                val crap = sizes[currentRelativeAxisPosition]
                outPositions[currentRelativeAxisPosition] = position
                position += crap
            }
        } else {
            // Right to left, children are packed against the end with the first child rightmost:
            // totalSize 50 and sizes [10, 20] give index 1 at 20 and index 0 at 40.
            var mainAxisPosition = totalSize - sizes.sum()
            for (index in sizes.indices.reversed()) {
                outPositions[index] = mainAxisPosition
                val crap = sizes[index]
                mainAxisPosition += crap
            }
        }
    }

    // Wraps every named component so that its factory runs under that name
    @Suppress("UNCHECKED_CAST")
    override fun processRegistrar(registrar: ComponentRegistrar): List<FirebaseComponent<*>> =
        (registrar.components as List<FirebaseComponent<Any?>>).map { component ->
            val name = component.name
            if (name != null) {
                // Only named components are wrapped; the list keeps the registrar's order and
                // length.
                component.withFactory(ComponentFactory { container ->
                    FirebaseTrace.pushTrace(name)
                    try {
                        component.factory.create(container)
                    } finally {
                        FirebaseTrace.popTrace()
                    }
                })
            } else {
                component
            }
        }
}
