/*
 * Groups unrelated helpers in one object. They format a map as a sorted, padded text section, and
 * copy call records and drafts into ChildData. They also create one shared main-thread executor on
 * demand and split a packed int into group and offset. The last set bridges the Play in-app review
 * flow to coroutines: requestInAppReview and launchInAppReview build a Task, and awaitTask
 * suspends until that Task completes.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo

import java.util.Locale
import java.util.concurrent.ScheduledExecutorService

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object ReviewFlowUtils {
    /**
     * This is fixed at QUIET; currentLogLevel only returns it.
     */
    @JvmField
    val logLevel: LogLevel = LogLevel.QUIET

    /**
     * Volatile lets getMainExecutor read this outside the lock and still see a fully built
     * executor.
     */
    @Volatile
    @JvmField
    var mainExecutor: MainHandlerExecutor? = null

    /**
     * An empty map gives a single "title: (None)" line. Otherwise a title line is followed by one
     * indented line per entry.
     */
    fun appendMapSection(
        builder: StringBuilder,
        title: String,
        map: Map<*, *>
    ) {
        if (map.isEmpty()) {
            builder.append("$title: (None)\n")
        } else {
            builder.append("$title\n")
            // Camera2 keys show their name, and other keys use toString. Object arrays print as
            // "[a, b]". Sorting by key text and then value text makes the output independent of
            // map order.
            val sortedKeys: List<Argument<String, String>> =
                map.map { entry ->
                    val key = entry.key
                    val keyName: String =
                        when (key) {
                            is CameraCharacteristics.Key<*> -> key.name
                            is CaptureRequest.Key<*> -> key.name
                            is CaptureResult.Key<*> -> key.name
                            else -> key.toString()
                        }
                    val value = entry.value
                    val valueString =
                        if (value is Array<*>) {
                            value.joinToString(
                                prefix = "[",
                                postfix = "]",
                                separator = ", ",
                                transform = { it.toString() }
                            )
                        } else {
                            value.toString()
                        }
                    Argument(keyName, valueString)
                }.sortedWith(
                    compareBy({ it.x }, { it.y })
                )

            for ((key, value) in sortedKeys) {
                // Each key is passed with width 50 to StringUtil.padEnd, so that values line up in
                // a column after it.
                val keyString = StringUtil.padEnd(50, key)
                builder.append("  $keyString $value\n")
            }
        }
    }
    /**
     * Both converters pass the same seven fields in the same order, so a record and a draft with
     * equal fields give equal snapshots.
     */
    fun recordToSnapshot(record: CallRecord): ChildData =
        ChildData(record.id, record.from, record.to, record.payload.toModel(), record.sentAt, record.type, record.options.toModel())

    fun draftToSnapshot(draft: MessageDraft): ChildData =
        ChildData(draft.id, draft.from, draft.to, draft.payload.toModel(), draft.sentAt, draft.type, draft.options.toModel())

    /**
     * Double-checked locking: the fast path skips the lock, and the second read inside it stops
     * two threads from each creating a main-looper executor.
     */
    fun getMainExecutor(): ScheduledExecutorService {
        val existing = mainExecutor
        if (existing != null) return existing
        return synchronized(ReviewFlowUtils::class.java) {
            val creating = mainExecutor
            if (creating != null) {
                creating
            } else {
                val fresh =
                    MainHandlerExecutor(
                        Handler(Looper.getMainLooper())
                    )
                mainExecutor = fresh
                fresh
            }
        }
    }

    // A packed value keeps its group above the low three bits.
    fun unpackGroup(i: Int): Int = i ushr 3
    /**
     * For example, 29 unpacks to group 3 (29 ushr 3) and offset 5 (29 and 7).
     */
    fun unpackOffset(i: Int): Int = i and 7

    fun currentLogLevel(): LogLevel = logLevel

    /**
     * Suspends until the launch task completes, and rethrows its exception if it fails.
     */
    suspend fun launchInAppReview(
        manager: com.google.android.play.core.review.b,
        activity: Activity,
        info: ReviewInfo
    ) {
        awaitTask(
            manager.launchReviewFlow(activity, info)
        )
    }

    suspend fun requestInAppReview(manager: com.google.android.play.core.review.b): Any {
        val service = manager.a
        val packageName = service.packageName
        val logger = ReviewService.logger
        logger.info("requestInAppReview (%s)", packageName)
        val connection = service.connection
        val task: Task<*>
        if (connection == null) {
            // Without a connection to the Play Store the request fails with error code -1.
            val args = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", *args)
                )
            }
            // The detail is the message stored for -1 plus a reference suffix, or empty if the
            // table has no entry, so the text reads "Review Error(-1): " followed by the detail.
            val messages = ReviewErrors.messages
            val detail =
                if (!messages.containsKey(-1)) {
                    ""
                } else {
                    messages[-1] +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        ReviewErrors.names[-1] + ")"
                }
            val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1, detail)
            val status = Status(-1, message, null, null)
            task = ReviewTasks.forException(ReviewException(status))
        } else {
            // The request runs on the connection's handler thread. The callback completes the
            // shared TaskSource, whose task is what gets awaited.
            val source = TaskSource()
            val callback = RequestReviewCallback(service, source, source)
            val request = RequestReviewRunnable(connection, source, source, callback)
            connection.handler().post(request)
            task = source.task
        }
        // The !! throws if the review task succeeds with a null result.
        return awaitTask(task)!!
    }

    /**
     * A task that has already completed resumes the coroutine at once. Otherwise success resumes
     * it through the default listener executor, and failure goes through ObserverListener.
     * Cancellation registers no cleanup.
     */
    suspend fun awaitTask(task: Task<*>): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation { }
            if (task.isComplete) {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    // A failed, completed task is assumed to carry an exception; a null one throws
                    // here.
                    continuation.resumeWithException(task.exception!!)
                }
            } else {
                val executor = ListenerExecutors.defaultExecutor
                task.addOnSuccessListener(executor) { result -> continuation.resume(result) }
                task.addOnFailureListener(executor, ObserverListener(continuation))
            }
        }
}
