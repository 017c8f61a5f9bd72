/*
 * Drives the on-screen call UI from the call state flow exposed by VoipManager through Model.
 * onViewCreated collects that flow several times: once each for the avatar, the caller name and
 * the mirror setting, and once in a main handler. The main handler finishes the activity on Idle,
 * rebuilds the control row, attaches or removes the video renderers and updates the status text.
 * CallControls caches one button per kind, so repeated emissions reuse the same views and only
 * refresh their activated state, hint and listener. Each video container holds at most one
 * SurfaceViewRenderer, found through getChildAt(0). In video calls the controls hide after a delay
 * and reappear when the peer video is removed.
 */
package com.garvivel.messenger.voip

import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.utils.android.collectIn
import app.common.extensions.iconRes
import app.common.extensions.labelRes
import app.messenger.core.animations.AnimationType
import unnamed.CallManager
import app.messenger.core.utils.showsAnimations
import app.messenger.core.voip.AcceptClickListener
import app.messenger.core.voip.AnimationClickListener
import base.BindingFragment as BaseCallFragment
import app.messenger.core.voip.CallState
import app.messenger.core.voip.CancelClickListener
import app.messenger.core.voip.DeclineClickListener
import app.base.core.voip.Logger
import app.messenger.core.voip.MirrorMapper
import app.messenger.core.voip.PeerVideoClickListener
import app.messenger.core.voip.SwitchCameraClickListener
import app.messenger.core.voip.ToggleSpeakerClickListener
import app.messenger.core.voip.ToggleVideoClickListener
import app.messenger.core.voip.VoipManager
import app.messenger.core.voip.audio.CallAudioManager
import databinding.FragmentCallBinding
import com.garvivel.android.messenger.R
import com.garvivel.messenger.animations.AnimationManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToLong
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

/**
 * The opt-in covers the kotlin.time conversions used by the elapsed-time loop (toDuration and
 * inSeconds).
 */
@OptIn(ExperimentalTime::class)
class CallFragment : BaseCallFragment<FragmentCallBinding>() {

    val viewModel by viewModels<Model>()

    /**
     * A single instance lives as long as the fragment. Its cache is cleared in onDestroyView, so a
     * recreated view gets newly built buttons.
     */
    val controls = CallControls()

