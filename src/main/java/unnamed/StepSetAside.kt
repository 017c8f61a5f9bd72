// Step's set-aside kinds: 0 to 8, 12 to 28, and 29 (the former else branch, for any caseIndex above 28).
// This file stays out of the build.
//
// Step is R8's merge of many suspend lambdas, one per caseIndex. Only kinds 10 and 11 are created
// outside the class (InjectedFragment3.onViewCreated-style setup: Step(options, null, y, this, 10) and
// Step(limitedFlow, null, this, 11)), and kind 10 creates kind 9; those three stay. Nothing else creates
// the kinds below (grep of "Step(" over src, Java and Kotlin, and of import aliases of Step): kind 4's
// only creator, SuspendBlockCall.kt, is created by nothing; kinds 16 and 22 are made only by kinds 17
// and 23, which nothing makes. Each needs more than small mends, missing classes whose content no file
// shows (names as the full Kotlin check reports them):
//   0 ChannelHolder, BadgeRegistration;  1 AnchoredDragFinishedSignal (internal to Compose foundation);
//   2 ValueProducer, SnapshotFlows, ForwardingCollector;  3, 4 Block3/Block4, Animator2, DragPosition;
//   5 ValueSource, StateValue, ReadLambda, WritableState;  6 WebServiceBase, ResponseConverter, ReceiveSink;
//   7 ZipContext's image request: ImageInput, ImageResult, ImageLoadSuccess/Error, PainterValue;
//   8 WritableState, ClientCache.load;  12 ReportCoordinator, ArrayBuffer(2), CancellableCall, Rect3;
//   13 BotKind, CountMessage;  14 ClassroomRemoteApi, Dispatcher3, ChatsApi, TaskFlow, ActionRequest;
//   15 ConnectionUtils2, Flow;  16, 17, 18 AuxContext, Context3;  19 Context4/5/6, CallbackHolder;
//   20, 21 FlowHost, CoroutineLauncher2, FlowOperator, QueueLambda, Collector2;  22, 23 Continuation4,
//   Flow3, TaskFlow2, Rect4;  24 ReceiveSink, ChannelUtils, Rect5;  25 DialogAction, FlowCollector<Any?>,
//   ServiceRegistry, RepeatHelper;  26, 27 Connection2, JobHandle, SessionUtils, CloseCode;
//   28 Context7/8, AccountLookup, CallerFlow;  29 ServiceRegistry, WritableState, Collector3, RepeatHelper.
// Step's create and invokeSuspend throw for these kinds. The lines below are their branches of the two
// `when (caseIndex)`, as they stood, and the one import only they read.

package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import unnamed.ResultChecks as ResultUtils
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import unnamed.iw3 as SuspendState
import unnamed.Preconditions as CoroutineIntrinsicsKt
import unnamed.CallTracker as ValueRef
import unnamed.SuspendLambda as CoroutineLambda
import unnamed.ft3 as CoroutineContinuation
import unnamed.ki5 as Flow2
import unnamed.InjectedFragment3 as Fragment3
import android.content.Context
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import io.ktor.utils.io.ByteReadChannel
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

