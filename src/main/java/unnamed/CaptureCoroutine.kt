/*
 * Runs two resumable state machines in one class, chosen by kind. Kind 2 drains a queue of Message
 * objects for an IntentProcessor: it hands each Intent to process and marks its start id complete.
 * Kind 4 reads the available bytes from a channel into a buffer. r builds a fresh instance through
 * v for each start and then runs the body y with Unit. Before any suspension, y saves everything
 * it needs into the fields and restores it from them on resume. The fields are shared slots whose
 * meaning depends on kind, so each kind must be built by the constructor that fills its slots.
 */
package unnamed

import android.content.Intent
import android.os.Message
import android.util.Log
import io.ktor.utils.io.ByteReadChannel as DataChannel
import io.ktor.utils.io.readAvailable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.IntRef as qla

class CaptureCoroutine : RawSuspendLambda, mu5 {
    /**
     * Resume state for kind 4. In kind 2 it keeps the start id of the message being processed
     * across a suspension.
     */
    var label: Int = 0
    val kind: Int
    /**
     * Kind 2 keeps its iterator here; kind 4 keeps the channel.
     */
    var first: Any? = null
    /**
     * Kind 2 keeps the current message here and clears it before each wait on the iterator; kind 4
     * keeps the byte buffer.
     */
    var second: Any? = null
    /**
     * Offset into the buffer for kind 4. In kind 2 it is the resume state: 0 at start, 1 while
     * awaiting the iterator, 2 while awaiting process.
     */
    var code: Int = 0
    /**
     * Kind 2 keeps its IntentProcessor here; kind 4 keeps the IntRef whose element is the byte
     * count.
     */
    var third: Any? = null

    /**
     * Fills the kind 4 slots. The IntRef's element is read only once, when the body first runs, so
     * changing it afterwards does not affect a read that has started.
     */
    constructor(channel: DataChannel, data: ByteArray, i: Int, ref: qla, ft: ft3?) : super(2, ft) {
        kind = 4
        first = channel
        second = data
        code = i
        third = ref
    }

    constructor(t: IntentProcessor, ft: ft3?) : super(2, ft) {
        kind = 2
        third = t
    }

    constructor(o: Any?, i: Int, o1: Any?, o2: Any?, ft: ft3?, i1: Int) : super(2, ft) {
        kind = i1
        first = o
        code = i
        second = o1
        third = o2
    }

    /**
     * Every start goes through v, so each invocation gets its own instance and state, and the body
     * then runs with Unit as its initial result.
     */
    override fun r(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        return when (kind) {
            else ->
                (v(p2 as ft3, p1 as hw3) as CaptureCoroutine).y(unit)
        }
    }

    /**
     * Creates a new instance carrying this one's captured fields; kind 6 also stores the scope
     * value in first, which the body reads at state 0.
     * Kinds 0, 1, 3, 5 and 6 stand in CaptureCoroutineSetAside.kt, out of the build; v and y
     * throw for them.
     */
    override fun v(ft: ft3, value: Any?): ft3 {
        return when (kind) {
            2 -> CaptureCoroutine(third as IntentProcessor, ft)
            4 -> CaptureCoroutine(first as DataChannel, second as ByteArray, code, third as qla, ft)
            else -> throw IllegalStateException("CaptureCoroutine kind $kind")
        }
    }

