/*
 * Runs three coroutine bodies in one class, chosen by kind. Kind 0 follows one pointer through a
 * stream of change events and writes its id and position into a PointerTracker. Kind 1 sets a
 * PointerStateHolder's active flag for every event. Kind 2 runs a scope step for a View and then,
 * for a ViewGroup, a further step over its descendants. r creates a fresh instance through v,
 * which copies kind and target and stores the receiver in savedValue, and then runs y. y keeps its
 * resume point in state and saves the receiver into savedValue again before each suspension, so a
 * resume can restore it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewFlowCoroutine : vta, mu5 {
    /**
     * Resume point of the body; any value a kind does not handle goes to Failures.illegalState.
     */
    var state: Int = 0
    /**
     * Receiver passed to r, kept so the body can restore it after a suspension; kind 2 clears it
     * once the view has been checked.
     */
    var savedValue: Any? = null
    val kind: Int
    val target: Any?

    constructor(o: Any?, ft: ft3?, i: Int) : super(2, ft) {
        kind = i
        target = o
    }

    override fun r(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        return when (kind) {
            0 ->
                (v(p2 as ft3, p1 as PointerEventHandlerCoroutine) as ViewFlowCoroutine).y(unit)
            1 -> {
                (v(p2 as ft3, p1 as PointerEventHandlerCoroutine) as ViewFlowCoroutine).y(unit)
                // Kind 1 returns the suspension marker whatever its body returned.
                iw3.COROUTINE_SUSPENDED
            }
            else ->
                (v(p2 as ft3, p1 as nfb) as ViewFlowCoroutine).y(unit)
        }
    }

    override fun v(ft: ft3, value: Any?): ft3 {
        return when (kind) {
            // Each new instance keeps the same kind and target and stores the receiver for the
            // body to read at state 0.
            0 -> ViewFlowCoroutine(target as PointerTracker?, ft, 0).also { it.savedValue = value }
            1 -> ViewFlowCoroutine(target as PointerStateHolder?, ft, 1).also { it.savedValue = value }
            else -> ViewFlowCoroutine(target as View?, ft, 2).also { it.savedValue = value }
        }
    }

    override fun y(o: Any?): Any? {
        val unit: Any = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val tracker = target as PointerTracker
                val current = state
                var result = o
                val scope: PointerEventHandlerCoroutine
                // State 2 resumes with an event to scan. State 1 resumes with the first result and
                // records it before waiting for events. State 0 starts the first wait.
                if (current == 2) {
                    scope = savedValue as PointerEventHandlerCoroutine
                    ResultChecks.throwOnFailure(o)
                } else {
                    if (current == 1) {
                        scope = savedValue as PointerEventHandlerCoroutine
                        ResultChecks.throwOnFailure(o)
                    } else if (current == 0) {
                        ResultChecks.throwOnFailure(o)
                        scope = savedValue as PointerEventHandlerCoroutine
                        savedValue = scope
                        state = 1
                        result = wmc.b(scope, this, 2)
                        if (result === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = result as nw9
                    // The a and c of the first result become the tracked id and position.
                    tracker.pointerId = down.a
                    tracker.position = down.c
                    savedValue = scope
                    state = 2
                    result = rv3.c(scope, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                do {
                    // Only changes whose d flag is set are kept as candidates.
                    val changes = (result as hw9).a
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var index = 0
                    for (i in 0 until size) {
                        val change = changes[i]
                        if ((change as nw9).d) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var match: Any?
                    // prefer the pointer that is already being tracked
                    while (true) {
                        if (index >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        if (mkf.c((match as nw9).a, tracker.pointerId)) {
                            break
                        }
                        index++
                    }
                    // Without a match, the first candidate is taken. Example: with candidates a =
                    // 5 and 9, a tracked id of 9 stays 9, while a tracked id of 6 switches the
                    // tracker to 5.
                    var tracked = match as nw9?
                    if (tracked == null) {
                        tracked = pressed.firstOrNull() as nw9?
                    }
                    if (tracked != null) {
                        tracker.pointerId = tracked.a
                        tracker.position = tracked.c
                    }
                    // With no candidates, tracking ends: the id is reset to -1 and the body
                    // finishes with Unit.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return unit
                    }
                    // Otherwise the body waits for the next event at state 2, and it loops
                    // directly while results arrive without suspending.
                    savedValue = scope
                    state = 2
                    result = rv3.c(scope, this)
                } while (result !== suspended)
                return suspended
            }
            1 -> {
                val current = state
                var result = o
                val scope: PointerEventHandlerCoroutine
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = savedValue as PointerEventHandlerCoroutine
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    scope = savedValue as PointerEventHandlerCoroutine
                    savedValue = scope
                    state = 1
                    // Each wait passes iw9.Initial; a result given at once is handled without
                    // suspending.
                    result = scope.b(iw9.Initial, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                do {
                    val event = result as hw9
                    (target as PointerStateHolder).setActive(!scb.a(event))
                    savedValue = scope
                    state = 1
                    // This loop has no exit, so kind 1 never returns Unit.
                    result = scope.b(iw9.Initial, this)
                } while (result !== suspended)
                return suspended
            }
            else -> {
                val view = target as View
                val current = state
                // State 0 hands the view to the scope's c and suspends. State 1 goes on only for a
                // ViewGroup. State 2 just finishes.
                if (current != 0) {
                    if (current != 1) {
                        if (current == 2) {
                            ResultChecks.throwOnFailure(o)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val scope = savedValue as nfb
                    ResultChecks.throwOnFailure(o)
                    // A view that is not a ViewGroup ends the body here.
                    if (view !is ViewGroup) {
                        return unit
                    }
                    // savedValue is cleared and state is set to 2 first, so the final resume
                    // finishes without touching the scope.
                    savedValue = null
                    state = 2
                    val descendants = q2d(m0(4, view))
                    val yielded: Any
                    // Without a next element nothing is handed over and the body ends. Otherwise
                    // the sequence, the value 2 and this coroutine are written into the scope's Z,
                    // X and n0, and the body suspends.
                    if (!descendants.Y.hasNext()) {
                        yielded = unit
                    } else {
                        scope.Z = descendants
                        scope.X = 2
                        scope.n0 = this
                        yielded = suspended
                    }
                    if (yielded !== suspended) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = savedValue as nfb
                    savedValue = scope
                    state = 1
                    // state 1 is set before the call, so the resume continues in the ViewGroup
                    // check; the body suspends whatever c does.
                    scope.c(this, view)
                }
                return suspended
            }
        }
    }
}
