/*
 * Bridge holds one untyped target whose kind is set by the integer type, and each method casts
 * target to the kind it needs, so a method works only on a bridge built for that kind. The
 * byte-marker constructor picks the target from the type: a vector of pending requests that
 * cancelAll or resumeAll finish, an int-keyed map that the enqueue methods fill and flow exposes,
 * or by default an empty AtomicReference. Other methods treat target as a Parcel to write packed
 * sizes into, a fragment whose activity result registry is looked up, a chip group, a profile
 * install receiver to report results to, or a settings cache file. getInstance lazily builds one
 * shared bridge around a handler on its own background thread.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.util.Log
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as DiagnosticsReporter
import androidx.collection.IntObjectMap
import androidx.collection.emptyIntObjectMap
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat as EmojiSupport
import com.google.android.material.chip.Chip
import com.google.android.material.internal.CheckableGroup
import com.google.android.material.internal.MaterialCheckable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector
import androidx.collection.MutableIntObjectMap

/**
 * target is a var, so it can be replaced after construction; every method casts it without
 * checking its type, so calling a method on a bridge holding some other object throws
 * ClassCastException.
 */
class Bridge(val type: Int, var target: Any?) : UnaryFunction,
    DiagnosticsReporter, MaterialCheckable.OnCheckedChangeListener<Chip> {

    /**
     * Only type decides the target here; for example, type 8 gets an empty request vector and type
     * 5 falls to the else branch with an empty AtomicReference.
     */
    constructor(type: Int, marker: Byte) : this(
        type,
        when (type) {
            8 -> mutableVectorOf<PendingRequest>()
            13 -> {
                emptyIntObjectMap<Any?>()
                MutableIntObjectMap<Any?>()
            }
            20 -> null
            26 -> LongKeyMap<TimeRange3>(null)
            else -> AtomicReference<Any?>(null)
        }
    )

    constructor(type: Int, target: Any?, extra: Any?) : this(type, target)

    /**
     * The argument a is ignored. The registry comes from the fragment's host when that host owns
     * one, and otherwise from its activity, where requireActivity throws if the fragment is not
     * attached.
     */
    override fun apply(a: Any?): Any? {
        val fragment = target as androidx.fragment.app.Fragment
        val host = fragment.host
        if (host is ActivityResultRegistryOwner) {
            return host.activityResultRegistry
        }
        return fragment.requireActivity().activityResultRegistry
    }

    // Type 10: a chip's check change is passed to its group, which checks or unchecks it by id
    // (unchecking is refused when the group requires a selection) and reports the new state.
    override fun onCheckedChanged(checkable: Chip, isChecked: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val group = target as CheckableGroup<Chip>
        if (isChecked) {
            group.check(checkable.id)
        } else {
            group.uncheck(checkable.id)
        }
    }

    /**
     * Cancels every pending request with cause, then requires the vector to be empty, throwing
     * IllegalStateException if any request is still there.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = target as MutableVector<*>
        val size = requests.size
        // Snapshot the continuations first, cancelling removes requests from the vector.
        val continuations = arrayOfNulls<CancellableContinuation<*>>(size)
        for (index in 0 until size) {
            continuations[index] = (requests[index] as PendingRequest).continuation
        }
        for (index in 0 until size) {
            continuations[index]!!.cancel(cause)
        }
        // A request still present here was not removed by its own cancellation, and the method
        // treats that as a broken state.
        if (requests.size != 0) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    /**
     * Stores a question step under id in the map; put returns the replaced value, so a repeated id
     * throws, but only after the new step has already overwritten the old one.
     */
    fun enqueueQuestion(id: Int, block: Function2<AnsweringScope, Continuation<Unit>, Any?>) {
        val question = QuestionRequest(this, block, null, 0)
        if ((target as MutableIntObjectMap<Any?>).put(id, question) !== null) {
            error("duplicated question ID")
        }
    }

    /**
     * SharedFlow.collect never returns normally, hence the Nothing result: the call stays
     * suspended until its coroutine is cancelled or the collector throws.
     */
    suspend fun dispatchSuspend(collector: FlowCollector<Any?>): Nothing = (target as SharedFlow<Any?>).collect(collector)

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes a one-byte unit tag (0 = unset, 1, 2), followed by the value when a unit is set.
    fun encodeSize(size: Long) {
        // The unit tag comes from the type bits of the packed value. An unset type writes 0 and
        // nothing more. The types matched by 4294967296 and 8589934592 write 1 and 2, and any
        // other set type writes 0 but is still followed by a float.
        // A packed TextUnit keeps its type in bits 32-39 and its value's float bits in the low 32.
        val unitType = size and 0xFF00000000L
        val unset = unitType == 0L
        var code = 0
        if (!unset) {
            // Example: a size of 10 with the type matched here packs as 0x1_41200000. Masking
            // leaves 4294967296, so code is 1, and the low 32 bits 0x41200000 are then written as
            // the float 10.0.
            if (unitType == 4294967296L) {
                code = 1
            } else if (unitType == 8589934592L) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if ((size and 0xFF00000000L) != 0L) {
            writeFloat(Float.fromBits(size.toInt()))
        }
    }

    /**
     * Runs block with a fresh ChoiceBuilder as its receiver, so the block configures that builder,
     * and then returns what build gives; neither type nor target is used.
     */
    suspend fun buildSuspend(context: Context, transport: SyncRepository, block: suspend ChoiceBuilder.() -> Unit) =
        ChoiceBuilder(context, transport).apply { block() }.build()

    /**
     * Maps a profile installer diagnostic code to its constant name and logs it at debug level; an
     * unknown code logs an empty message.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        val name = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", name)
    }

    /**
     * Logs the result's name and then sets it as the receiver's result code, so target must be the
     * ProfileInstallReceiver that got the broadcast.
     */
    override fun onResultReceived(resultCode: Int, resultData: Any?) {
        val name = when (resultCode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        when (resultCode) {
            // For these three failures, resultData must be a Throwable or null, because it is cast
            // and passed to Log.e as the stack trace.
            ProfileInstaller.RESULT_IO_EXCEPTION,
            ProfileInstaller.RESULT_PARSE_EXCEPTION,
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND,
                -> Log.e("ProfileInstaller", name, resultData as Throwable?)

            else -> {
                Log.d("ProfileInstaller", name)
            }
        }

        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Works like enqueueQuestion, except that the request gets 1 instead of 0 as its last argument
     * and the block takes a QuestionsReceptionScope receiver.
     */
    fun enqueueAnswer(id: Int, block: Function2<QuestionsReceptionScope, Continuation<Unit>, Any?>) {
        val answer = QuestionRequest(this, block, null, 1)
        if ((target as MutableIntObjectMap<Any?>).put(id, answer) !== null) {
            error("duplicated question ID")
        }
    }

    /**
     * Returns a Compose state that becomes true once EmojiCompat has loaded; EmojiCompat.get
     * throws if it was never initialized.
     */
    fun fontLoadState(): State<Boolean> {
        val emoji = EmojiSupport.get()
        // A load that has already succeeded needs no callback, so a fixed true state is returned.
        if (emoji.loadState == 1) {
            return FixedFlag(true)
        }
        val state = mutableStateOf(false)
        // Only onInitialized is overridden, so if loading fails, the state stays false for good.
        emoji.registerInitCallback(object : EmojiSupport.InitCallback() {
            override fun onInitialized() {
                state.value = true
            }
        })
        return state
    }

    /**
     * Lets block configure a fresh AwaitBuilder, then calls resolve with the builder's value as it
     * stands after the block and returns what resolve gives.
     */
    suspend fun awaitResult(context: Context, transport: SyncRepository, block: suspend AwaitBuilder.() -> Unit) =
        with(AwaitBuilder(context, transport)) {
            block()
            this.resolve(this.value)
        }

    /**
     * The map key is startId, while endId and sequenceSize go into the RangeRequest; reusing a
     * startId throws after it has overwritten the earlier entry.
     */
    fun enqueueRange(startId: Int, endId: Int, sequenceSize: Int) {
        val seq = RangeRequest(endId, sequenceSize, null)
        if ((target as MutableIntObjectMap<Any?>).put(startId, seq) !== null) {
            error("duplicated question ID")
        }
    }

    /**
     * Reads the settings cache file in target as JSON. It returns null both when the file is
     * absent and when reading or parsing fails, so a caller cannot tell these cases apart.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fis: FileInputStream? = null
        return try {
            val settingsCacheFile = target as File
            if (settingsCacheFile.exists()) {
                fis = FileInputStream(settingsCacheFile)
                val settings = IoUtils.readFully(fis)
                JSONObject(settings)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            // Runs on every return and exception path, so a stream opened before a read or parse
            // failure is still closed; fis is null when no stream was opened.
            IoUtils.closeQuietly(fis, "Error while closing settings cache file.")
        }
    }

    /**
     * Resumes each pending continuation with Unit in vector order and then empties the vector in
     * one step. Unlike cancelAll, it loops over the live vector, so resuming must not remove
     * entries while the loop runs.
     */
    fun resumeAll() {
        val requests = target as MutableVector<*>
        for (index in 0 until requests.size) {
            (requests[index] as PendingRequest).continuation.resume(Unit)
        }
        requests.clear()
    }

    /**
     * The steps a type-13 bridge has enqueued, by event id: the registry a bot's handler looks its
     * events up in.
     */
    val flow: IntObjectMap<Any?>
        get() = target as MutableIntObjectMap<Any?>

    /**
     * Stores the task function itself under id, without wrapping it in a request object as the
     * other enqueue methods do.
     */
    fun enqueueTask(id: Int, task: Function3<Context, BotManager, Continuation<Any?>, Any?>) {
        if ((target as MutableIntObjectMap<Any?>).put(id, task) !== null) {
            error("duplicated question ID")
        }
    }

    /**
     * Registers under [id] a step that waits for the event function [callback]
     * ((Context, BotManager) -> Flow<Int>?) and goes on with the event it gives.
     */
    fun enqueueCallback(id: Int, callback: Function2<*, *, *>) {
        if ((target as MutableIntObjectMap<Any?>).put(id, CallbackRequest(id, callback)) !== null) {
            error("duplicated question ID")
        }
    }

    /**
     * Builds a type-1 bridge whose target is a MainThreadExecutor that posts through a Handler on
     * the given looper.
     */
    constructor(looper: Looper) : this(1, MainThreadExecutor(1, Handler(looper))) {
        Looper.getMainLooper()
    }

    constructor(c: Char, id: Int) : this(id, null)

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var mainInstance: Bridge? = null

        @JvmStatic
        fun getInstance(): Bridge {
            // Every call takes the lock, so concurrent first calls create only one instance and
            // one handler thread.
            synchronized(lock) {
                if (mainInstance != null) {
                    return mainInstance!!
                }
                val thread = HandlerThread("MLHandler", 9)
                // The thread must be started before its looper is read: HandlerThread.getLooper
                // returns null for a thread that is not alive, and otherwise waits until the
                // looper exists.
                thread.start()
                val looper = thread.looper
                mainInstance = Bridge((looper))
            }
            return mainInstance!!
        }
    }
}
