package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.button.MaterialButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The xavatar creator's motion panel (ComposeTextUtils.bindMotionButton, which InjectedFragment3.bindViews
 * calls with AvatarLoader, the MotionLayout and its button): the lost listeners and blocks its lines
 * create. The panel is open while AvatarLoader.enabledState is true: the layout then stands at its end
 * state, at its start state while closed.
 */

/**
 * The panel button's listener (kind 0, the only one): opens the panel when it is closed and closes it
 * when it is open. Made as `MotionToggleClickHandler(0, avatars)`.
 */
class MotionToggleClickHandler(private val kind: Int, private val avatars: AvatarLoader) : View.OnClickListener {

    init {
        check(kind == 0) { "MotionToggleClickHandler kind $kind" }
    }

    override fun onClick(view: View) {
        avatars.enabledState.value = avatars.enabledState.value != true
    }
}

/**
 * Back while the panel is open (kind 1, the only one) closes it instead of leaving the screen. It starts
 * disabled; MainSetupCoroutine kind 14's collector (FlowCollectors kind 11) enables it while the panel is
 * open. Made as `BackPressCallback(1, avatars)`.
 */
class BackPressCallback(kind: Int, private val avatars: AvatarLoader) : OnBackPressedCallback(false) {

    init {
        check(kind == 1) { "BackPressCallback kind $kind" }
    }

    override fun handleOnBackPressed() {
        avatars.enabledState.value = false
    }
}

/**
 * The panel layout's transition listener: a transition the user finished (a swipe, or one the state
 * started) sets the panel state to where the layout came to rest, open at the end state, closed
 * elsewhere. Starts, progress and triggers change nothing until the transition completes.
 */
class TransitionStateListener(private val avatars: AvatarLoader) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) = kotlin.Unit

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) = kotlin.Unit

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        avatars.enabledState.value = currentId == motionLayout.endState
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = kotlin.Unit
}

/**
 * OnboardingCoroutine kind 6's block (run in a coroutineScope for each panel state kind 7 collects): the
 * button shows the state (activated while the panel is open) and the layout goes to the matching end
 * (transitionToEnd when open, transitionToStart when closed); a layout already there stays. Made as
 * `d5(open, null, button, layout, avatars, fragment)`.
 */
class MotionButtonBlock(
    private val open: Any?,
    completion: Continuation<*>?,
    private val button: MaterialButton,
    private val layout: MotionLayout,
    @Suppress("unused") private val avatars: AvatarLoader,
    @Suppress("unused") private val fragment: BaseFragment,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val isOpen = open == true
        button.isActivated = isOpen
        if (isOpen) {
            if (layout.currentState != layout.endState) layout.transitionToEnd()
        } else {
            if (layout.currentState != layout.startState) layout.transitionToStart()
        }
        return kotlin.Unit
    }
}
