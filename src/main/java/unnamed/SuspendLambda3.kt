/*
 * Packs seventeen suspendable bodies into one class: cases 0 to 15 plus a default. The body is
 * chosen by caseIndex and fed by the two captured values capture0 and capture1. invoke and create
 * make a fresh copy for each run. invokeSuspend then switches on caseIndex and uses label to tell
 * a start (0) from a resume after the body's suspending call (1, or also 2 for the file read).
 * Most bodies start one suspending call and return Unit or that call's value. The action-mode,
 * active-item and transaction bodies add cleanup on failure and completion. The file body closes
 * its stream and falls back to a default value when the file is missing.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.os.Looper
import android.view.ActionMode
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as ResultKt
import kotlin.coroutines.Continuation
import unnamed.Preconditions as ResultUtils
import kotlin.Unit
import androidx.compose.runtime.MutableState

class SuspendLambda3 : SuspendLambda, Function1<Any?, Any?> {
    var label: Int = 0
    /**
     * Selects which body invokeSuspend runs; the FileRequest constructor always sets 8.
     */
    val caseIndex: Int
    /**
     * Holds the first captured value, except in case 8, which uses it for its open
     * FileInputStream.
     */
    var capture0: Any? = null
    val capture1: Any?

    constructor(request: FileRequest, completion: Continuation<*>?) : super(1, completion) {
        caseIndex = 8
        // capture0 stays null here; the file body fills it only once a stream is open.
        capture1 = request
    }

    constructor(captured0: Any?, captured1: Any?, completion: Continuation<*>?, index: Int) : super(1, completion) {
        caseIndex = index
        capture0 = captured0
        capture1 = captured1
    }

    /**
     * Every caseIndex takes the same path: a fresh copy from create runs invokeSuspend with Unit.
     * Each invocation therefore starts at label 0 with its own label.
     */
    override fun invoke(completion: Any?): Any? {
        return when (caseIndex) {
            else -> (create(completion as Continuation<*>) as SuspendLambda3).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            // Case 8 is rebuilt from the FileRequest alone, so a stream left in capture0 by an
            // earlier run is not carried into the copy.
            8 -> SuspendLambda3(capture1 as FileRequest, completion)
            else -> SuspendLambda3(capture0, capture1, completion, caseIndex)
        }
    }

    /**
     * Each branch checks label first: 0 starts the body, 1 (or 2 in case 8) resumes after the
     * suspending call, and any other value goes to throwIllegalState. On resume, throwOnFailure
     * turns a failed outcome into an exception before the body continues.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        val done: Any = Unit
        var result: Any? = outcome
        when (caseIndex) {
            0 -> {
                val request = capture0 as ActionRequest
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val reader = ActionRequestLambda(request, 1)
                    val block = RequestSuspendLambda(capture1 as SuspendBlock, request, null, 3)
                    label = 1
                    // The snapping below runs only after observe has finished, either directly or
                    // on resume at label 1.
                    if (CoroutineHelpers.observe(reader, block, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val closest = request.positions().closestValue(request.offset())
                if (closest != null) {
                    val position = request.positions().positionOf(closest)
                    // Snaps only when the offset lies within half a unit of the closest value's
                    // position and acceptsValue approves that value. For example, offset 10.3
                    // against position 10.0 differs by 0.3 and sets both states. Offset 10.6
                    // differs by 0.6 and leaves them untouched.
                    if (Math.abs(request.offset() - position) < 0.5f && (request.acceptsValue as Function1<Any?, Any?>).invoke(closest) as Boolean) {
                        (request.targetValue as MutableState<Any?>).setValue(closest)
                        (request.currentValue as MutableState<Any?>).setValue(closest)
                    }
                }
                return done
            }
            1 -> {
                val controller = capture0 as ActionModeController
                // pendingState and view are read up front, so finishActionMode behaves the same on
                // first run and on resume.
                val pendingState = controller.pendingState
                val view = controller.view

                // Clears the pending state and dismisses the action mode on the view's thread
                fun finishActionMode() {
                    // One helper serves normal completion and both failure paths, so all of them
                    // run identical cleanup.
                    pendingState.clear()
                    // A null handler gives a null looper, so a thread with a looper posts instead
                    // of finishing directly. When both sides are null they match, and the mode is
                    // finished in place.
                    if (Looper.myLooper() != view.handler?.looper) {
                        var finishRunnable = controller.finishRunnable
                        if (finishRunnable == null) {
                            // The finish runnable is created once and cached on the controller, so
                            // repeated finishes post the same object.
                            finishRunnable = ControllerRunnable(2, controller)
                            controller.finishRunnable = finishRunnable
                        }
                        view.post(finishRunnable)
                    } else {
                        controller.actionMode?.finish()
                    }
                    val showRunnable = controller.showRunnable
                    if (showRunnable != null) {
                        // A show runnable still queued is removed, so it cannot start a mode after
                        // this finish.
                        view.removeCallbacks(showRunnable)
                    }
                    // Cleared in both branches, even when the finish was only posted.
                    controller.actionMode = null
                }

                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed resume still finishes the mode before the error propagates.
                        finishActionMode()
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val holder = CompletionHolder()
                    val toolbar = capture1 as ToolbarState
                    var callbackData = ActionModeCallbackData(
                        holder,
                        ActionItemLambda(controller, toolbar, 0),
                        ActionItemLambda(controller, toolbar, 1),
                        view
                    )
                    val transform = controller.callbackTransform
                    if (transform != null) {
                        // The transform may replace the callback data; a null result keeps the
                        // original.
                        val transformed = transform.invoke(callbackData) as ActionModeCallbackData?
                        if (transformed != null) {
                            callbackData = transformed
                        }
                    }
                    if (Looper.myLooper() != view.handler?.looper) {
                        var showRunnable = controller.showRunnable
                        if (showRunnable == null) {
                            // Off the view's thread, starting is left to a runnable that is
                            // created once, cached on the controller, and given the callback data
                            // and holder.
                            showRunnable = CallbackRunnable(controller, callbackData, 1, holder)
                            controller.showRunnable = showRunnable
                        }
                        view.post(showRunnable)
                    } else {
                        val mode = view.startActionMode(ActionModeCallback(callbackData), ActionMode.TYPE_FLOATING)
                            ?: return done
                        controller.actionMode = mode
                    }
                    try {
                        label = 1
                        // Suspends until holder.completion finishes. Normal completion below and
                        // any thrown error both end in finishActionMode.
                        if (holder.completion.await(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        finishActionMode()
                        throw e
                    }
                }
                finishActionMode()
                return done
            }
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val source = capture0 as ValueSource
                    val sink = capture1 as ValueSink
                    label = 1
                    // The collect result is returned as is, so a COROUTINE_SUSPENDED marker passes
                    // up to the caller. On resume at label 1, the resumed value is returned
                    // instead.
                    result = source.collect(sink, this)
                }
                return result
            }
            3 -> {
                val item = capture1 as ActiveItem
                // The holder's activeItem is used as a MutableState that shows which item is
                // active.
                val activeState = (capture0 as ActiveItemHolder).activeItem
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (activeState as MutableState<Any?>).setValue(null)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        (activeState as MutableState<Any?>).setValue(item)
                        label = 1
                        if (item.completion.await(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        (activeState as MutableState<Any?>).setValue(null)
                        throw e
                    }
                }
                (activeState as MutableState<Any?>).setValue(null)
                return done
            }
            4 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as GestureNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    // Cases 4, 5, 10, 11, 13 and 14 share this shape: they pass node and scope to
                    // that node type's handle, then return Unit whatever handle produced.
                    if (GestureNode.handle(node, scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            5 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as ClickNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    if (ClickNode.handle(node, scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            6 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val database = capture0 as Database
                    val callback = capture1 as Function1<Any?, Any?>
                    // Builds the transaction block from the callback and database, and returns
                    // whatever runTask yields, including the suspended marker.
                    val block = TransactionBlock(null, callback, database)
                    label = 1
                    result = database.runTask(false, block, this)
                }
                return result
            }
            7 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val action = capture0 as Function2<Any?, Any?, Any?>
                    // The database is obtained from the provider before the action runs, and the
                    // action's result is returned unchanged.
                    val database = (capture1 as DatabaseProvider).provideDatabase()
                    label = 1
                    result = action.invoke(database, this)
                }
                return result
            }
            8 -> {
                val request = capture1 as FileRequest
                // state is read once at entry. 0 means a fresh read, 1 a resume of the first
                // attempt, and 2 a resume of the second, checked read.
                val state = label
                if (state != 2) {
                    // First attempt: a missing file falls through to the checked read below
                    run firstAttempt@{
                        val stream: FileInputStream
                        var failure: Throwable? = null
                        if (state != 0) {
                            if (state != 1) {
                                ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            stream = capture0 as FileInputStream
                            try {
                                ResultKt.throwOnFailure(result)
                            } catch (e: Throwable) {
                                failure = e
                            }
                        } else {
                            ResultKt.throwOnFailure(result)
                            stream = try {
                                FileInputStream(request.file)
                            } catch (e: FileNotFoundException) {
                                // A file that cannot be opened here is not yet an error; control
                                // moves to the second attempt, which checks existence.
                                return@firstAttempt
                            }
                            try {
                                // The stream is stored before reading, so a resume at label 1 can
                                // still close it.
                                capture0 = stream
                                label = 1
                                result = request.serializer.readFrom(stream)
                                if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        try {
                            val error = failure
                            if (error != null) {
                                // The stream is closed with the pending error and that error is
                                // rethrown. A FileNotFoundException among them, from reading or
                                // closing, is caught just below, and the second attempt runs.
                                StreamUtils.closeFinally(stream, error)
                                throw error
                            }
                            StreamUtils.closeFinally(stream, null)
                            // A successful first read ends the body here with the serializer's
                            // value.
                            return result
                        } catch (e: FileNotFoundException) {
                            return@firstAttempt
                        }
                    }
                }
                val stream: FileInputStream
                var failure: Throwable? = null
                // A resume at label 2 takes the stream back from capture0 and records any failure,
                // so the stream is closed before rethrowing.
                if (state == 2) {
                    stream = capture0 as FileInputStream
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val file = request.file
                    val serializer = request.serializer
                    if (!file.exists()) {
                        return serializer.defaultValue()
                    }
                    stream = try {
                        FileInputStream(request.file)
                    } catch (e: Exception) {
                        // A FileNotFoundException here, after exists() returned true, is wrapped
                        // with the parent directory through FileErrors.wrapNotFound; other errors
                        // pass through unchanged.
                        throw if (e is FileNotFoundException) FileErrors.wrapNotFound(request.file.parent, e) else e
                    }
                    try {
                        capture0 = stream
                        // Label 2 marks the second read, so a resume skips both the first attempt
                        // and the reopening.
                        label = 2
                        val value = serializer.readFrom(stream)
                        if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        result = value
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                try {
                    val error = failure
                    if (error != null) {
                        StreamUtils.closeFinally(stream, error)
                        throw error
                    }
                    StreamUtils.closeFinally(stream, null)
                } catch (e: Exception) {
                    // Errors from reading or closing get the same wrapping as an open failure, so
                    // a missing file reaches callers in one form.
                    throw if (e is FileNotFoundException) FileErrors.wrapNotFound(request.file.parent, e) else e
                }
                return result
            }
            9 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as HoverNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    result = HoverNode.handle(node, scope, this)
                }
                return result
            }
            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as PressNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    if (PressNode.handle(node, scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            11 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as ScrollNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    if (ScrollNode.handle(node, scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            12 -> {
                val database = capture0 as Database
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // On a failed resume, the transaction is ended without
                        // setTransactionSuccessful.
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        database.endTransaction()
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The transaction begins before the nested SuspendLambda3 runs and is ended on
                    // every path below.
                    database.beginTransaction()
                    try {
                        val block = capture1 as SuspendLambda3
                        label = 1
                        // The nested block runs with this as its continuation, so its value
                        // arrives here either directly or as the resumed result at label 1.
                        result = block.invoke(this)
                        // Suspended: the transaction stays open until resumed
                        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        database.endTransaction()
                        throw e
                    }
                }
                try {
                    // Marked successful only after the block returns. If marking throws, the
                    // transaction is still ended before rethrowing.
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    database.endTransaction()
                    throw e
                }
                database.endTransaction()
                // Returns the nested block's value after ending the transaction.
                return result
            }
            13 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as DragNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    if (DragNode.handle(node, scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            14 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as SelectionNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    if (SelectionNode.handle(node, scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            15 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val node = capture0 as TransformNode
                    val scope = capture1 as HandlerScope
                    label = 1
                    // Like cases 2, 6, 7 and 9, the handle result is returned as is rather than
                    // replaced by Unit.
                    result = TransformNode.handle(node, scope, this)
                }
                return result
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val updater = capture0 as ValueUpdater
                    val update = capture1 as UpdateRequest
                    label = 1
                    // Any caseIndex not matched above, including values past 15, runs this update
                    // body and returns Unit.
                    if (updater.update(update, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
        }
    }
}
