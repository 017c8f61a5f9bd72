package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import com.garvivel.android.messenger.R
import kotlin.coroutines.Continuation
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Suspending blocks made as (first, second, completion, kind); the completion the Java callers pass
 * is always null, as each launch brings its own.
 *
 * Kind 0 is the call screen's view (CallActivity; first = the activity, second = its
 * VoipCallActivityBinding), which CallActivity runs every time it is STARTED: it follows the call
 * that the screen's view model was given (CallScreenViewModel.activeCall). While that call is
 * initializing, the init group shows the InitializingState's message over a progress indicator;
 * after that, the call's fragment (VoipAnimationFragment, given the call as its "call_id"
 * argument, which CallFragmentBase reads) fills activity_content_view, unless the fragment there
 * already shows that call (CallFragmentBase.isCall). A call the store no longer knows, or that
 * has ended (TelecomCallState), closes the screen.
 *
 * Kind 21 is CameraActivity's: first = the activity, second = its collector (a SuspendBlock).
 * Kinds 22 to 24 are CameraControlsFragment's three collectors: first = the view's lifecycle
 * owner, second = the collector (SuspendBlock cases 9 and 10, SuspendTask3 kind 12).
 *
 * The other kinds that files make (18, 25: CameraExtensionFragment, MultiCaseCallback) are not
 * written here: they return with their screens.
 */
class MultiStepCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> showCall(first as FragmentActivity, second as VoipCallActivityBinding)
            // Kind 21 (CameraActivity): runs the camera's collector (second) each time the
            // activity (first) is STARTED and cancels it when it stops.
            // Kinds 22 to 24 (CameraControlsFragment): the same, in the view's lifecycle.
            21, 22, 23, 24 -> (first as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED, second as suspend CoroutineScope.() -> kotlin.Unit)
            else -> throw IllegalStateException("MultiStepCoroutine kind $kind")
        }
    }

    private suspend fun showCall(activity: FragmentActivity, binding: VoipCallActivityBinding) {
        // The same instance as CallActivity's own view model lazy: same store, same factory.
        val viewModel = ViewModelProvider(activity)[CallScreenViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        val argument = viewModel.activeCall as StateFlow<CallArgument?>
        // A screen opened without a call argument waits for one (onNewIntent may bring it).
        argument.filterNotNull().collectLatest { call ->
            val session = viewModel.callRepository.registry.find(call.callId)
            if (session == null) {
                activity.finish()
                return@collectLatest
            }
            session.getState().collect { state ->
                if (state is InitializingState) {
                    binding.init.visibility = View.VISIBLE
                    binding.initMessage.text = state.message
                } else if (state is TelecomCallState) {
                    activity.finish()
                } else {
                    binding.init.visibility = View.GONE
                    showCallFragment(activity, call.callId)
                }
            }
        }
    }

    private fun showCallFragment(activity: FragmentActivity, callId: Uuid) {
        val fragments = activity.supportFragmentManager
        val current = fragments.findFragmentById(R.id.activity_content_view)
        if (current is CallFragmentBase && current.isCall(callId)) return
        val fragment = VoipAnimationFragment()
        val arguments = Bundle()
        arguments.putSerializable("call_id", callId)
        fragment.arguments = arguments
        fragments.beginTransaction()
            .replace(R.id.activity_content_view, fragment)
            .commit()
    }
}
