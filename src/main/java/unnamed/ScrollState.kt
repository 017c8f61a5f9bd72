/*
 * Wraps one untyped delegate object and exposes many unrelated behaviours over it. Each method
 * casts delegate to the type it needs, so the constructor that was used decides which methods
 * work; calling any other method throws ClassCastException. The notification helpers all rest on
 * getString, which reads a Bundle and falls back from "gcm.n." keys to "gcm.notification." keys.
 * The JSON, number, boolean, light, vibration and localization readers parse that string, log bad
 * input and return null. The other groups forward to a ViewStructure, MediaCodec,
 * StreamConfigurationMap or barcode object, or drive preview, recording, audio-routing and menu
 * callbacks.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.MediaCodec
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.Size
import android.util.SparseArray
import android.view.MenuItem
import android.view.ViewStructure
import android.view.Window
import androidx.camera.view.PreviewView
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.mlkit_vision_barcode.zzs
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException

class ScrollState : BufferEnqueuer, ServiceLifecycle, BarcodeSource, ResultCallback, SurfaceRequestListener,
    ClientCall, MenuCallback {
    // Fields

    @JvmField
    var delegate: Any? = null

    // Constructors

    constructor(kind: Int) {
        // A kind of 12 gives a SizedPool of 4, 14 gives a SparseArray, and any other value gives a
        // LinkedHashSet; removeListener relies on the set case.
        delegate = when (kind) {
            12 -> SizedPool(4)
            14 -> SparseArray<Any>()
            else -> LinkedHashSet<Any?>()
        }
    }

    constructor(value: Any?) {
        delegate = value
    }

    constructor(flag: Boolean) {
        // The ToggleState gets a reference back to this wrapper along with the initial flag.
        delegate = ToggleState(this, flag)
    }

    constructor(spec: NotificationSpec) : this() {
        delegate = spec
    }


    constructor(bundle: Bundle) : this() {
        // Copies the bundle so that later changes to the caller's Bundle do not show up in the
        // notification readers.
        delegate = Bundle(bundle)
    }

    constructor()

    // Methods


    fun getLocalizedString(resources: Resources, str: String, str2: String): String? {
        // An explicit value under the key wins over any localized resource, so the resource lookup
        // runs only when that value is missing or empty.
        val value: String? = getString(str2)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        // For key "gcm.n.title" this reads "gcm.n.title_loc_key", and the args below come from
        // "gcm.n.title_loc_args".
        val resourceKey: String? = getLocalizationResourceKey(str2)
        if (TextUtils.isEmpty(resourceKey)) {
            return null
        }
        // str is used as the package for the lookup; getIdentifier returns 0 when no string
        // resource with that name exists there.
        val identifier: Int = resources.getIdentifier(resourceKey, "string", str)
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                userFriendlyKey(str2 + "_loc_key") + " resource not found: " + str2 + " Default value will be used."
            )
            return null
        }
        val args: Array<String?>? = getLocalizationArgs(str2)
        if (args == null) {
            // Without an args array the resource is returned unformatted, so any format specifiers
            // it contains stay as literal text.
            return resources.getString(identifier)
        }
        return try {
            // If the resource has more placeholders than args were given, formatting throws and
            // the method falls back to null.
            resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + userFriendlyKey(str2) + ": " + Arrays.toString(args) +
                        " Default value will be used.",
                e
            )
            null
        }
    }

    fun getString(key: String): String? {
        val bundle: Bundle = delegate as Bundle
        var str: String = key
        // The fallback applies only when the exact key is absent. For example, "gcm.n.title" is
        // retried as "gcm.notification.title", and the original key is still used if neither is
        // present.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternative: String =
                if (!key.startsWith("gcm.n.")) key else key.replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            if (bundle.containsKey(alternative)) str = alternative
        }

        // Bundle.getString returns null for a missing key or a non-String value, so callers must
        // handle null.
        return bundle.getString(str)
    }

    fun getVibrateTimings(): LongArray? {
        val array: JSONArray? = getJSONArray("gcm.n.vibrate_timings")
        if (array == null) {
            return null
        }
        try {
            // An array of length 0 or 1 is treated as malformed. For example, "[500]" yields null,
            // while "[0,200,100]" yields {0, 200, 100}.
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length: Int = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                // optLong gives 0 for an element that is not a number, so such entries become zero
                // durations instead of errors.
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings."
            )
            return null
        } catch (e2: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings."
            )
            return null
        }
    }

    fun getAnalyticsData(): Bundle {
        val bundle: Bundle = delegate as Bundle
        val bundle2: Bundle = Bundle(bundle)
        // The loop iterates the original bundle's keys and removes from the copy, so the set being
        // iterated is never changed during the loop.
        for (str in bundle.keySet()) {
            // Only keys with the "google.c.a." prefix and the exact key "from" survive in the
            // returned copy.
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle2.remove(str)
            }
        }
        return bundle2
    }

    fun applyUpdate(handler: CallUpdate) {
        val controller: CallController = delegate as CallController
        val store = controller.stateOwner.store as CallStateStore
        val activeUpdate = handler as? ActiveCallUpdate
        // The slot action is created outside the lock, and only the store mutation below runs
        // while holding it.
        val action: SlotAction = UpdateAction(4, handler)
        // Recording the active update and applying the action to both slots happen under the same
        // lock, so another holder of that lock never sees one without the other.
        synchronized(store.lock as StateLock) {
            if (activeUpdate != null) {
                store.activeUpdate = activeUpdate
            }
            action.apply(store.primarySlot as StateSlot, store.secondarySlot as StateSlot)
        }
    }

    fun markCreated() {
        val callbacks: CallbackList = delegate as CallbackList
        // The swap to CREATED is atomic, so the comparison sees exactly the state it replaced even
        // if other threads race on the same CallbackList.
        if (AtomicUpdaters.getAndSet(CallbackList.stateUpdater, callbacks, CreationState.CREATED) === CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    suspend fun runCancellable(i: Int, block: SuspendBlock) {
        try {
            // The block runs inside a CaptureCoroutine tied to this instance and index i, which
            // lets the catch below tell this runner's cancellation apart from others.
            ComposeHelpers.runScoped(
                CaptureCoroutine(
                    this,
                    i,
                    block,
                    null
                )
            )
        } catch (cancellingCancellationException: isolatedRunnerCancelledException) {
            // Only swallow the cancellation raised for this instance
            if (cancellingCancellationException.runner !== this) {
                throw cancellingCancellationException
            }
        }
    }

    fun setClassName(str: String) {
        (delegate as ViewStructure).setClassName(str)
    }

    fun setContentDescription(str: String) {
        (delegate as ViewStructure).setContentDescription(str)
    }

    /**
     * The four arguments become left, top, width and height, and both scroll offsets are fixed at
     * 0.
     */
    fun setDimens(i: Int, i2: Int, i3: Int, i4: Int) {
        (delegate as ViewStructure).setDimens(i, i2, 0, 0, i3, i4)
    }

    /**
     * Only the numeric id and the entry name are set; the package and type names are passed as
     * null.
     */
    fun setId(i: Int, str: String) {
        (delegate as ViewStructure).setId(i, null, null, str)
    }

    fun setText(charSequence: CharSequence) {
        (delegate as ViewStructure).setText(charSequence)
    }

    /**
     * Sets the text size with 0 for the foreground colour, background colour and style.
     */
    fun setTextStyle(f: Float) {
        (delegate as ViewStructure).setTextStyle(f, 0, 0, 0)
    }

    fun shouldSwitchToSpeaker(allowSwitch: Boolean, currentDevice: AudioDevice?, list: List<AudioDevice>): Boolean {
        // Every path returns a decision; the checks run in order: switching allowed, audio on the
        // device type the log calls earpiece (1), a speaker of type 4 present, then the Bluetooth
        // analysis.
        if (!allowSwitch) {
            return false
        }
        if (currentDevice == null || currentDevice.type != 1) {
            android.util.Log.d(
                "ju8",
                "shouldSwitchToSpeaker: Skipping, audio not on earpiece."
            )
            return false
        }
        val speaker: AudioDevice? = list.firstOrNull { it.type == 4 }
        if (speaker == null) {
            android.util.Log.d(
                "ju8",
                "shouldSwitchToSpeaker: Skipping, no speaker available."
            )
            return false
        }
        // The result comes from the first device of type 2 only. If no such device exists, the
        // method falls through and recommends the speaker.
        for (device in list) {
            if (device.type == 2) {
                val checker = delegate as BluetoothDeviceChecker
                val context: Context = checker.context
                var hasOtherDevice = false
                // Without Bluetooth permission, device names are the only input; with permission,
                // a missing manager or adapter leaves hasOtherDevice false, which results in a
                // speaker recommendation.
                if (!AudioDevices.hasBluetoothPermission(context)) {
                    Log.i("p51", "Permission denied. Falling back to name heuristic.")
                    hasOtherDevice = AudioDevices.hasNonWatchDeviceByName(list)
                } else {
                    try {
                        val manager = context.getSystemService("bluetooth") as? BluetoothManager
                        if (manager != null) {
                            val adapter: BluetoothAdapter? = manager.adapter
                            if (adapter != null) {
                                hasOtherDevice = AudioDevices.hasNonWatchDevice(
                                    context,
                                    list,
                                    AdapterLookup(25, checker, adapter)
                                )
                            }
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException while querying the adapter falls back to the same
                        // name-based check as the no-permission path.
                        Log.i("p51", "Security Exception hit. Falling back to name heuristic.")
                        hasOtherDevice = AudioDevices.hasNonWatchDeviceByName(list)
                    }
                }
                if (hasOtherDevice) {
                    android.util.Log.i(
                        "ju8",
                        "shouldSwitchToSpeaker: Skipping, a non-watch BT device is available."
                    )
                } else {
                    android.util.Log.i(
                        "ju8",
                        "shouldSwitchToSpeaker: Only watch BT device is available, recommending switch to SPEAKER."
                    )
                }
                // The result is true only when the Bluetooth devices seen are watch-only, meaning
                // no other Bluetooth device was found.
                return !hasOtherDevice
            }
        }
        android.util.Log.i(
            "ju8",
            "shouldSwitchToSpeaker: No BT devices found. Recommending switch to speaker."
        )
        return true
    }

    fun toViewStructure(): ViewStructure {
        return delegate as ViewStructure
    }

    override fun onFailure(e: Throwable) {
        val recorder = delegate as VideoRecorder
        // This fails fast when no recording is in progress, before the finalize call below.
        Checks.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null)
        recorder.inProgressRecording!!
        AnalyticsLogger.debug("Recorder", "Encodings end with error: $e")
        // The finalize code is 8 when no pending error was stored and 6 otherwise; the throwable
        // is passed on either way.
        recorder.finalizeRecording(if (recorder.pendingError == null) 8 else 6, e)
    }

    override fun setParameters(bundle: Bundle) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    override fun accept(o: Any?, o1: Any?) {
        val taskResult = o1 as TaskResult
        // o must be a TelemetryClient and o1 a TaskResult, otherwise the casts throw before
        // anything is sent.
        val service: RemoteProxy = (o as TelemetryClient).getService() as TelemetryServiceProxy
        val data = delegate as TelemetryData
        val parcel: Parcel = service.obtainParcel()
        ParcelWriter.writeParcelable(parcel, data)
        try {
            // Sends the TelemetryData with transaction code 1, no reply parcel and flags 1. If
            // transact throws, the task result is never set.
            service.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled whether or not the transaction succeeds.
            parcel.recycle()
        }
        taskResult.setResult(null)
    }

    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        // Requests from any other thread are re-posted to the view's main executor, and the method
        // runs again there, so all the view mutation below happens on the main thread.
        if (!Threads.isMainThread()) {
            ContextExecutors.mainExecutor((delegate as PreviewView).context)
                .execute(TaskRunnable(16, this, request))
            return
        }
        AnalyticsLogger.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (delegate as PreviewView).x0 = camera.getCameraInfo()
        val transform = (delegate as PreviewView).v0
        val rect: Rect = camera.getCameraInfo().getSensorRect()
        // The aspect ratio is the sensor rect's width over its height; for example, a 4000 x 3000
        // rect gives 4000/3000.
        transform.aspectRatio = Rational(rect.width(), rect.height())
        // The crop rect is written under the transform's monitor, so code that synchronizes on the
        // same object reads a consistent value.
        synchronized(transform) {
            transform.cropRect = rect
        }
        request.setInfoListener(
            ContextExecutors.mainExecutor((delegate as PreviewView).context),
            SurfaceCallback(this, camera, 6, request)
        )
        val view = delegate as PreviewView
        val implementation = view.o0
        val mode = view.n0
        // The current implementation is kept only when it is a SurfaceViewImplementation and
        // PreviewView.c returns false for this request and mode; otherwise a replacement is built.
        if (implementation !is SurfaceViewImplementation || PreviewView.c(request, mode)) {
            val target = delegate as PreviewView
            val useTextureView = PreviewView.c(request, target.n0)
            val host = delegate as PreviewView
            val updateHandler = host.q0
            val newImplementation: PreviewImplementation
            if (useTextureView) {
                val textureImplementation = TextureViewImplementation(host, updateHandler)
                newImplementation = textureImplementation
                textureImplementation.released = false
                // A new texture implementation starts unreleased, with an empty pending-frame
                // reference.
                textureImplementation.pendingFrame = AtomicReference()
            } else {
                newImplementation = SurfaceViewImplementation(host, updateHandler)
            }
            target.o0 = newImplementation
        }
        val current = delegate as PreviewView
        // The observer watches the camera's stream state; the view keeps it in t0 and registers it
        // on the main executor.
        val observer = StreamStateObserver(camera.getCameraInfo(), current.s0, current.o0)
        (delegate as PreviewView).t0.set(observer)
        camera.getStreamState().addObserver(ContextExecutors.mainExecutor((delegate as PreviewView).context), observer)
        (delegate as PreviewView).o0.onSurfaceRequested(request, SurfaceCallback(this, observer, 7, camera))
        val parent = delegate as PreviewView
        // The child is added only when absent, so repeated surface requests do not try to attach
        // the same view twice.
        if (parent.indexOfChild(parent.p0) == -1) {
            parent.addView(parent.p0)
        }
    }

    override fun queueSecureInputBuffer(i: Int, cryptoData: CryptoData, l: Long, i1: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(i, 0, cryptoData.cryptoInfo, l, i1)
    }

    override fun onSuccess(result: Any?) {
        AnalyticsLogger.debug("Recorder", "Encodings end successfully.")
        val recorder = delegate as VideoRecorder
        // Uses the finalize code and cause already stored on the recorder, unlike onFailure, which
        // chooses its own code.
        recorder.finalizeRecording(recorder.finalizeCode, recorder.finalizeCause)
    }

    override fun queueInputBuffer(i: Int, i1: Int, i2: Int, l: Long) {
        (delegate as MediaCodec).queueInputBuffer(i, 0, i1, l, i2)
    }

    override fun waitUntilIdle() {
    }

    override fun flush() {
    }

    suspend fun startCreating() {
        throw NullPointerException()
    }

    @Synchronized
    fun removeListener(listener: ChangeListener) {
        (delegate as LinkedHashSet<Any?>).remove(listener)
    }

    fun getBoolean(key: String): Boolean {
        val value: String? = getString(key)
        // True for "1" or any case of "true"; a missing value parses as false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    override fun onMenuItemSelected(menu: PanelMenu, item: MenuItem): Boolean {
        return false
    }

    fun getExtras(): Bundle? {
        return (delegate as ViewStructure).extras
    }

    fun getInteger(key: String): Int? {
        val value: String? = getString(key)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        // For example, "12" gives 12. "abc" or a value outside the Int range is logged and gives
        // null.
        return try {
            value!!.toInt()
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int"
            )
            null
        }
    }

    fun getJSONArray(str: String): JSONArray? {
        val value: String? = getString(str)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return try {
            // The whole string must be a JSON array; an object or malformed text is logged and
            // gives null.
            JSONArray(value)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key ${userFriendlyKey(str)}: $value, falling back to default"
            )
            null
        }
    }

    fun createTaggedDelegate(): TaggedDelegate {
        // Wraps a snapshot of the participant state in a TaggedDelegate with tag 11.
        return (delegate as ParticipantState).snapshot().let { TaggedDelegate(11, it) }
    }

    fun getLightSettings(): IntArray? {
        val array: JSONArray? = getJSONArray("gcm.n.light_settings")
        if (array == null) {
            return null
        }
        // The expected format is [colour string, int, int]; for example, ["#00FF00", 100, 200]
        // gives the parsed colour followed by 100 and 200.
        val settings = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val optString: String = array.optString(0)
            // parseColor throws IllegalArgumentException for an unknown colour string, which the
            // second catch handles with the exception message.
            val parseColor: Int = Color.parseColor(optString)
            // A parsed colour equal to this constant is rejected through the same
            // IllegalArgumentException path.
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: $array. Skipping setting LightSettings"
            )
            return null
        } catch (e2: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: $array. ${e2.message}. Skipping setting LightSettings"
            )
            return null
        }
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    fun getLocalizationArgs(str: String): Array<String?>? {
        val array: JSONArray? = getJSONArray("${str}_loc_args")
        if (array == null) {
            return null
        }
        val length: Int = array.length()
        val strArr: Array<String?> = arrayOfNulls(length)
        for (i in 0 until length) {
            // optString converts each element to a string, so numeric args such as 5 become "5".
            strArr[i] = array.optString(i)
        }
        return strArr
    }

    fun getLocalizationResourceKey(str: String): String? {
        return getString("${str}_loc_key")
    }

    fun getEventTime(): Long? {
        val value: String? = getString("gcm.n.event_time")
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return try {
            // Values that are not decimal integers in Long range are logged and return null.
            value!!.toLong()
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + userFriendlyKey("gcm.n.event_time")
                        + "(" + value + ") into a long"
            )
            null
        }
    }

    fun getOutputFormats(): Array<Int>? {
        var iArr: IntArray? = null
        try {
            val streamConfigurationMap: StreamConfigurationMap? =
                delegate as StreamConfigurationMap?
            if (streamConfigurationMap != null) {
                // When delegate is null, iArr stays null and the method returns null without
                // logging.
                iArr = streamConfigurationMap.outputFormats
            }
        } catch (nullPointerException: NullPointerException) {
            // Both NullPointerException and IllegalArgumentException from the map are logged and
            // turned into a null result.
            AnalyticsLogger.warnWithThrowable(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                nullPointerException
            )
            iArr = null
        } catch (illegalArgumentException: IllegalArgumentException) {
            AnalyticsLogger.warnWithThrowable(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                illegalArgumentException
            )
            iArr = null
        }
        // Boxes the primitive array, so callers get Array<Int> instead of IntArray.
        return if (iArr != null) iArr.toTypedArray() else null
    }

    override fun onMenuModeChange(menu: PanelMenu) {
        val host = delegate as ToolbarMenuHost
        val showing: Boolean = host.toolbarWrapper.toolbar.isOverflowMenuShowing()
        val callback: Window.Callback = host.windowCallback
        // When the overflow menu is already showing, a mode change is reported as the panel with
        // feature id 108 closing.
        if (showing) {
            callback.onPanelClosed(108, menu)
            return
        }
        // The menu-opened callback fires only if the window callback agrees to prepare panel 0 for
        // this menu.
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }


    fun getOutputMinFrameDuration(i: Int, size: Size): Long {
        // A missing map gives 0 instead of throwing, so callers cannot tell "no map" from a 0
        // duration.
        val streamConfigurationMap: StreamConfigurationMap? =
            delegate as StreamConfigurationMap?
        return streamConfigurationMap?.getOutputMinFrameDuration(i, size) ?: 0
    }

    fun getOutputSizes(i: Int): Array<Size>? {
        val streamConfigurationMap: StreamConfigurationMap? =
            delegate as StreamConfigurationMap?
        return if (streamConfigurationMap != null) streamConfigurationMap.getOutputSizes(i) else null
    }

    override val format: Int
        get() = (delegate as zzu).X

    override val width: Int
        get() = (delegate as zzu).n0

    override val title: String?
        get() = (delegate as zzu).Y

    override val url: PatternToken?
        get() {
            val urlData: zzs? = (delegate as zzu).t0
            // The token carries the Y value of the zzs together with the number 5, or is null when
            // t0 is null.
            return if (urlData != null) PatternToken(urlData.Y, 5) else null
        }

    override val cropRect: Rect?
        get() {
            val barcode: zzu = this.delegate as zzu
            if (barcode.o0 != null) {
                // Scans the corner points once, widening left/top with min and right/bottom with
                // max. For example, (10,20), (50,5) and (30,40) give Rect(10, 5, 50, 40).
                var i = 0
                var right = Int.MIN_VALUE
                var left = Int.MAX_VALUE
                var top = Int.MAX_VALUE
                var bottom = Int.MIN_VALUE
                while (true) {
                    val points = barcode.o0
                    if (i >= points.size) {
                        // With an empty point array the loop ends at once, and the Rect keeps the
                        // starting extremes, so left is larger than right.
                        return Rect(left, top, right, bottom)
                    }
                    val point: Point = points[i]
                    left = Math.min(left, point.x)
                    right = Math.max(right, point.x)
                    top = Math.min(top, point.y)
                    bottom = Math.max(bottom, point.y)
                    i++
                }
            }
            // Returns null when no corner array is present.
            return null
        }

    override val corners: Array<Point?>?
        get() = (delegate as zzu).o0

    companion object {
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // Counts as a notification only when the flag under "gcm.n.e" or "gcm.notification.e"
            // is exactly "1".
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun toViewStructureCompat(structure: ViewStructure): ScrollState {
            // The structure goes through the Any? constructor, so the ViewStructure setters and
            // getExtras work on the result.
            return ScrollState(structure)
        }

        @JvmStatic
        fun userFriendlyKey(str: String): String {
            // Strips the six-character "gcm.n." prefix for log messages; for example,
            // "gcm.n.title" becomes "title", and other keys are unchanged.
            return if (str.startsWith("gcm.n.")) str.substring(6) else str
        }
    }
}