    inner class CallControls {
        // Keys are fixed strings, one per button kind. getOrPut builds a button only on its first
        // request, and later calls return that same instance until the cache is cleared.
        val buttonCache = hashMapOf<String, TextView>()

        // Builds a button themed with Button_VoIP, activated by default, with the icon drawn above
        // the label; the listener is set only when one is given.
        fun createButton(
            label: Int,
            icon: Int,
            color: Int = R.color.voip_btn_text,
            listener: View.OnClickListener? = null
        ): r.d.i.y_2 {
            val context = requireContext()
            val button = r.d.i.y_2(ContextThemeWrapper(context, R.style.Button_VoIP), null)
            button.setText(label)
            button.isActivated = true
            button.setTextColor(ResourcesCompat.getColorStateList(button.resources, color, null))
            button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            if (listener != null) {
                button.setOnClickListener(listener)
            }
            // Width 0 with weight 1 makes the buttons share the row equally, and -2 is
            // WRAP_CONTENT height. For example, three buttons each take a third of the width.
            button.layoutParams = LinearLayout.LayoutParams(0, -2, 1.0f)
            return button
        }

        fun cancel(): View = buttonCache.getOrPut("cancel") {
            createButton(R.string.cancel, R.drawable.ic_voip_decline, R.color.red, CancelClickListener(this))
        }

        // The cache key ignores room, so the listener keeps the room given on the first call until
        // onDestroyView clears the cache. The same holds for decline.
        fun accept(room: UUID): View = buttonCache.getOrPut("accept") {
            createButton(R.string.voip_accept, R.drawable.ic_voip_accept, R.color.green, AcceptClickListener(this, room))
        }

        fun decline(room: UUID): View = buttonCache.getOrPut("decline") {
            createButton(R.string.voip_decline, R.drawable.ic_voip_decline, R.color.red, DeclineClickListener(this, room))
        }

        fun hangup(): View = buttonCache.getOrPut("hangup") {
            // Asks VoipManager to hang up the call id read from CallActivity, then closes the
            // activity.
            createButton(R.string.voip_hangup, R.drawable.ic_voip_decline, R.color.red, View.OnClickListener {
                viewModel.voip.hangup(callId)
                requireActivity().finish()
            })
        }

        fun toggleVoice(call: CallState.InCall): View {
            // The tint uses the same color state list as the text, applied once when the button is
            // created.
            val button = buttonCache.getOrPut("toggleVoice") {
                createButton(R.string.voip_micro, R.drawable.ic_toggle_voice).also {
                    TextViewCompat.setCompoundDrawableTintList(
                        it,
                        ResourcesCompat.getColorStateList(it.resources, R.color.voip_btn_text, null)
                    )
                }
            }
            // The cached button is refreshed on every call, so it reflects the connection's
            // current audio flag.
            button.isActivated = call.connection.connection.isAudioEnabled
            // The hint names the action a click would take: with audio on, it offers to disable
            // the microphone.
            button.setHint(if (button.isActivated) R.string.voip_disable_micro else R.string.voip_enable_micro)
            // A new listener replaces the previous one, so it holds the latest InCall state.
            button.setOnClickListener(MuteClickListener(button, this, call))
            return button
        }

        fun toggleVideo(call: CallState.InCall): View {
            val button = buttonCache.getOrPut("toggleVideo") {
                createButton(R.string.voip_camera, R.drawable.ic_toggle_video).also {
                    TextViewCompat.setCompoundDrawableTintList(
                        it,
                        ResourcesCompat.getColorStateList(it.resources, R.color.voip_btn_text, null)
                    )
                }
            }
            button.isActivated = call.connection.connection.isVideoEnabled
            button.setHint(if (button.isActivated) R.string.voip_disable_camera else R.string.voip_enable_camera)
            // As with the microphone button, the listener is rebuilt on each emission with the
            // current call.
            button.setOnClickListener(ToggleVideoClickListener(button, this, call))
            return button
        }

        fun switchCamera(call: CallState.InCall): View {
            val button = buttonCache.getOrPut("switchCamera") {
                createButton(R.string.voip_switch_camera, R.drawable.ic_switch_video)
            }
            // Time of the last switch, shared with the click listener
            val lastClick = AtomicReference<Long?>(0L)
            // switchCamera runs on every InCall emission, so the listener and a newly zeroed
            // reference replace the previous pair each time.
            button.setOnClickListener(SwitchCameraClickListener(lastClick, this, call))
            return button
        }

        fun toggleSpeaker(audioManager: CallAudioManager): View {
            val button = buttonCache.getOrPut("toggleSpeaker") {
                createButton(R.string.voip_speaker, R.drawable.ic_toggle_speaker).also {
                    TextViewCompat.setCompoundDrawableTintList(
                        it,
                        ResourcesCompat.getColorStateList(it.resources, R.color.voip_btn_text, null)
                    )
                }
            }
            // The activated state comes from the audio manager rather than the connection.
            button.isActivated = audioManager.isSpeakerOn()
            button.setHint(if (button.isActivated) R.string.voip_disable_speaker else R.string.voip_enable_speaker)
            button.setOnClickListener(ToggleSpeakerClickListener(button, this, audioManager))
            return button
        }
    }

    /**
     * Holds VoipManager and exposes its call state flow to the fragment.
     */
    class Model(val voip: VoipManager) : ViewModel() {

        fun getState() = voip.callState

        /**
         * Acts only when a current call exists and its room equals callId. offer pushes true into
         * acceptChannel without suspending. If the channel is null or the rooms differ, the call
         * is only logged.
         */
        fun acceptCall(callId: UUID) {
            Logger.logger.info("user accept call: %s", callId)
            val call = voip.currentCall
            if (call != null && call.info.room == callId) {
                call.acceptChannel?.offer(true)
            }
        }
    }

