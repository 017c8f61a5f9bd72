package unnamed

import android.app.KeyguardManager
import android.content.IntentFilter
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Parcel
import android.os.PowerManager
import android.os.StatFs
import android.os.SystemClock
import android.view.MenuItem
import android.view.View

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk

import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.gms.internal.play_billing.zzfv
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession

import java.util.Collections

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaggedDelegate : Predicate2, LifecycleListener, TimeMapper, NetworkListener, DelegatingStep,
    LoadCallback, MenuCallback, StorageLayout, BarcodeSource, ViewAction, SurfaceListener, BitmapAllocationGate {
    // Selects which of the behaviours below this instance serves; target holds the matching object.
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor() : super() {
        this.kind = 5
        val l: Long = Long.MIN_VALUE
        this.target = DefaultingMap(l, l)
    }

    constructor (target: CodedOutputBuffer) : super() {
        this.kind = 24
        this.target = target
        target.writer = this
    }

    constructor (uuid: UUID?, count: Int, payload: ByteArray?, ids: Array<UUID>?) : super() {
        this.kind = 10
        this.target = uuid
    }

    constructor(target: OutputOptions) : super() {
        this.kind = 7
        this.target = target
    }

    constructor(quirks: QuirkSet) : super() {
        this.kind = 0
        this.target = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    constructor(target: NetworkHeaders) : super() {
        this.kind = 6
        val a = target.values
        val arrayList = LinkedHashMap<String, List<String>?>()
        val iterator = a.entries.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()
            arrayList[key] = ListOperations.toList(value as Collection<String?>)
        }

        this.target = arrayList
    }

    constructor(target: DaemonThreadFactory) : super() {
        this.kind = 19
        val synchronousQueue = SynchronousQueue<Runnable>()
        val timeUnit = TimeUnit.SECONDS
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, timeUnit, synchronousQueue, target)
    }

    companion object {

        @JvmStatic
        fun notifyCoordinator(coordinator: TaskCoordinator) {
            (coordinator as java.lang.Object).notify()
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun waitNanos(coordinator: TaskCoordinator, nanos: Long) {
            val timeZone: TimeZone = TimeDefaults.timeZone
            if (nanos > 0L) {
                val millis = nanos / 1000000L
                val remainder = nanos - 1000000L * millis
                if (millis > 0L || nanos > 0L) {
                    (coordinator as java.lang.Object).wait(millis, remainder.toInt())
                }
            }
        }

        @JvmStatic
        fun nanoTime(): Long {
            return System.nanoTime()
        }
    }

    fun buildTraceEvent(): TraceEvent {
        val builder = TraceEvent.newBuilder()
        builder.setName((target as Trace).n0)
        builder.setStartTime((target as Trace).u0.X)
        val trace = target as Trace
        builder.setDuration(trace.u0.b(trace.v0))
        for (counter in (target as Trace).o0.values) {
            val str = counter.X
            builder.putCounter(counter.Y.get(), str)
        }
        val arrayList = (target as Trace).r0
        if (!arrayList.isEmpty()) {
            val size = arrayList.size
            var i = 0
            while (i < size) {
                val subtrace = arrayList[i] as Trace
                i++
                builder.addSubtrace(TaggedDelegate(21, subtrace).buildTraceEvent())
            }
        }
        val attributes = (target as Trace).attributes
        builder.copyOnWrite()
        (builder.instance as TraceEvent).mutableAttributes().putAll(attributes)
        val trace2 = target as Trace
        val sessions = synchronized(trace2.q0) {
            val sessionList = ArrayList<PerfSession>()
            for (perfSession in trace2.q0) {
                if (perfSession != null) {
                    sessionList.add(perfSession)
                }
            }
            Collections.unmodifiableList(sessionList)
        }
        val records = PerfSession.b(sessions)
        if (records != null) {
            val asList = Arrays.asList(*records)
            builder.copyOnWrite()
            (builder.instance as TraceEvent).addAllSessions(asList)
        }
        return builder.build() as TraceEvent
    }

    suspend fun runCoroutine(scope: PreferenceChange) {
        try {
            PreferenceEdits.edit(target as PreferenceStore, EditBlock(scope, null, 1))
        } catch (e: Throwable) {
            ErrorReporter.report("core", e)
        }
    }

    fun dispatch(coordinator: TaskCoordinator, task: DispatchRunnable2) {
        (target as ThreadPoolExecutor).execute(task)
    }

    val availableBytes2: Long
        get() {
            val options = target as OutputOptions?
            return try {
                if (options !is OutputOptions) {
                    throw AssertionError("Unknown OutputOptions: $options")
                }
                val file = options.location.file.parentFile
                val statFs = StatFs(file.path)
                statFs.availableBytes
            } catch (e: RuntimeException) {
                AnalyticsLogger.warn("OutputStorageImpl", "Fail to access the available bytes.", e)
                Long.MAX_VALUE
            }
        }

    val timeSource: Role
        get() = (target as ShiftedLayout).role

    fun toPoint(point: FloatPoint): Point2? {
        val layout = target as ShiftedLayout
        val c = point.x
        val b = point.y
        val timeSource: Role = this.timeSource
        val longValue: Long

        when (timeSource.ordinal) {
            0 -> longValue = layout.packedSize() and 4294967295L
            1 -> longValue = layout.packedSize() shr 32
            else -> {
                IllegalStateHelper.fail()
                return null
            }
        }

        return Point2(c, longValue.toInt() - b)
    }

    val segments: ArrayList<Any>
        get() {
            val list = (target as ShiftedLayout).items
            val arrayList: ArrayList<Any> = ArrayList(CollectionUtils.sizeOrDefault(
                list,
                10
            ))
            for (item in list) {
                val timeSource: Role = this.timeSource
                arrayList.add(Candidate(item, timeSource))
            }
            return arrayList
        }

    fun selectMenuItem(item: MenuItem): Boolean {
        return (target as MenuHost).callback.onMenuItemSelected(0, item)
    }

    fun refreshToggleGroup() {
        (target as MaterialButtonToggleGroup).invalidate()
    }

    fun applyZoomTransform(scaleFactor: Float, focusX: Float, focusY: Float, translateX: Float, translateY: Float) {
        val zoom = target as ZoomController
        val matrix: Matrix = zoom.matrix
        if (zoom.currentScale() < zoom.maxScale || scaleFactor < 1.0f) {
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            matrix.postTranslate(translateX, translateY)
            zoom.applyMatrix()
        }
    }

    fun setCacheControl(value: String) {
        val map = (target as LinkedHashMap<String, List<String>?>)
        val lowerCase = "Cache-Control".lowercase(Locale.ROOT)
        map.put(lowerCase, CollectionUtils.listOf(arrayOf(value)))
    }

    fun setTarget(y: Template) {
        target = y
    }

    suspend fun fetchResponse(): PreferenceSnapshot {
        val values = FlowTerminals.first((target as PreferenceStore).data()) as PreferenceValues
        return PreferenceSnapshot(values)
    }

    override fun onEventStart(task: LoadTask, startMs: Long, durationMs: Long, count: Int) {
    }

    @Throws(zzfv::class)
    fun writeMessage(fieldNumber: Int, value: Any, schema: MessageSchema) {
        val output = target as CodedOutputBuffer
        val message = value as ProtoMessage
        output.writeTag(fieldNumber, 2)
        val size = message.serializedSize(schema)
        output.writeLength(size)
        schema.writeTo(message, this)
    }

    override fun bind(attachment: Attachment) {
    }

    override fun getOutputDirectory(): File {
        return (target as DirectoryLayout).outputDir
    }

    override fun getStagingDirectory(): File {
        return (target as DirectoryLayout).stagingDir
    }

    override fun swipeOffscreen(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        if (behavior.s(view)) {
            val flag = view.layoutDirection == 1
            val e = behavior.e
            val width: Int = if ((e == 0 && flag) || (e == 1 && !flag)) {
                -view.width
            } else {
                view.width
            }
            val registry: WeakHashMap<*, *> = ViewHelpers.viewRegistry
            view.offsetLeftAndRight(width)
            view.alpha = 0.0f
            val listener = behavior.b
            listener?.hideView(view)
            return true
        }
        return false
    }

    override fun stopScreenMonitor() {
        val monitor = target as ScreenStateMonitor
        if (AppLog.isLoggable(4, "core.screen-monitor")) {
            AppLog.log(4, "core.screen-monitor", "Stop listening Screen State change", null)
        }
        monitor.context.unregisterReceiver(monitor.receiver)
    }

    override fun accept(client: Any, completion: Any) {
        val result = completion as TaskResult
        when (kind) {
            22 -> {
                val service: BinderProxy = (client as ServiceClient).getService() as ServiceProxy
                val telemetry = target as com.google.android.gms.common.internal.zab
                val parcel = service.obtainParcel()
                ParcelWriter.writeParcelable(parcel, telemetry)
                try {
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                result.setResult(null)
            }
            else -> {
                val service = (client as SmsClient).getService() as SmsServiceProxy
                val callback = SmsResultCallback(target as SmsRequest, result)
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
                val marker = ParcelCodec.initMarker
                obtain.writeStrongBinder(callback)
                val obtain2 = Parcel.obtain()
                try {
                    service.remote.transact(1, obtain, obtain2, 0)
                    obtain2.readException()
                } finally {
                    obtain.recycle()
                    obtain2.recycle()
                }
            }
        }
    }

    override fun accepts(sample: SampleValue): Boolean {
        val width = sample.width
        var i = if (width is PixelDimension) width.px else Int.MAX_VALUE
        if (i > 100) {
            val height = sample.height
            i = if (height is PixelDimension) height.px else Int.MAX_VALUE
            if (i > 100) {
                return true
            }
        }
        return false
    }

    override fun start() {
        val renderer = target as VideoRenderer
        val surface = renderer.outputSurface
        if (surface != null) {
            val dispatcher = renderer.eventDispatcher
            val handler: Handler? = dispatcher.handler
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(DispatchTask(dispatcher, surface, elapsedRealtime, 3))
            }
            renderer.firstFrameReported = true
        }
    }

    override val format: Int
        get() = (target as zzyb).X

    override val url: PatternToken?
        get() {
            val u0 = (target as zzyb).u0
            if (u0 != null) {
                return PatternToken(u0.Y, 5)
            }
            return null
        }

    override fun onDownloadComplete(task: LoadTask, startMs: Long, durationMs: Long, canceled: Boolean) {
    }

    override fun onLoadError(task: LoadTask, startMs: Long, durationMs: Long, e: IOException, count: Int): RetryAction {
        (target as LoadWatcher).future.fail(e)
        return RetryActions.stop
    }

    override fun map(sample: MediaSample, bestSoFar: Long): Long {
        val values = target as DefaultingMap
        val current = (values.lookup(sample) as Number).toLong()
        var newBest = bestSoFar
        if (current != Long.MIN_VALUE && newBest < current + 1) {
            newBest = current + 1
        }
        (values.map as LinkedHashMap<MediaSample, Long>)[sample] = newBest
        return newBest
    }

    override fun onMenuClosed(menu: MenuModel) {
    }

    override fun onOptionsMenuItem(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as ToolbarHost).clickListener as MenuClickListener?
        if (listener != null) {
            listener.onMenuItemClick(item)
            return true
        }
        return false
    }

    override fun onPlaybackFinished(task: LoadTask, startMs: Long, durationMs: Long) {
        val watcher = target as LoadWatcher
        var isActive = false
        synchronized(SyncState.lock) {
            isActive = SyncState.valid
        }
        if (!isActive) {
            val error = IOException(ConcurrentModificationException())
            watcher.future.fail(error)
            return
        }
        watcher.complete()
    }

    override fun registerScreenReceiver() {
        val filter = IntentFilter("android.intent.action.SCREEN_ON").apply {
            addAction("android.intent.action.SCREEN_OFF")
            addAction("android.intent.action.USER_PRESENT")
        }

        val monitor = target as ScreenStateMonitor
        val context = monitor.context
        if (AppLog.isLoggable(4, "core.screen-monitor")) {
            AppLog.log(4, "core.screen-monitor", "Start listening Screen State change", null)
        }
        val receiver = monitor.receiver
        ReceiverRegistrar.register(context, receiver, filter, null, 2)
        val state = monitor.state
        val lockMode: LockMode
        val powerManager = context.getSystemService(PowerManager::class.java)
        if (powerManager == null || !powerManager.isInteractive) {
            lockMode = LockMode.Off
        } else {
            val keyguardManager = context.getSystemService(KeyguardManager::class.java)
            lockMode = if (keyguardManager == null || !keyguardManager.isDeviceLocked) LockMode.On else LockMode.Locked
        }
        state.update(lockMode)
    }

    override fun computeBoundingBox(): Rect? {
        val points = (target as zzyb).o0
        if (points != null) {
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (point in points) {
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override val rawValue: String
        get() = (target as zzyb).Z

    override val pendingDirectory: File
        get() = (target as DirectoryLayout).pendingDir

    override val valueFlags: Int
        get() = (target as zzyb).p0

    override val payload: StoredPayload?
        get() {
            val root = (target as DirectoryLayout).root
            if (root != null) {
                return root.payload as StoredPayload
            }
            return null
        }

    override fun stop() {
        val renderer = target as VideoRenderer
        if (renderer.outputSurface != null) {
            renderer.updateState(0, 1)
        }
    }

    // Rechecks the open descriptor count at most every 30 calls or 30 seconds.
    override val isActive: Boolean
        get() {
            val lock = FileDescriptorCounter.instance
            val logger = target as ImageLogger?
            synchronized(lock) {
                if (FileDescriptorCounter.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000L) {
                    var z = false
                    FileDescriptorCounter.checkCount = 0
                    FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis()
                    val length = (FileDescriptorCounter.fdDir.list() ?: arrayOfNulls<String>(0)).size
                    if (length < 800) {
                        z = true
                    }

                    FileDescriptorCounter.hasCapacity = z
                    if (!z && logger != null) {
                        val vm = Severity.Warn
                        if (vm.compareTo(vm) <= 0) {
                            ImageLogger.log("FileDescriptorCounter", vm, "Unable to allocate more hardware bitmaps. Number of used file descriptors: $length", null)
                        }
                    }
                }
                return FileDescriptorCounter.hasCapacity
            }
        }

    override fun getPoints(): Array<Point>? {
        return (target as zzyb).o0
    }

    override fun release() {
        val callbacks = (target as VideoRenderer).frameCallbacks
        callbacks?.reset()
    }

    override val rootDirectory: File
        get() = (target as DirectoryLayout).root.dir as File

    override val snapshotDirectory: File
        get() = (target as DirectoryLayout).snapshotDir

    override val tempDirectory: File
        get() = (target as DirectoryLayout).tempDir

    fun create(): TemplateInstance {
        return TemplateInstance(target as Template)
    }
}
