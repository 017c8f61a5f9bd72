package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.airbnb.lottie.LottieAnimationView
import com.garvivel.android.messenger.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.io.FileInputStream
import kotlin.Unit

class AnimationOverlayView(context: Context) : FrameLayout(context, null) {
    @JvmField
    val binding: CallConfig2

    init {
        LayoutInflater.from(context).inflate(R.layout.animation_view, this)

        // The animation view is looked up only when the close button exists, so a missing button
        // is reported first.
        val closeBtn = ViewFinder.requireView<View>(this, R.id.anim_close) as FloatingActionButton?
        val animView = if (closeBtn != null) ViewFinder.requireView<View>(this, R.id.anim_view) as LottieAnimationView? else null
        if (closeBtn == null || animView == null) {
            val missingId = if (closeBtn == null) R.id.anim_close else R.id.anim_view
            Failures.nullPointer("Missing required view with ID: " + resources.getResourceName(missingId))
            // Construction fails on a missing view instead of leaving a half-built binding.
            throw NullPointerException()
        }
        binding = CallConfig2(this, closeBtn, animView, 0)

        // The overlay starts transparent; showAnimation applies the spec's colour.
        setBackgroundColor(Color.TRANSPARENT)
    }

    suspend fun showAnimation(spec: AnimationSpec, autoDismiss: Boolean) {
        setBackgroundColor(spec.backgroundColor)
        val persistent = spec.persistent

        val closeBtn = binding.closeButton as FloatingActionButton
        val animView = binding.animationView as LottieAnimationView

        closeBtn.setOnClickListener(OverlayClickListener(1, this))

        // Suspends until the animation ends, fails or is cancelled
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = AnimationEndListener(autoDismiss, spec, this, persistent, continuation)
            // One listener serves both pause and end events, and it resumes the continuation.
            animView.addAnimatorPauseListener(listener)
            animView.addAnimatorListener(listener)
            animView.setFailureListener(AnimationFailureListener(continuation))

            when (val source = spec.source as AnimationSource) {
                is FileAnimationSource -> {
                    // File sources need the cache key and are read from a stream; resource sources
                    // are loaded by id.
                    animView.setAnimation(FileInputStream(source.path), spec.cacheKey as String)
                }
                is ResourceAnimationSource -> {
                    animView.setAnimation(source.resource)
                }
            }

            // Playback is requested before starting so the queued play option is recorded.
            animView.playAnimation()
            // Cancelling the coroutine hands control to OverlayCancelHandler with this view.
            continuation.invokeOnCancellation(OverlayCancelHandler(3, this))
        }
    }

    /**
     * What the overlay shows: where the Lottie composition comes from (a file, read with its cache
     * key, or a raw resource), the colour behind it, and whether it stays until closed.
     */
    class AnimationSpec(
        val source: AnimationSource,
        val cacheKey: String?,
        val backgroundColor: Int,
        val persistent: Boolean,
    )

    /** Where an animation's Lottie composition is read from. */
    sealed interface AnimationSource

    /** A composition in a file (a downloaded animation), read as a stream. */
    class FileAnimationSource(val path: String) : AnimationSource

    /** A composition in a raw resource of the app. */
    class ResourceAnimationSource(val resource: Int) : AnimationSource
}

/** The overlay's close button: ClickHandler kind 1 stops the overlay's animation. */
private typealias OverlayClickListener = ClickHandler

/**
 * Ends showAnimation's wait: a cancelled animation (the close button, or the coroutine's
 * cancellation) or a pause ends it at once; a finished one ends it only when it is to be dismissed
 * by itself (autoDismiss, and the spec is not persistent), else the overlay stays until closed.
 * Once resumed it takes itself off the overlay's animation view.
 */
class AnimationEndListener(
    private val autoDismiss: Boolean,
    val spec: AnimationOverlayView.AnimationSpec,
    private val overlay: AnimationOverlayView,
    private val persistent: Boolean,
    private val continuation: CancellableContinuation<Unit>,
) : AnimatorListenerAdapter() {
    private var cancelled = false

    private fun finish() {
        val view = overlay.binding.animationView as LottieAnimationView
        view.removeAnimatorListener(this)
        view.removeAnimatorPauseListener(this)
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled || (autoDismiss && !persistent)) {
            finish()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationPause(animation: Animator) {
        finish()
    }
}

/** A composition that fails to load ends showAnimation's wait with that failure. */
class AnimationFailureListener(private val continuation: CancellableContinuation<Unit>) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        if (continuation.isActive) {
            continuation.resumeWithException(result)
        }
    }
}

/** Cancellation handler of showAnimation's wait; kind 3: stop the overlay's animation. */
class OverlayCancelHandler(private val kind: Int, private val target: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            3 -> ((target as AnimationOverlayView).binding.animationView as LottieAnimationView).cancelAnimation()
            else -> throw IllegalStateException("OverlayCancelHandler kind $kind")
        }
    }
}
