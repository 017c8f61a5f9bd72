package unnamed

import androidx.compose.ui.platform.PlatformTextInputSession as AttachedViewCollector

import android.os.Build
import android.os.Looper
import android.util.Log
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.coroutineScope

object TimeConverter {
    @JvmStatic
    fun toOffsetDateTime(millis: Long): OffsetDateTime =
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

    @JvmStatic
    fun formatIsoInstant(millis: Long): String =
        DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(millis / 1000))
    const val defaultMode: Int = 0
    const val defaultFlags: Int = 0
    @JvmField
    var classLoader: ClassLoader? = null

    @Synchronized
    fun resolveDynamiteClassLoader(): ClassLoader? {
        if (classLoader != null) return classLoader
        var t = dynamiteThread
        if (t == null) {
            t = getDynamiteThread()
            dynamiteThread = t
            if (t == null) return classLoader
        }
        synchronized(t) {
            try {
                classLoader = dynamiteThread?.contextClassLoader
            } catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
            }
        }
        return classLoader
    }
    @JvmField
    var dynamiteThread: Thread? = null

    // Finds or starts the "GmsDynamite" thread inside the "dynamiteLoader" group of the main thread's group.
    private fun getDynamiteThread(): Thread? {
        val group = Looper.getMainLooper().thread.threadGroup ?: return null
        synchronized(Void::class.java) {
            var dynamiteLoader: Thread? = null
            try {
                val children = arrayOfNulls<ThreadGroup>(group.activeGroupCount())
                group.enumerate(children)
                var loaderGroup: ThreadGroup? = null
                for (child in children) {
                    if ("dynamiteLoader" == child!!.name) {
                        loaderGroup = child
                        break
                    }
                }

                if (loaderGroup == null) {
                    loaderGroup = ThreadGroup(group, "dynamiteLoader")
                }

                val threads = arrayOfNulls<Thread>(loaderGroup.activeCount())
                loaderGroup.enumerate(threads)
                for (thread in threads) {
                    if ("GmsDynamite" == thread!!.name) {
                        dynamiteLoader = thread
                        break
                    }
                }

                if (dynamiteLoader == null) {
                    dynamiteLoader = DynamiteThread(loaderGroup, "GmsDynamite")
                    dynamiteLoader.contextClassLoader = null
                    dynamiteLoader.start()
                }
            } catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
            }
            return dynamiteLoader
        }
    }

    @JvmField
    val sharedInstance = ProviderHolder2(PrintSinkBuilder(2))

    @JvmStatic
    fun buildJsonPrinter(
        request: JsonPrintRequest, applyPatch: Invokable
    ): JsonPrinter {
        // Options start from the request's settings and may be changed by the patch.
        val base = JsonPrinterOptions()
        base.kind = request.settings.kind
        base.mode = request.settings.mode
        base.target = request.settings.target
        base.subject = request.settings.subject
        val indent = request.settings.indent
        val lineEnding = request.settings.lineEnding
        val printMode = request.settings.printMode
        val sortKeys = request.settings.sortKeys
        base.extra = request.settings.extra
        base.flags = request.settings.flags
        base.sink = request.sink
        val postProcess = request.settings.emitNulls
        applyPatch(base)
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
        val settings = JsonPrinterSettings(
            base.kind,
            base.target,
            base.subject,
            base.flags,
            base.mode,
            indent,
            lineEnding,
            base.extra,
            sortKeys,
            printMode,
            postProcess,
        )
        val sink = base.sink
        val printer = JsonPrinter(settings, sink)
        // The no-op sink receives no event.
        if (sink !== NoopPrintSink) {
            val state = JsonWriterState()
            state.modeEnabled = settings.printMode != PrintMode.NONE
            sink.onEvent(state)
        }
        return printer
    }

    suspend fun runWithContinuation(
        collector: AttachedViewCollector,
        requestArgs: RequestArgs2,
        holder: SessionHolder2,
        imeOptions: ImeOptions,
        zkbFactory: Invokable,
        dialog: Dialog2,
        localAccessibilityDelegate: AccessibilityDelegate,
        stateFlow: MutableStateFlow2?,
        navigator: Navigator,
        fallback: Invokable,
    ): Nothing = coroutineScope {
        processLaunchLambda(
            stateFlow,
            requestArgs,
            holder,
            localAccessibilityDelegate,
            collector,
            imeOptions,
            zkbFactory,
            dialog,
            navigator,
            fallback,
        )
    }

    suspend fun runWithViewContinuation(
        collector: AttachedViewCollector,
        requestArgs: RequestArgs2,
        holder: SessionHolder2,
        imeOptions: ImeOptions,
        viewHandle: ViewHandle,
        boundsHolder: BoundsHolder,
        stateFlow: MutableStateFlow2?,
        navigator: Navigator,
        dialog: Callbacks,
    ): Nothing = runWithContinuation(
        collector,
        requestArgs,
        holder,
        imeOptions,
        viewHandle,
        boundsHolder,
        // The delegate implementation depends on the SDK level.
        if (Build.VERSION.SDK_INT >= 34) AccessibilityDelegate34(16, collector.view) else if (Build.VERSION.SDK_INT >= 24) AccessibilityDelegate24(16, collector.view) else AccessibilityDelegate(16, collector.view),
        stateFlow,
        navigator,
        dialog,
    )
}