/** Step.create's branches for the set-aside kinds. */
internal fun Step.createSetAside(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (caseIndex) {
            0 -> Step(receiver as ChannelHolder?, firstArg as BadgeRegistration?, secondArg as CompletionCallback?, completion, 0)
            1 -> Step(receiver as Function2<Any?, Any?, Any?>?, firstArg, secondArg as CoroutineScope2?, completion, 1)
            2 -> {
                val p1 = Step(firstArg as ValueProducer?, secondArg as Function2<Any?, Any?, Any?>?, completion, 2)
                p1.receiver = value
                p1
            }
            3 -> {
                val p1 = Step(firstArg as Block3?, secondArg as Animator2?, completion, 3)
                p1.receiver = value
                p1
            }
            4 -> {
                val p1 = Step(firstArg as Block4?, secondArg as Animator2?, completion, 4)
                p1.receiver = value
                p1
            }
            5 -> {
                val p1 = Step(firstArg as ValueSource?, secondArg as StateValue?, completion, 5)
                p1.receiver = value
                p1
            }
            6 -> {
                val p1 = Step(firstArg as WebServiceBase?, secondArg as ResponseConverter?, completion, 6)
                p1.receiver = value
                p1
            }
            7 -> Step(firstArg as ZipContext?, secondArg as ImageInput?, completion, 7)
            8 -> {
                val p1 = Step(secondArg as Context?, completion, 8)
                p1.firstArg = value
                p1
            }
            12 -> Step(receiver as ReportCoordinator?, firstArg as ScreenFragment?, secondArg as SwitchTask?, completion, 12)
            13 -> Step(receiver as Flow2?, firstArg as Function2<Any?, Any?, Any?>?, secondArg as BotKind?, completion, 13)
            14 -> {
                val p1 = Step(firstArg as ClassroomRemoteApi?, secondArg as Dispatcher3?, completion, 14)
                p1.receiver = value
                p1
            }
            15 -> {
                val p1 = Step(firstArg as FlowCollector<Any?>?, secondArg as ConnectionUtils2?, completion, 15)
                p1.receiver = value
                p1
            }
            16 -> {
                val p1 = Step(completion, firstArg as AuxContext?, secondArg as Context3?, 16)
                p1.receiver = value
                p1
            }
            17 -> Step(receiver as Flow2?, completion, firstArg as AuxContext?, secondArg as Context3?, 17)
            18 -> {
                val p1 = Step(firstArg as Flow2?, completion, secondArg as Context3?, 18)
                p1.receiver = value
                p1
            }
            19 -> Step(receiver as Context4?, firstArg as Context5?, secondArg as Context6?, completion, 19)
            20 -> {
                val p1 = Step(secondArg as FlowHost?, completion, 20)
                p1.firstArg = value
                p1
            }
            21 -> {
                val p1 = Step(firstArg as FlowHost?, secondArg as Function2<Any?, Any?, Any?>?, completion, 21)
                p1.receiver = value
                p1
            }
            22 -> {
                val p1 = Step(firstArg as Continuation4?, secondArg as Function2<Any?, Any?, Any?>?, completion, 22)
                p1.receiver = value
                p1
            }
            23 -> Step(receiver as Continuation4?, firstArg as Flow3?, secondArg as Function2<Any?, Any?, Any?>?, completion, 23)
            24 -> {
                val p1 = Step(firstArg, secondArg as ReceiveSink?, completion, 24)
                p1.receiver = value
                p1
            }
            25 -> Step(receiver as DialogAction?, firstArg as Flow2?, secondArg as FlowCollector<Any?>?, completion, 25)
            26 -> Step(secondArg as Connection2?, completion, 26)
            27 -> Step(receiver as JobHandle?, firstArg as JobHandle?, secondArg as Connection2?, completion, 27)
            28 -> Step(receiver as Context7?, firstArg as Context8?, secondArg as Function1<Any?, Any?>?, completion, 28)
            else -> {
                val p1 = Step(firstArg as ServiceRegistry?, secondArg as Flow2?, completion, 29)
                p1.receiver = value
                p1
            }
        }
}