    override fun y(o: Any?): Any? {
        val unit: Any = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            2 -> {
                val processor = third as IntentProcessor
                // in this branch "code" holds the resume state and "label" the message's start id
                val state = code
                var startId = 0
                var message: Message? = null
                var iterator: ChannelIteratorAdapter? = null
                var processed: Any? = null
                var hasNextResult: Any? = null
                var next: ChannelIteratorAdapter? = null
                var error: Throwable? = null
                var step: Int
                // Each resume continues from the saved state. State 2 restores the start id,
                // message and iterator and treats a failed process call as an error to report.
                // State 1 takes the iterator's answer. State 0 builds the iterator over the
                // processor's queue.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        startId = label
                        message = second as Message
                        iterator = first as ChannelIteratorAdapter
                        // A failure from process goes to the error step, which reports it and
                        // still completes the start id.
                        try {
                            ResultChecks.throwOnFailure(o)
                            processed = o
                            step = 2
                        } catch (e: Throwable) {
                            error = e
                            step = 3
                        }
                    } else {
                        iterator = first as ChannelIteratorAdapter
                        // Unlike state 2, a failure here is not caught and ends the body.
                        ResultChecks.throwOnFailure(o)
                        hasNextResult = o
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val queue = processor.queue
                    next = ChannelIteratorAdapter(queue)
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            first = next
                            // The message slot is cleared before the wait, so no recycled message
                            // stays referenced while suspended.
                            second = null
                            code = 1
                            // code is set to 1 before the call, so a resume after a suspension
                            // continues at step 1 with the iterator's Boolean answer.
                            hasNextResult = next!!.a(this)
                            if (hasNextResult === suspended) {
                                return suspended
                            }
                            iterator = next
                            step = 1
                            continue@loop
                        }
                        1 -> {
                            // False ends the whole body with Unit. True takes the next element as
                            // a Message whose arg1 is its start id.
                            if (hasNextResult as Boolean) {
                                message = iterator!!.c() as Message
                                startId = message.arg1
                                try {
                                    val obj = message.obj
                                    val intent: Intent? = if (obj is Intent) obj else null
                                    // The iterator, message and start id go into the fields before
                                    // process is called, because a suspended call resumes through
                                    // y with only the fields left. Example: arg1 = 7 with an
                                    // Intent stores label = 7 and code = 2, and a true result
                                    // later completes 7.
                                    if (intent != null) {
                                        first = iterator
                                        second = message
                                        label = startId
                                        code = 2
                                        processed = processor.process(intent, startId)
                                        if (processed === suspended) {
                                            return suspended
                                        }
                                        step = 2
                                        continue@loop
                                    }
                                    // A message whose obj is not an Intent is completed at once
                                    // without processing.
                                    processor.complete(startId)
                                } catch (e: Throwable) {
                                    error = e
                                    step = 3
                                    continue@loop
                                }
                            } else {
                                return unit
                            }
                        }
                        2 -> {
                            try {
                                // A false result from process leaves the start id uncompleted
                                // here.
                                if (processed as Boolean) {
                                    processor.complete(startId)
                                }
                            } catch (e: Throwable) {
                                error = e
                                step = 3
                                continue@loop
                            }
                        }
                        else -> {
                            // Any caught failure is reported under the core tag, and the start id
                            // is still completed, so the loop goes on to the next message.
                            ErrorLog.report("core", error)
                            processor.complete(startId)
                        }
                    }
                    // Every handled message, completed or not, is recycled before the next wait on
                    // the iterator.
                    next = iterator
                    message!!.recycle()
                    step = 0
                }
            }
            4 -> {
                // Kind 4 has two states: 0 starts the read, and 1 returns the value it resumed
                // with.
                val state = label
                val result: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(o)
                        result = o
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val channel = first as DataChannel
                    val data = second as ByteArray
                    val offset = code
                    // Example: code = 16 and element = 64 read up to 64 bytes into data starting
                    // at index 16.
                    val count = (third as qla).element
                    // label becomes 1 before the read starts, so a suspended read resumes into the
                    // state 1 branch.
                    label = 1
                    // The read runs with this coroutine as its completion. A result that is ready
                    // at once is returned directly; otherwise the suspension marker is returned.
                    result = (suspend { channel.readAvailable(data, offset, count) }).startCoroutineUninterceptedOrReturn(this)
                }
                return result
            }
            else -> throw IllegalStateException("CaptureCoroutine kind $kind")
        }
    }
}