    lateinit var animationManager: AnimationManager

    private var statusJob: Job? = null
    private var hideControlsJob: Job? = null

    lateinit var voipHelper : CallManager

    /**
     * Reads the id from the hosting activity, so the fragment must be hosted by CallActivity or
     * the cast throws.
     */
    internal val callId
        get() = (requireActivity() as CallActivity).callId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val stateFlow = viewModel.getState()
        // mapLatest cancels an avatar load still running for an older state when a newer state
        // arrives.
        UuidFlow(stateFlow).mapLatest(AvatarLoader(this)).collectIn(viewLifecycleOwner) { avatar ->
            binding.avatar.xavatar = avatar
        }

        viewModel.getState().collectIn(viewLifecycleOwner) { state ->
            binding.username.text = state.config()?.name
        }

        // Main state handler. Idle exits first, before any view is touched, because the activity
        // is finishing.
        viewModel.getState().collectIn(viewLifecycleOwner) { state ->
            if (state is CallState.Idle) {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                requireActivity().finish()
                return@collectIn
            }
            if (state is CallState.Incoming) {
                // When the activity was started with the accept extra, each Incoming emission asks
                // the model to accept the call.
                if (requireActivity().intent.getBooleanExtra("accept", false)) {
                    viewModel.acceptCall(callId)
                }
            }

            // The user block is hidden only during an active video call.
            binding.user.isGone = state is CallState.InCall && state.isVideo()

            // The tag records whether the animation cards belong on screen, so showControls can
            // restore them after they were hidden.
            binding.animations.tag = showsAnimations(state)
            if (showsAnimations(state)) {
                // Cards are created once, one per AnimationType, each icon_4 square with a
                // spacer_0 top margin. Later emissions only toggle visibility.
                if (binding.animations.childCount <= 0) {
                    for (animation in AnimationType.values()) {
                        val card = AppCompatImageView(requireContext(), null)
                        card.contentDescription = getString(animation.labelRes)
                        card.setBackgroundResource(R.drawable.voip_card)
                        card.setImageResource(animation.iconRes)
                        card.setOnClickListener(AnimationClickListener(this, animation))
                        binding.animations.addView(
                            card,
                            resources.getDimensionPixelSize(R.dimen.icon_4),
                            resources.getDimensionPixelSize(R.dimen.icon_4)
                        )
                        val params = card.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = resources.getDimensionPixelSize(R.dimen.spacer_0)
                        card.layoutParams = params
                    }
                }
                binding.animations.isVisible = true
            } else {
                binding.animations.isVisible = false
            }

            // Buttons matching the current state
            binding.controls.removeAllViews()
            val ended = state is CallState.Idle
            if (!ended) {
                // Examples of the resulting rows: Incoming gives accept and decline; a video
                // InCall gives microphone, hang up, camera and camera switch; an audio InCall
                // gives microphone, hang up and speaker.
                if (state is CallState.Starting || state is CallState.Calling) {
                    binding.controls.addView(controls.cancel())
                } else if (state is CallState.Incoming) {
                    binding.controls.addView(controls.accept(state.call.room))
                    binding.controls.addView(controls.decline(state.call.room))
                } else if (state is CallState.InCall) {
                    if (state.isVideo()) {
                        binding.controls.addView(controls.toggleVoice(state))
                        binding.controls.addView(controls.hangup())
                        binding.controls.addView(controls.toggleVideo(state))
                        binding.controls.addView(controls.switchCamera(state))
                    } else {
                        binding.controls.addView(controls.toggleVoice(state))
                        binding.controls.addView(controls.hangup())
                        binding.controls.addView(controls.toggleSpeaker(state.audioManager))
                    }
                }
            }

            // Video renderers matching the current state
            if (!state.isVideo()) {
                // Both removals pass a null connection, so no peer event listener is detached
                // here.
                removePeerVideo(null)
                removeLocalVideo(null)
            } else if (ended || state is CallState.Starting) {
                removePeerVideo(null)
                removeLocalVideo(null)
                binding.animations.isVisible = false
            } else if (state is CallState.Incoming) {
                // Before the call connects, no peer renderer is shown, and the local preview takes
                // the full-screen layout.
                removePeerVideo(state.connection)
                showLocalVideo(state.connection, true)
            } else if (state is CallState.Calling) {
                removePeerVideo(state.connection)
                showLocalVideo(state.connection, true)
            } else if (state is CallState.InCall) {
                val connection = state.connection
                // The peer renderer is created only when the container is empty and the connection
                // is up. The hide-controls timer starts at the same moment.
                if ((binding.peerVideo.getChildAt(0) as? SurfaceViewRenderer) == null && connection.isConnected) {
                    val renderer = SurfaceViewRenderer(requireContext())
                    renderer.init(connection.factory.eglBase.eglBaseContext, null)
                    renderer.setMirror(false)
                    renderer.setEnableHardwareScaler(true)
                    renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                    renderer.setOnClickListener(PeerVideoClickListener(this, connection))
                    binding.peerVideo.addView(renderer, -1, -1)
                    binding.peerVideo.isGone = false
                    // The sink registration is tied to the view lifecycle owner.
                    connection.addRemoteSink(viewLifecycleOwner, renderer)
                    hideControlsAfterDelay()
                }
                // Once in call, the local preview switches to the picture-in-picture layout.
                showLocalVideo(state.connection, false)
            }

            // Any previous timer is cancelled on every emission, so at most one loop writes the
            // status text.
            statusJob?.cancel()
            statusJob = null
            if (ended) {
                binding.status.text = ""
            } else if (state is CallState.Starting) {
                binding.status.text = getString(R.string.voip_starting)
            } else if (state is CallState.Incoming) {
                binding.status.text = getString(R.string.voip_incoming_from, state.call.callerName)
            } else if (state is CallState.Calling) {
                binding.status.text = getString(R.string.voip_calling)
            } else if (state is CallState.InCall && !state.isVideo()) {
                // Refresh the elapsed call time twice a second
                statusJob = viewLifecycleOwner.lifecycleScope.launch {
                    // The builder is reused for each format call. For example, 125,000 ms elapsed
                    // gives 125 seconds, which is formatted as 02:05.
                    val builder = StringBuilder(8)
                    while (isActive) {
                        val elapsed = (SystemClock.elapsedRealtime() - state.startTime)
                            .toDuration(TimeUnit.MILLISECONDS)
                        binding.status.text = DateUtils.formatElapsedTime(builder, elapsed.inSeconds.roundToLong())
                        // Refreshing every 500 ms keeps the shown second at most half a second
                        // behind.
                        delay(500L)
                    }
                }
            }
        }

