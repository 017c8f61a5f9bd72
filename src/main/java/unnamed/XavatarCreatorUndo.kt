package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

/*
 * The xavatar creator's undo and redo buttons (ViewTransitions.animateViewPair, which
 * InjectedFragment3.bindViews calls with AvatarLoader and the two buttons): the lost blocks its lines
 * create. The shown avatar is AvatarLoader's latest request; its editor (XavatarBuilder) records each
 * change in its UndoManager, whose canUndo/canRedo ObservedStateCollector kinds 0 and 1 forward.
 */

/**
 * ActionRequest kind 12: for each request AvatarLoader publishes, the undo button undoes and the redo
 * button redoes in that request's editor; while there is none, both do nothing. Made as
 * `ActionRequest(requests, null, undoButton, redoButton, 12)`.
 */
class ActionRequest(
    private val requests: Flow<Any?>,
    completion: Continuation<*>?,
    private val undoButton: View,
    private val redoButton: View,
    kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    init {
        check(kind == 12) { "ActionRequest kind $kind" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        requests.collectLatest { value ->
            val history = (value as AvatarRequest?)?.builder?.undoManager
            if (history == null) {
                undoButton.setOnClickListener(null)
                redoButton.setOnClickListener(null)
            } else {
                undoButton.setOnClickListener { history.undo() }
                redoButton.setOnClickListener { history.redo() }
            }
        }
    }
}

/**
 * ScopedLaunchBlock kinds 20, 21 and 22 (animateViewPair's three launches): runs [block] in the
 * view's lifecycle each time it is at least STARTED, cancelling it when it stops (repeatOnLifecycle,
 * the same as InjectedFragment3's own collectors through RepeatOnLifecycleLauncher). Made as
 * `ScopedLaunchBlock(owner, block, null, kind)`.
 */
class ScopedLaunchBlock(
    private val owner: LifecycleOwner,
    private val block: Any,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    init {
        check(kind in 20..22) { "ScopedLaunchBlock kind $kind" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The block is a suspend (CoroutineScope) -> Unit: ActionRequest, or a ViewActionCoroutine
        // (a suspend lambda of arity 2).
        @Suppress("UNCHECKED_CAST")
        val action = block as suspend (CoroutineScope) -> kotlin.Unit
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { action(this) }
    }
}

/**
 * ViewActionCoroutine's collector (variants 0 and 1: the undo and the redo button): the button is
 * enabled while its action can be done (the flow's Boolean). [scope] is the collecting coroutine's.
 */
class ViewStateApplier(
    @Suppress("unused") private val scope: CoroutineScope?,
    private val view: View,
    private val variant: Int,
) : FlowCollector<Any?> {

    init {
        check(variant == 0 || variant == 1) { "ViewStateApplier variant $variant" }
    }

    override suspend fun emit(value: Any?) {
        view.isEnabled = value as Boolean
    }
}
