/*
 * Holds two flow-producing suspend blocks in one class, chosen by switch. Switch 0 walks the int
 * chunks of an IntChunkedArray in steps of 6 and emits each running index whose array entry is not
 * -1. Switch 1 emits the child jobs of a JobHandle. A single ChildNode state gives one emit. An
 * incomplete state with a list is walked from head.next around to the head, emitting each
 * ChildNode's childJob. Before each emit the loop position is saved in the fields and label, and a
 * resume restores it. create copies the target with its switch and stores the collector, and
 * invoke runs that fresh copy.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.iw3 as CoroutineSingletons
import kotlin.Unit

/**
 * target is an IntChunkedArray for switch 0 and a JobHandle for any other switch.
 */
class ScanOffsetsCoroutine(@JvmField val target: Any?, completion: Continuation<Any?>?, @JvmField val switch: Int) : IndexedElement(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The fields below keep loop state across a suspension: iterator holds the chunk iterator or
     * the list head, and offsets holds the current chunk or the last emitted node.
     */
    @JvmField var index = 0
    @JvmField var offset = 0
    @JvmField var label = 0
    @JvmField var collector: Any? = null
    @JvmField var iterator: Any? = null
    @JvmField var offsets: Any? = null

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val collector = arg1 as Collector?
        val completion = arg2 as Continuation<*>?
        return when (switch) {
            // Both branches are the same; create is what keeps the switch in the new instance.
            0 -> (create(completion, collector) as ScanOffsetsCoroutine).invokeSuspend(Unit)
            else -> (create(completion, collector) as ScanOffsetsCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>?, collector: Any?): Continuation<*> {
        when (switch) {
            0 -> {
                val coroutine = ScanOffsetsCoroutine(target as IntChunkedArray?, completion as Continuation<Any?>?, 0)
                coroutine.collector = collector
                return coroutine
            }
            else -> {
                val coroutine = ScanOffsetsCoroutine(target as JobHandle?, completion as Continuation<Any?>?, 1)
                coroutine.collector = collector
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (switch) {
            0 -> {
                val array = target as IntChunkedArray
                val collector = this.collector as Collector?
                var index: Int
                var offset: Int
                var chunk: IntArray?
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = array.chunks.iterator()
                        index = 0
                        offset = 0
                        // A null chunk makes the loop fetch the first chunk before any index is
                        // read.
                        chunk = null
                    }
                    1 -> {
                        // Restores the position of the emit that suspended; the step below moves
                        // past it.
                        offset = this.offset
                        index = this.index
                        chunk = this.offsets as IntArray
                        iterator = this.iterator as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        // continue right after the position emitted last
                        offset += 6
                        index += 6
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // offset is reset per chunk but index keeps counting across chunks; e.g. with
                    // two 12-int chunks, index visits 0 and 6, then offset reaches 12, the next
                    // chunk starts at offset 0, and index goes on at 12.
                    if (chunk != null && offset < chunk.size) {
                        // Entries equal to -1 are skipped; the first other entry ends the search
                        // and is emitted.
                        if (array.get(index) != -1) {
                            break
                        }
                        offset += 6
                        index += 6
                        continue
                    }
                    if (!iterator.hasNext()) {
                        // When the chunks run out, the flow completes with no further emit.
                        return done
                    }
                    chunk = iterator.next() as IntArray
                    offset = 0
                }
                val position = Integer(index)
                // All loop state is saved before emit so the label-1 resume continues from this
                // index.
                this.collector = collector
                this.iterator = iterator
                this.offsets = chunk
                this.index = index
                this.offset = offset
                label = 1
                collector!!.emit(this, position)
                return suspended
            }
            else -> {
                val collector = this.collector as Collector?
                var offset: Int
                val head: LinkedNode
                var index: Int
                var node: LinkedNode
                // Label 1 follows the single-child emit, so nothing is left to do; label 2 follows
                // an emit in the middle of the list.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    offset = this.offset
                    index = this.index
                    val child = this.offsets as ChildNode
                    head = this.iterator as ListHead
                    ResultChecks.throwOnFailure(result)
                    // The walk resumes from the node after the one emitted last.
                    node = child.nextNode()
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = (target as JobHandle).currentState()
                    if (state is ChildNode) {
                        val childJob = state.childJob
                        // A ChildNode state is one child only, so the collector is dropped and the
                        // flow ends after this emit.
                        this.collector = null
                        label = 1
                        collector!!.emit(this, childJob)
                        return suspended
                    }
                    // Any other state that is not incomplete, or has no list, ends the flow
                    // without an emit.
                    if (state !is IncompleteState) {
                        return done
                    }
                    head = state.list() ?: return done
                    node = head.next() as LinkedNode
                    index = 0
                    offset = 0
                }
                while (true) {
                    // The list is circular; coming back to the head means every node has been
                    // checked.
                    if (node == head) {
                        return done
                    }
                    if (node is ChildNode) {
                        val childJob = node.childJob
                        this.collector = collector
                        this.iterator = head
                        this.offsets = node
                        this.index = index
                        this.offset = offset
                        label = 2
                        collector!!.emit(this, childJob)
                        break
                    }
                    node = node.nextNode()
                }
                return suspended
            }
        }
    }
}