        // Applies the mirror flag only when a local renderer is attached.
        viewModel.getState().mapLatest(MirrorMapper()).collectIn(viewLifecycleOwner) { mirror ->
            (binding.localVideo.getChildAt(0) as? SurfaceViewRenderer)?.setMirror(mirror)
        }
    }

    override fun onDestroyView() {

        // Cleared so the next view creation builds fresh buttons.
        controls.buttonCache.clear()

        // Renderers are released and pending jobs cancelled before the view is destroyed.
        removeLocalVideo(null)
        removePeerVideo(null)
        cancelHideControls()

        statusJob?.apply {
            cancel()
            statusJob = null
        }

        super.onDestroyView()
    }

    /**
     * Remove the local video renderer
     */
    fun removeLocalVideo(connection: VoIPConnection?) {
        // Allow the screen to turn off again
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        (binding.localVideo.getChildAt(0) as? SurfaceViewRenderer)?.let {
            // The renderer is detached and its container hidden before release frees its
            // resources.
            binding.localVideo.removeView(it)
            binding.localVideo.isGone = true
            it.release()
        }
    }

    /**
     * Remove the peer video renderer
     */
    fun removePeerVideo(connection: VoIPConnection?) {
        (binding.peerVideo.getChildAt(0) as? SurfaceViewRenderer)?.let {
            // The event listener is detached only when a connection is passed in.
            connection?.eventListener?.detach()
            binding.peerVideo.removeView(it)
            binding.peerVideo.isGone = true
            it.release()

            // With no peer video left to uncover, any pending hide is dropped and the controls are
            // shown again.
            cancelHideControls()
            showControls()
        }
    }

    /**
     * We show the local video view
     */
    fun showLocalVideo(connection: VoIPConnection, video: Boolean) {
        // Renderer already attached: only update its layout
        (binding.localVideo.getChildAt(0) as? SurfaceViewRenderer)?.let { renderer ->
            if ((renderer.tag as Boolean) == video) return

            renderer.tag = video

            // Animates the move between the full-screen and picture-in-picture constraints.
            TransitionManager.beginDelayedTransition(binding.localVideo, r.f0.b())
            applyVideoLayout(video)

            return
        }

        // Render only once connected
        if (!connection.isConnected) return

        // Keep the screen on while the video is shown
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val renderer = SurfaceViewRenderer(requireContext())
        renderer.init(connection.factory.eglBase.eglBaseContext, null)
        // The initial mirror comes from the current camera facing. Later changes arrive through
        // the mirror collector in onViewCreated.
        renderer.setMirror(connection.frontFacing.value)
        // Draws the local surface above the peer surface.
        renderer.setZOrderMediaOverlay(true)
        renderer.setEnableHardwareScaler(true)
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        renderer.tag = video
        binding.localVideo.addView(renderer, -1, -1)

        applyVideoLayout(video)

        binding.localVideo.isGone = false

        // Passes the renderer to the connection along with the view lifecycle owner.
        connection.openDataChannel(
            this@CallFragment.viewLifecycleOwner,
            renderer
        )
    }

    /**
     * Animation cards reappear only if the last state set their tag to true.
     */
    fun showControls() {
        applyControlsTransition()
        binding.controls.isVisible = true
        if (binding.animations.tag as Boolean? == true)
            binding.animations.isVisible = true

    }

    /**
     * Hide the control UI after a delay
     */
    fun hideControlsAfterDelay() {
        // Cancels any pending hide first, so only one four-second countdown runs at a time.
        cancelHideControls()
        hideControlsJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(4000)
            Timber.d("Start hidding controls")
            applyControlsTransition()
            // GONE removes the controls and cards from layout, and the transition set in
            // applyControlsTransition slides them out.
            binding.controls.visibility = View.GONE
            binding.animations.visibility = View.GONE
        }
    }

    fun cancelHideControls() {
        hideControlsJob?.cancel()
        hideControlsJob = null
    }

    /**
     * Acts whenever hideControlsJob is non-null, and only cancelHideControls clears that field. A
     * job that already finished still restarts the countdown.
     */
    internal fun hideControlsIfShowing() {
        hideControlsJob?.let {
            hideControlsAfterDelay()
        }
    }

    /**
     * The transitions run together: the general transition covers the root, the cards slide toward
     * the start edge and the controls slide toward the bottom.
     */
    fun applyControlsTransition() {
        TransitionManager.beginDelayedTransition(
            binding.root,
            TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(r.f0.b())
                addTransition(
                    Slide(Gravity.START).addTarget(binding.animations)
                )
                addTransition(
                    Slide(Gravity.BOTTOM).addTarget(binding.controls)
                )
            }
        )
    }

    /**
     * Copies the fullscreen or pip constraints from the stored constraint set into the local
     * video's layout params.
     */
    fun applyVideoLayout(video: Boolean) {
        val viewId = if (video) R.id.fullscreen else R.id.pip
        val params = binding.localVideo.layoutParams as ConstraintLayout.LayoutParams
        binding.localContraints.constraintSet.applyToLayoutParams(viewId, params)

        // In landscape the copied constraints get a forced 4:3 aspect ratio.
        if (resources.getBoolean(R.bool.is_landscape)) {
            params.dimensionRatio = "4:3"
        }
        binding.localVideo.layoutParams = params
    }
}
