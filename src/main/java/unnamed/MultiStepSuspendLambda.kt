// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import formatting.NameFormatter

import android.content.Context
import com.garvivel.android.messenger.R
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.xavatar.packs.DownloadArchivesWorker
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import io.ktor.client.statement.HttpResponse as HttpResult
import io.ktor.client.statement.HttpStatement as PreparedRequest
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit as DurationUnitKind
import kotlin.time.toDuration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.webrtc.IceCandidate
import kotlin.Unit

/**
 * A resume value's check: the value comes raw (invoke passes Unit), so the standard library's
 * Result.throwOnFailure, whose receiver the compiler unboxes from a Result, would fail on every
 * first entry with a ClassCastException; ResultChecks hands the raw value on to it.
 */
private fun Any?.throwOnFailure() = ResultChecks.throwOnFailure(this)

/**
 * Several suspend lambdas sharing one class: [caseIndex] selects the body run by [invokeSuspend],
 * [label] is the resume point and [firstArg] holds the receiver or the state kept across suspensions.
 */
class MultiStepSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Resume point of the state machine: 0 on first entry, 1 after the first suspending call and,
    // in case 13 only, 2 after the second; every case except 13 throws on any label other than 0
    // or 1.
    @JvmField var label = 0
    // Chooses both the constructor that create uses and the branch that invokeSuspend runs;
    // invokeSuspend throws for a kind it has no branch for.
    @JvmField val caseIndex: Int
    // Per-case input that create copies into each new instance unchanged, for example the flow in
    // case 5, the flow array in case 20, the archive repository in case 13 and the request builder
    // in case 27.
    @JvmField val secondArg: Any?
    @JvmField val captured: Any?
    @JvmField var firstArg: Any? = null

    // The five constructors assign the same fields and differ only in parameter order; only the
    // first and last also take a firstArg, and the other three leave it null until create or
    // invokeSuspend sets it.
    constructor(
        firstArg: Any?,
        continuation: Continuation<Any?>?,
        secondArg: Any?,
        captured: Any?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.captured = captured
    }

    // Used by create for cases 1, 5, 7, 11, 14, 15 and 20, which then store the receiver in
    // firstArg.
    constructor(
        secondArg: Any?,
        continuation: Continuation<Any?>?,
        captured: Any?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.captured = captured
    }

    // Used by create for cases 3 and 23 and by case 4 to build its inner kind-3 lambda with no
    // receiver.
    constructor(
        continuation: Continuation<Any?>?,
        secondArg: Any?,
        captured: Any?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.captured = captured
    }

    // Used by create for cases 0, 2, 8, 13, 16, 17, 18, 19, 21 and 24; only the first six of these
    // get the receiver afterwards.
    constructor(
        secondArg: Any?,
        captured: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.captured = captured
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        captured: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.captured = captured
    }

    // p1 is the receiver and p2 the caller's continuation; a fresh copy is made so each call
    // starts at label 0, and it is run with Unit, which the first throwOnFailure check lets
    // through.
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p2 as Continuation<*>, p1) as MultiStepSuspendLambda).invokeSuspend(Unit)

    // Builds a new instance whose completion is the given continuation, so the instance that
    // create is called on keeps its own label and firstArg.
    override fun create(
        continuation: Continuation<*>,
        receiver: Any?,
    ): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        val lambda =
            when (caseIndex) {
                // Receiver-taking cases: the new instance gets the receiver as its firstArg, which
                // invokeSuspend reads as the flow collector, scope or block target.
                0, 2, 8, 17, 18, 19 ->
                    MultiStepSuspendLambda(secondArg, captured, completion, caseIndex).also { it.firstArg = receiver }
                1, 5, 7, 11, 14, 15, 20 ->
                    MultiStepSuspendLambda(secondArg, completion, captured, caseIndex).also { it.firstArg = receiver }
                3, 23 ->
                    MultiStepSuspendLambda(completion, secondArg, captured, caseIndex).also { it.firstArg = receiver }
                // These cases carry their own firstArg forward and ignore the receiver; case 4,
                // for example, keeps the value it hands to FlowOps.collectWith.
                4, 9, 10 -> MultiStepSuspendLambda(firstArg, completion, secondArg, captured, caseIndex)
                6, 12, 22, 25, 26, 27, 28 -> MultiStepSuspendLambda(firstArg, secondArg, captured, completion, caseIndex)
                // No receiver is stored here, so firstArg starts null; case 13 later uses that
                // slot for its read buffer.
                13, 16, 21, 24 -> MultiStepSuspendLambda(secondArg, captured, completion, caseIndex)
                else -> MultiStepSuspendLambda(firstArg, secondArg, captured, completion, 29)
            }
        // The new instance is returned as the continuation that the caller resumes or invokes.
        return lambda as Continuation<Unit>
    }

    // Returns COROUTINE_SUSPENDED when a nested call suspends, after which a later resume
    // re-enters with the label set just before that call; otherwise it returns Unit once the case
    // finishes.
    override fun invokeSuspend(result: Any?): Any? {
        // Unit stays the result unless a nested call suspends.
        var outcome: Any? = Unit
        when (caseIndex) {
            3 -> {
                val receiver = firstArg
                // A resume at label 1 only rethrows a failure carried by the result, since nothing
                // after the nested call remains to run.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // The receiver and both stored values go into a kind-10 ReceiverBlock that
                    // Scopes.withScope runs with this lambda as its continuation.
                    val block = ReceiverBlock(receiver, null, secondArg, captured, 10)
                    // The receiver is already captured in the block, so the slot is emptied before
                    // suspending.
                    firstArg = null
                    label = 1
                    if (Scopes.withScope(block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            4 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Builds a kind-3 lambda sharing this instance's secondArg and captured;
                    // FlowOps.collectWith receives it together with firstArg.
                    val inner = MultiStepSuspendLambda(null, secondArg, captured, 3)
                    label = 1
                    if (FlowOps.collectWith(firstArg, inner, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            5 -> {
                val scope = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val flow = secondArg as Flow<Any?>
                    // firstArg is cast to a CoroutineScope and captured to a ContactDialogBinding
                    // to build the kind-2 collector that receives every value of the flow.
                    val collector = ProfileBindingCollector(scope as kotlinx.coroutines.CoroutineScope?, captured as ContactDialogBinding, 2)
                    firstArg = null
                    label = 1
                    // The collect call runs with this lambda as its completion, so the end of the
                    // flow resumes it at label 1.
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            6 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // firstArg must be a PreferencesStore; a kind-5 ArgumentBlock built from
                    // secondArg and captured is passed to update as the edit applied to the
                    // MutablePreferences.
                    val store = firstArg as PreferencesStore
                    val block = ArgumentBlock(secondArg, captured, null, 5)
                    label = 1
                    if ((suspend { store.update(block as suspend (androidx.datastore.preferences.core.MutablePreferences) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            13 -> {
                val pack = captured as ItemArchive
                val worker = secondArg as ArchiveRepository
                val buffer: ByteArray
                val body: Any?
                if (label == 2) {
                    buffer = firstArg as ByteArray
                    result.throwOnFailure()
                    body = result
                } else {
                    val response: Any?
                    if (label == 1) {
                        result.throwOnFailure()
                        response = result
                    } else if (label == 0) {
                        result.throwOnFailure()
                        val client = worker.httpClient
                        val url = pack.uri
                        val builder = RequestBuilder()
                        builder.url.takeFrom(url)
                        val timeout = TimeoutConfig()
                        // Five minutes gives 300000 milliseconds; the setter validates the value
                        // as it is set as the request timeout.
                        val timeoutMillis = 5.toDuration(DurationUnitKind.MINUTES).inWholeMilliseconds
                        // A five-minute request timeout, that is 300000 milliseconds, is attached
                        // to this GET through the HttpTimeout capability.
                        timeout.requestTimeoutMillis = timeoutMillis
                        builder.setCapability(HttpTimeoutCapability, timeout)
                        builder.method = RequestMethod.Get
                        val statement = PreparedRequest(builder, client)
                        // The slot stays empty until the buffer needs to be kept across the body
                        // suspension.
                        firstArg = null
                        label = 1
                        // Executing the prepared statement suspends with label 1, so a later
                        // resume continues at the status check.
                        response = (suspend { statement.execute() }).startCoroutineUninterceptedOrReturn(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val httpResult = response as HttpResult
                    // Any status outside the 2xx range throws an IllegalStateException carrying
                    // the status, so the body is never read.
                    if (!httpResult.status.isSuccess()) {
                        error("unexpected status code: " + httpResult.status)
                    }
                    // Allocated before the second suspension and stored in firstArg, so the same
                    // buffer is used after resuming at label 2.
                    buffer = ByteArray(4096)
                    firstArg = buffer
                    label = 2
                    body = (suspend { httpResult.bodyAsChannel() }).startCoroutineUninterceptedOrReturn(this)
                    if (body === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The body channel is read as a blocking InputStream through an 8192-byte buffered
                // stream that feeds the ZIP reader.
                val input = (body as ByteReadChannel).toInputStream()
                val stream = BufferedInputStream(input, 8192)
                ZipInputStream(stream).use { zip ->
                    val appContext = worker.appContext
                    val packId = pack.uuid
                    val noBackupFilesDir = appContext.noBackupFilesDir
                    // Files go to noBackupFilesDir/packs/<uuid>; the canonical form is needed for
                    // the containment check below to compare like with like.
                    val outputDir =
                        noBackupFilesDir.resolve("packs").resolve(packId.toString()).canonicalFile
                    outputDir.mkdirs()
                    var entry = zip.nextEntry
                    while (entry != null) {
                        try {
                            // An entry named ../x resolves canonically to packs/x, which lies
                            // outside packs/<uuid>; Kotlin's File.startsWith compares whole path
                            // components, so a sibling such as packs/<uuid>-x is also rejected.
                            val file = File(outputDir, entry.name)
                            val canonicalFile = file.canonicalFile
                            // Refuse entries whose path resolves outside the pack directory.
                            if (!canonicalFile.startsWith(outputDir)) {
                                throw SecurityException("zip entry try to escape output dir: " + entry.name)
                            }
                            // Directory entries create nothing here, because parent folders are
                            // made for each file as it is written.
                            if (!entry.isDirectory) {
                                if (AppLog.isLoggable(3, "xavatar")) {
                                    AppLog.log(3, "xavatar", "extracting file: " + entry.name, null)
                                }
                                file.parentFile?.mkdirs()
                                // Copies the entry in chunks of up to 4096 bytes until read
                                // returns -1 at the end of the entry, so an entry of 10000 bytes
                                // takes at least three writes.
                                BufferedOutputStream(FileOutputStream(file), 8192).use { output ->
                                    var read = zip.read(buffer)
                                    while (read >= 0) {
                                        output.write(buffer, 0, read)
                                        read = zip.read(buffer)
                                    }
                                }
                            }
                        } finally {
                            // Runs even when an entry is rejected or a write fails, so the entry
                            // is closed before the exception leaves the loop.
                            zip.closeEntry()
                            entry = zip.nextEntry
                        }
                    }
                }
                return outcome
            }
            // firstArg is the downstream FlowCollector; secondArg is the array of source flows
            // combined into it, and a kind-8 CombineTransform built from captured maps each array
            // of latest values.
            20 -> {
                val collector = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val transform = CombineTransform(null, captured, 8)
                    firstArg = null
                    label = 1
                    if (CombineSupport.combineInternal(this, collector as FlowCollector<Any?>, ArrayFactories.DEFAULT, transform as suspend FlowCollector<Any?>.(Array<Any?>) -> unnamed.Unit, secondArg as Array<out Flow<Any?>>) ===
                        COROUTINE_SUSPENDED
                    ) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            27 -> {
                val builder = secondArg as RequestBuilder
                if (label != 0) {
                    // Any label other than 0 or 1 is rejected before the result is checked.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // firstArg holds the delay in milliseconds as a Long; after it elapses, a
                    // timeout exception is raised for the request in secondArg.
                    val delay = (firstArg as Long).toDuration(DurationUnitKind.MILLISECONDS)
                    label = 1
                    if ((suspend { kotlinx.coroutines.delay(delay) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val url = builder.url
                val urlText = url.buildString()
                // The reported timeout is the request timeout read from the HttpTimeout capability
                // in the request attributes, and it is null when either the capability map or that
                // entry is absent.
                val capabilities = builder.attributes.getOrNull(ENGINE_CAPABILITIES_KEY) as Map<Any?, Any?>?
                val timeout = (if (capabilities != null) capabilities[HttpTimeoutCapability] else null) as TimeoutConfig?
                val timeoutMillis = if (timeout != null) timeout.requestTimeoutMillis else null
                // Built with the full URL text and that timeout, but never thrown; it only serves
                // as the cause of the cancellation below.
                val exception: Throwable = HttpRequestTimeoutException(urlText, timeoutMillis, null)
                val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
                if (logger.isTraceEnabled) {
                    logger.trace("Request timeout: " + url)
                }
                // The message is non-null here because HttpRequestTimeoutException builds it from
                // its arguments; captured must be the request's Job, which is cancelled with that
                // message and this exception as the cause.
                val message = exception.message!!
                (captured as kotlinx.coroutines.Job).cancel(message, exception)
                return outcome
            }
            else -> throw IllegalStateException("MultiStepSuspendLambda kind $caseIndex")
        }
    }
}