/** Step.invokeSuspend's branches for the set-aside kinds. */
internal fun Step.invokeSuspendSetAside(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        // A label outside the known set means the body was resumed without a
                        // matching suspension.
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val holder = receiver as ChannelHolder
                    val registration = firstArg as BadgeRegistration?
                    resumeLabel = 1
                    if (holder.awaitBadgeRegistration(registration, this) == suspended) return suspended
                }
                (secondArg as CompletionCallback?)?.run()
                return Unit2.INSTANCE
            }
            1 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = receiver as Function2<Any?, Any?, Any?>
                    val value = firstArg
                    resumeLabel = 1
                    if (block.invoke(value, this) == suspended) return suspended
                }
                // The scope is cancelled only after the block has finished, which ends sibling
                // work with the drag-finished signal.
                CoroutineUtils.cancel(secondArg as CoroutineScope2?, AnchoredDragFinishedSignal())
                return Unit2.INSTANCE
            }
            2 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope2?
                    val sink = ValueRef()
                    val flow = SnapshotFlows.of(firstArg as ValueProducer?)
                    val block = secondArg as Function2<Any?, Any?, Any?>?
                    val collector = ForwardingCollector(sink, scope, 0, block)
                    resumeLabel = 1
                    if (flow.execute(collector, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            3 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as DragPosition?
                    val fn = firstArg as Block3
                    // Both case 3 and case 4 pass the animator's owner to the block, not the
                    // animator itself.
                    val holder = (secondArg as Animator2).owner as AnimationOwner?
                    resumeLabel = 1
                    if (fn.prepare(holder, scope, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            4 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The incoming value is a pair. Its first part is the drag position and its
                    // second is passed to the block as is.
                    val item = receiver as Argument
                    val scope = item.first as DragPosition?
                    val payload = item.second
                    val fn = firstArg as Block4
                    val holder = (secondArg as Animator2).owner as AnimationOwner?
                    resumeLabel = 1
                    if (fn.invoke(holder, scope, payload, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            5 -> {
                val fn = firstArg as ValueSource?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as WritableState?
                    val flow = SnapshotFlows.of(ReadLambda(1, fn))
                    val cf = secondArg as StateValue?
                    val collector = ForwardingCollector(scope, fn, 1, cf)
                    resumeLabel = 1
                    if (flow.execute(collector, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            6 -> {
                val scope = receiver as ReceiveSink?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                        // On resume, the value delivered to the continuation is the case's result.
                        return result
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = (firstArg as WebServiceBase).holder as Context?
                    val fn = secondArg as ResponseConverter?
                    receiver = null
                    resumeLabel = 1
                    val out = EndpointResult.elapsedNanos(context, scope, fn, this)
                    if (out == suspended) return suspended
                    return out
                }
                return null
            }
            7 -> {
                val ti = secondArg as ImageInput
                val r0 = firstArg as ZipContext
                val zi: ZipContext
                val o2: Any?
                if (resumeLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                    val dj = r0.handler
                    if (dj != null) {
                        val qk = r0.buildRequest(ti.source, true)
                        val a1 = ti.loader
                        resumeLabel = 1
                        val yi = (dj as CoroutineDispatchAdapter).handle(a1, qk, this)
                        if (yi == suspended) return suspended
                        r0.updateState(yi as ImageResult)
                        return Unit2.INSTANCE
                    }
                    val qk = r0.buildRequest(ti.source, false)
                    val a1 = ti.loader
                    // The context is saved in receiver so label 2 can read it after resuming.
                    receiver = r0
                    resumeLabel = 2
                    o2 = a1.execute(qk, this)
                    if (o2 == suspended) return suspended
                    zi = r0
                } else if (resumeLabel == 1) {
                    ResultUtils.throwOnFailure(result)
                    r0.updateState(result as ImageResult)
                    return Unit2.INSTANCE
                } else if (resumeLabel == 2) {
                    zi = receiver as ZipContext
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val uk = o2 as ImageLoadResult
                val yi: ImageResult
                // A success always produces a painter. An error produces one only when it carries
                // an image, and otherwise passes null.
                if (uk is ImageLoadSuccess) {
                    val fc1 = PainterFactory.create(uk.image, uk.request.context, zi.painterOption)
                    yi = SuccessState(fc1, uk)
                } else {
                    if (uk !is ImageLoadError) {
                        // The result must be a success or an error. Anything else does not match
                        // any branch.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    var fc: PainterValue? = null
                    val a1 = uk.image
                    if (a1 != null) {
                        fc = PainterFactory.create(a1, uk.request.context, zi.painterOption)
                    }
                    yi = ErrorState(fc, uk)
                }
                r0.updateState(yi)
                return Unit2.INSTANCE
            }
            8 -> {
                var r0 = firstArg as WritableState?
                val o2: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    r0 = receiver as WritableState?
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = secondArg as Context?
                    firstArg = null
                    receiver = r0
                    resumeLabel = 1
                    o2 = ClientCache.load(context, this)
                    if (o2 == suspended) return suspended
                }
                // The state passed in must not be null, or the loaded value cannot be stored.
                r0!!.setValue(o2)
                return Unit2.INSTANCE
            }
            12 -> {
                val q0 = receiver as ReportCoordinator
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val y0 = q0.anchorState
                    val r0 = firstArg as ScreenFragment?
                    val ci1 = secondArg as SwitchTask?
                    val dd = ArrayBuffer2(q0, r0, ci1)
                    resumeLabel = 1
                    val bka1 = dd.compute() as Rect3?
                    if (bka1 == null || SwipeAnchorState.isVisible(y0, bka1, 0L, 0L, 3)) {
                        return Unit2.INSTANCE
                    }
                    // A cancellable continuation that the queue resumes later. This coroutine
                    // suspends on it through the result check below.
                    val g = CancellableCall(1, ContinuationUtils.intercepted(this))
                    g.initCancellation()
                    val er = PendingRequest(dd, g)
                    val vna1 = y0.requestQueue
                    val mf = vna1.requests as ArrayBuffer
                    // The bounds are computed again here. If they have become null since the first
                    // check, the continuation resumes at once and nothing is queued.
                    val bka2 = dd.compute() as Rect3?
                    if (bka2 == null) {
                        g.resumeWith(Unit2.INSTANCE)
                    } else {
                        // The cancel handler is registered before the request is inserted, so a
                        // cancellation at any later point still reaches the queue entry.
                        g.onCancel(CancelHandler(11, vna1, er))
                        // Walks the pending requests from the last index down to the first. An
                        // empty queue skips the loop.
                        val bs = Ranges.until(0, mf.size)
                        val i = bs.first
                        var i1 = bs.last
                        // Insert the new request after the last pending one whose bounds contain it.
                        run outer@{
                            if (i <= i1) {
                                while (true) {
                                    val request = mf.content[i1] as PendingRequest
                                    val bka3 = request.bounds.compute() as Rect3?
                                    if (bka3 != null) {
                                        val bka4 = bka2.intersect(bka3)
                                        // The intersection equals the new bounds only when a
                                        // pending request's bounds fully contain them. The new
                                        // request then goes directly after that one, which keeps
                                        // containing requests ahead of the ones they contain.
                                        if (bka4 == bka2) {
                                            mf.add(i1 + 1, er)
                                            return@outer
                                        }
                                        if (bka4 != bka3) {
                                            val e = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var i2 = mf.size - 1
                                            if (i2 <= i1) {
                                                while (true) {
                                                    (mf.content[i1] as PendingRequest).continuation.cancel(e)
                                                    if (i2 == i1) break
                                                    i2++
                                                }
                                            }
                                        }
                                    }
                                    if (i1 == i) break
                                    i1--
                                }
                            }
                            // Reached when no pending request contains the new bounds, including
                            // when the queue is empty, so the request goes to the front.
                            mf.add(0, er)
                        }
                        // Starts processing only if it is not already running. A running pass is
                        // expected to pick up the newly queued request.
                        if (!y0.isRunning) {
                            y0.start(0L)
                        }
                    }
                    // Returns without suspending if the continuation was already resumed, for
                    // example when the bounds vanished.
                    val o2 = g.result()
                    if (o2 != suspended) {
                        return Unit2.INSTANCE
                    }
                    return suspended
                }
                return Unit2.INSTANCE
            }
            13 -> {
                val o2: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            ResultUtils.throwOnFailure(result)
                            return Unit2.INSTANCE
                        }
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0 = receiver as Flow2?
                    resumeLabel = 1
                    // Only the first element of the flow is used, or null if it ends empty.
                    o2 = FlowTerminals.firstOrNull(q0, this)
                    if (o2 == suspended) return suspended
                }
                val x5c1 = o2 as CountMessage?
                if (x5c1 == null) {
                    val g = secondArg as BotKind?
                    if (LogUtils.isLoggable(6, "bots.manager")) {
                        LogUtils.log(6, "bots.manager", "[$g] bot did return empty init event flow", null)
                    }
                    return Unit2.INSTANCE
                }
                val r0 = firstArg as Function2<Any?, Any?, Any?>
                // Label 2 resumes after the block. It has no more work, so the call just returns
                // Unit.
                resumeLabel = 2
                if (r0.invoke(x5c1, this) != suspended) return Unit2.INSTANCE
                return suspended
            }
            14 -> {
                val q0 = receiver as ChatsApi?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // A streaming source is read from its updates flow. Otherwise a flow over the
                    // current snapshot items is used. Both are collected the same way.
                    val ki: Flow2 = if (q0!!.streaming) {
                        MapEntryBase(q0.updates, q0, 1)
                    } else {
                        TaskFlow(7, q0.snapshot.items)
                    }
                    val r0 = firstArg as ClassroomRemoteApi?
                    val u = secondArg as Dispatcher3?
                    val a1 = ActionRequest(r0, q0, u, null, 11)
                    receiver = null
                    resumeLabel = 1
                    if (FlowCollectors.collectWith(ki, a1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            15 -> {
                val q0 = receiver as CoroutineScope2?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val r0 = firstArg as FlowCollector<Any?>?
                    val dja = (secondArg as ConnectionUtils2).openChannel(q0)
                    receiver = null
                    resumeLabel = 1
                    val o2 = Flow.emitAll(r0, dja, true, this)
                    if ((if (o2 != suspended) Unit2.INSTANCE else o2) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            16 -> {
                val q0 = receiver
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val r0 = firstArg as AuxContext?
                    val jn = secondArg as Context3?
                    val a1 = ActionRequest(q0, null, r0, jn, 13)
                    receiver = null
                    resumeLabel = 1
                    if (CoroutineUtils.scoped(a1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            17 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0 = receiver as Flow2?
                    val r0 = firstArg as AuxContext?
                    val jn = secondArg as Context3?
                    val p1 = Step(null, r0, jn, 16)
                    resumeLabel = 1
                    if (FlowCollectors.collectWith(q0, p1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            18 -> {
                val q0 = receiver as CoroutineScope2?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val r0 = firstArg as Flow2
                    val jn = secondArg as Context3?
                    val il1 = ActionHandler(q0, jn, 6)
                    receiver = null
                    resumeLabel = 1
                    if (r0.collect(il1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            19 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Collects from the source of the state, with a callback that holds the two
                    // context arguments.
                    val q = (receiver as Context4).core.state
                    val r0 = firstArg as Context5?
                    val b = secondArg as Context6?
                    val m1 = CallbackHolder(9, r0, b)
                    resumeLabel = 1
                    if (q.source.collect(m1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            20 -> {
                val f = secondArg as FlowHost
                val q0: StateSnapshot
                val r0: FlowCollector<Any?>
                // Labels 2 and 3 are the resume points after the first value was emitted and after
                // the update stream was forwarded. Labels 0 and 1 still need the initial state.
                if (resumeLabel != 0 && resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        if (resumeLabel == 3) {
                            ResultUtils.throwOnFailure(result)
                            return Unit2.INSTANCE
                        }
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q0 = receiver as Integer2
                    r0 = firstArg as FlowCollector<Any?>
                    ResultUtils.throwOnFailure(result)
                } else {
                    val o2: Any?
                    if (resumeLabel != 0) {
                        r0 = firstArg as FlowCollector<Any?>
                        ResultUtils.throwOnFailure(result)
                        o2 = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        r0 = firstArg as FlowCollector<Any?>
                        firstArg = r0
                        resumeLabel = 1
                        // Reads the current state on the scope's context before anything is
                        // emitted.
                        o2 = CoroutineLauncher2.withContext(f.scope.context(), Continuation3(f, null, 2), this)
                        if (o2 == suspended) return suspended
                    }
                    val state = o2 as StateSnapshot
                    // Only a state of type Integer2 carries a value to emit. A failed state
                    // rethrows its error, a final state ends collection without emitting anything,
                    // and any other state is treated as impossible.
                    if (state !is Integer2) {
                        if (state !is PendingState) {
                            if (state is FailedState) {
                                throw state.error
                            }
                            if (state is FinalState) {
                                return Unit2.INSTANCE
                            }
                            if (state is Ready) {
                                CoroutineIntrinsicsKt.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        CoroutineIntrinsicsKt.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    q0 = state
                    val b = state.value
                    // The collector and state are saved before emitting so they are still
                    // available at label 2.
                    firstArg = r0
                    receiver = state
                    resumeLabel = 2
                    if (r0.emit(b, this) == suspended) return suspended
                }
                // After the first value, the chain forwards later updates. The state just emitted
                // is passed into the filter step.
                val i4c1 = f.stateHolder.updates as UpdateFlow
                val r = Continuation3(f, null, 0)
                val ej = FlowOperator(r, i4c1)
                val p1 = IndexedLambda(2, 2, null)
                val ej1 = FlowOperator(ej, p1, 2)
                val vq = StateFilterLambda(q0, null, 3)
                val ej2 = FlowOperator(ej1, vq, 1)
                val k = TaskFlow(5, ej2)
                val s = CompletionLambda(f, null)
                val cj = HandledFlow(k, s, 0)
                // Cleared before the final suspension because nothing after it reads them.
                firstArg = null
                receiver = null
                resumeLabel = 3
                if (FlowCollectors.emitAllFrom(r0, cj, this) != suspended) {
                    return Unit2.INSTANCE
                }
                return suspended
            }
            21 -> {
                val r0 = firstArg as FlowHost
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                        return result
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0 = receiver as CoroutineScope2
                    val ab = FlowUtils.newDeferred()
                    var a4c1 = r0.stateHolder.current()
                    // An Integer2 state is replaced by Ready holding the same version before it
                    // goes into the message.
                    if (a4c1 is Integer2) {
                        a4c1 = Ready(a4c1.version)
                    }
                    val mu = secondArg as Function2<Any?, Any?, Any?>?
                    val wv = q0.context()
                    val oz = Collector2(mu, ab, a4c1, wv)
                    val l = r0.actor
                    val o2 = (l.messages as ChannelHolder2).trySend(oz)
                    // If the channel is closed, its cause is thrown. A normally closed channel,
                    // one with no cause, gives a ClosedSendChannelException instead.
                    if (o2 is Closed) {
                        val a1 = o2.cause
                        throw a1 ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (o2 is FailureMarker) {
                        CoroutineIntrinsicsKt.throwIllegalState("Check failed.")
                    } else {
                        // getAndIncrement returns 0 only for the message that moves the count from
                        // 0 to 1, so a consumer is launched only when none is pending.
                        if (((l.pending as Counter).count as AtomicInteger).getAndIncrement() == 0) {
                            val scope = l.scope as CoroutineScope2?
                            CoroutineLauncher2.launch(scope, null, null, QueueLambda(l, null, 27), 3)
                        }
                        resumeLabel = 1
                        // The caller waits for the deferred that the message carries and gets its
                        // value as the result.
                        val res = ab.await(this)
                        if (res == suspended) return suspended
                        return res
                    }
                }
                return null
            }
            22 -> {
                val d = (firstArg as Continuation4).activeState
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume still clears the active flag before it
                    // propagates.
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (d as MutableState<Any?>).setValue(false)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0 = receiver as Rect4?
                    (d as MutableState<Any?>).setValue(true)
                    try {
                        val mu = secondArg as Function2<Any?, Any?, Any?>
                        resumeLabel = 1
                        if (mu.invoke(q0, this) == suspended) return suspended
                    } catch (e: Throwable) {
                        (d as MutableState<Any?>).setValue(false)
                        throw e
                    }
                }
                (d as MutableState<Any?>).setValue(false)
                return Unit2.INSTANCE
            }
            23 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0 = receiver as Continuation4
                    val c = q0.gate
                    val b = q0.kind
                    val r0 = firstArg as Flow3?
                    val mu = secondArg as Function2<Any?, Any?, Any?>?
                    val p1 = Step(q0, mu, null, 22)
                    resumeLabel = 1
                    if (CoroutineUtils.scoped(TaskFlow2(r0, c, p1, b, null), this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            24 -> {
                val jf = secondArg as ReceiveSink?
                val r0 = firstArg
                val q0 = receiver as Rect5?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        CoroutineUtils.cancel(jf, e)
                        throw e
                    } catch (e: Throwable) {
                        CoroutineUtils.cancel(jf, createCancellationException("Receive failed", e))
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val ck = r0 as ByteReadChannel
                        val nl = q0!!.channel
                        receiver = null
                        resumeLabel = 1
                        // A limit of Long.MAX_VALUE lets the copy run until the source ends.
                        if (ChannelUtils.copyTo(ck, nl, Long.MAX_VALUE, this) == suspended) return suspended
                    } catch (e: CancellationException) {
                        CoroutineUtils.cancel(jf, e)
                        throw e
                    } catch (e: Throwable) {
                        CoroutineUtils.cancel(jf, createCancellationException("Receive failed", e))
                        throw e
                    }
                }
                try {
                    val ck = r0 as ByteReadChannel
                    // After copying, a close cause recorded on the source is rethrown, so an end
                    // caused by an error is not taken as success.
                    val e2 = ck.closedCause
                    if (e2 != null) throw e2
                } catch (e: CancellationException) {
                    CoroutineUtils.cancel(jf, e)
                    throw e
                } catch (e: Throwable) {
                    CoroutineUtils.cancel(jf, createCancellationException("Receive failed", e))
                    throw e
                }
                return Unit2.INSTANCE
            }
            25 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mc = (receiver as DialogAction).lifecycle as ServiceRegistry?
                    val r0 = firstArg as Flow2?
                    val mi = secondArg as FlowCollector<Any?>?
                    val hn = SuspendTask(r0, mi, null, 16)
                    resumeLabel = 1
                    if (RepeatHelper.repeatOn(mc, Lifecycle.State.STARTED, hn, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            26 -> {
                val mg = secondArg as Connection2
                val bzd1 = mg.session
                val p0 = mg.frames
                // Next cleanup step: 2 finished, 3 send channel closed, 4 receive channel closed,
                // 5 cancelled, 6 closed after cancellation, 7 sending failed, 8 send failure reported,
                // 10 failed with [error].
                var next = 0
                var sendError: Throwable? = null
                var error: Throwable? = null
                when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            resumeLabel = 1
                            // Any failure of process decides which cleanup path follows. It is
                            // caught here rather than thrown straight to the caller.
                            if (mg.process(this) == suspended) return suspended
                            next = 2
                        } catch (e: ClosedSendChannelException) {
                            next = 3
                        } catch (e: ClosedReceiveChannelException) {
                            next = 4
                        } catch (e: CancellationException) {
                            next = 5
                        } catch (e: Throwable) {
                            sendError = e
                            next = 7
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            next = 2
                        } catch (e: ClosedSendChannelException) {
                            next = 3
                        } catch (e: ClosedReceiveChannelException) {
                            next = 4
                        } catch (e: CancellationException) {
                            next = 5
                        } catch (e: Throwable) {
                            sendError = e
                            next = 7
                        }
                    }
                    9 -> {
                        // The Unit stored before the last closeSession call is returned once that
                        // call resumes.
                        val done = firstArg as Unit2
                        ResultUtils.throwOnFailure(result)
                        return done
                    }
                    // These labels are the closeSession calls of the non-failing paths. Once that
                    // call resumes there is nothing left to do.
                    2, 3, 4, 6, 7 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit2.INSTANCE
                    }
                    5 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            next = 6
                        } catch (e: Throwable) {
                            error = e
                            next = 10
                        }
                    }
                    8 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            // The failure-reporting close has finished, so the normal close of
                            // frames and session follows.
                            next = 8
                        } catch (e: Throwable) {
                            error = e
                            next = 10
                        }
                    }
                    10 -> {
                        // The error saved before the last closeSession call is rethrown only after
                        // the session has closed.
                        val e = receiver as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw e
                    }
                    else -> {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When sending fails, the frames channel is cancelled with the send cause before
                // the session is closed with that same cause.
                if (next == 7) {
                    try {
                        p0.cancel(createCancellationException("Failed to send frame", sendError), true)
                        receiver = null
                        resumeLabel = 8
                        if (SessionUtils.closeSessionWith(bzd1, sendError, this) == suspended) return suspended
                        next = 8
                    } catch (e: Throwable) {
                        error = e
                        next = 10
                    }
                }
                if (next == 5) {
                    try {
                        // A close code of 1000 with an empty reason is the normal-closure code in
                        // WebSocket close frames. It is sent when processing was cancelled.
                        val b = CloseCode(1000.toShort(), "")
                        receiver = null
                        resumeLabel = 5
                        if (mg.close(b, null, this) == suspended) return suspended
                        next = 6
                    } catch (e: Throwable) {
                        error = e
                        next = 10
                    }
                }
                when (next) {
                    8 -> {
                        p0.close(null)
                        receiver = null
                        firstArg = Unit2.INSTANCE
                        resumeLabel = 9
                        if (SessionUtils.closeSession(bzd1, this) == suspended) return suspended
                        return Unit2.INSTANCE
                    }
                    10 -> {
                        p0.close(null)
                        // The error is kept in receiver so it survives suspension and can be
                        // rethrown when the call resumes at label 10.
                        receiver = error
                        resumeLabel = 10
                        if (SessionUtils.closeSession(bzd1, this) != suspended) {
                            // If closeSession finished without suspending, the error is thrown
                            // right away.
                            throw error!!
                        }
                        return suspended
                    }
                    6 -> {
                        p0.close(null)
                        receiver = null
                        resumeLabel = 6
                        if (SessionUtils.closeSession(bzd1, this) == suspended) return suspended
                        return Unit2.INSTANCE
                    }
                    4 -> {
                        p0.close(null)
                        resumeLabel = 4
                        if (SessionUtils.closeSession(bzd1, this) == suspended) return suspended
                        return Unit2.INSTANCE
                    }
                    3 -> {
                        p0.close(null)
                        resumeLabel = 3
                        if (SessionUtils.closeSession(bzd1, this) == suspended) return suspended
                        return Unit2.INSTANCE
                    }
                    else -> {
                        p0.close(null)
                        resumeLabel = 2
                        if (SessionUtils.closeSession(bzd1, this) != suspended) return Unit2.INSTANCE
                        return suspended
                    }
                }
            }
            27 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            // Resume after the second join, where the output close still has to
                            // happen.
                            ResultUtils.throwOnFailure(result)
                            (secondArg as Connection2).output.close(null)
                            return Unit2.INSTANCE
                        }
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0: Joinable = receiver as JobHandle
                    resumeLabel = 1
                    // Joins the first job and then the second. The output is closed only after
                    // both have finished, on either path.
                    if (q0.join(this) == suspended) return suspended
                }
                val r0: Joinable = firstArg as JobHandle
                resumeLabel = 2
                if (r0.join(this) == suspended) return suspended
                (secondArg as Connection2).output.close(null)
                return Unit2.INSTANCE
            }
            28 -> {
                val q0 = receiver as Context7?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val a1 = AccountLookup.defaultState
                    val zha1 = AccountLookup.stateFor(q0)
                    val r0 = firstArg as Context8?
                    val dc = FlowMerger.combine(zha1, CallerFlow(null, q0, r0))
                    val yt = secondArg as Function1<Any?, Any?>?
                    val m1 = CallbackHolder(14, q0, yt)
                    resumeLabel = 1
                    if (dc.collect(m1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            else -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0 = receiver as WritableState?
                    val r0 = firstArg as ServiceRegistry?
                    val ki = secondArg as Flow2?
                    val qi = Collector3(ki, q0, null, 0)
                    resumeLabel = 1
                    if (RepeatHelper.repeatOn(r0, Lifecycle.State.STARTED, qi, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
        }
}
