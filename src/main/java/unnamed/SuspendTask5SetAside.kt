// SuspendTask5's set-aside kind 0, in r, v and y. This file stays out of the build.
//
// SuspendTask5 is R8's merge of many small suspend lambdas. Kind 0 is the compiled copy of
// SendMessageWorker's link check (every link of the message checked at once, 30 s limit; qf7 is
// GeneratedLinks, jx9 kind 15 the check of one link). Nothing creates it now: SendMessageWorker
// checks its links through NetworkClient.hasDeniedLinks, and the only "SuspendTask5(.., 0)" is
// the class's own v(). It needs more than small mends: the obfuscated qf7, pz7, ic9, jx9, u49,
// qef, lte, fdf, bef, edf, zd1, whose content nothing else shows. SuspendTask5 throws for kind 0.
// The lines below are SuspendTask5's own, unchanged (in y, with the locals the kind reads).

package unnamed

import android.util.Range
import com.garvivel.messenger.messages.SendMessageWorker
import kotlin.uuid.ExperimentalUuidApi

@OptIn(ExperimentalUuidApi::class)
internal fun SuspendTask5.rSetAside(arg: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = y8d.a
        when (kind) {
            0 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
        }
        throw IllegalStateException("SuspendTask5 kind $kind")
}

@OptIn(ExperimentalUuidApi::class)
internal fun SuspendTask5.vSetAside(completion: ft3?, value: Any?): ft3 {
        val kind = this.kind
        val third = this.third
        val second = this.second
        when (kind) {
            0 -> {
                val task = SuspendTask5(first as qf7, second as SendMessageWorker, third as pz7, completion, 0)
                task.receiver = value
                return task
            }
        }
        throw IllegalStateException("SuspendTask5 kind $kind")
}

@OptIn(ExperimentalUuidApi::class)
internal fun SuspendTask5.ySetAside(input: Any?): Any? {
        val kind = this.kind
        val seconds = uv4.SECONDS
        var result: Any? = y8d.a
        val third = this.third
        val second = this.second
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val scope = this.receiver as hw3
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        edf.k(input)
                        value = input
                    } else {
                        zd1.i("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    edf.k(input)
                    val batch = this.first as qf7
                    val ranges = batch.b
                    val parts = ArrayList<Any?>()
                    for (range in ranges as Iterable<Range<*>>) {
                        val part = batch.a(range)
                        if (part != null) {
                            parts.add(part)
                        }
                    }
                    val jobs = ArrayList<Any?>()
                    val worker = second as SendMessageWorker
                    val params = third as pz7
                    val size = parts.size
                    var i = 0
                    while (i < size) {
                        val item = parts[i]
                        i++
                        val part = item as ic9
                        jobs.add(qef.b(scope, null, jx9(worker, part, params, null, 15), 3))
                    }
                    // Kind 0: all part sends are awaited together under a 30 second limit, and
                    // only parts for which batch.a returns non-null are sent.
                    val timeout = bef.o(30, seconds)
                    val awaitJobs = u49(jobs, null, 17)
                    // The scope is cleared before suspending so it is not kept after the send jobs
                    // start.
                    this.receiver = null
                    this.label = 1
                    value = lte.k(fdf.q(timeout), awaitJobs, this)
                }
                return value
            }
        }
        throw IllegalStateException("SuspendTask5 kind $kind")
}
