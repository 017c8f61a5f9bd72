package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.airbnb.lottie.LottieAnimationView
import com.garvivel.android.messenger.R
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.FileInputStream
import kotlin.Unit

class AnimationOverlayView(context: Context) : FrameLayout(context, null) {
    val binding: CallConfig2

    init {
        LayoutInflater.from(context).inflate(R.layout.animation_view, this)

        // The animation view is looked up only when the close button exists, so a missing button
        // is reported first.
        val closeBtn = xdf.a(this, R.id.anim_close) as FloatingActionButton?
        val animView = if (closeBtn != null) xdf.a(this, R.id.anim_view) as LottieAnimationView? else null
        if (closeBtn == null || animView == null) {
            val missingId = if (closeBtn == null) R.id.anim_close else R.id.anim_view
            Errors.nullPointer("Missing required view with ID: " + resources.getResourceName(missingId))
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
            animView.u0.Y.addPauseListener(listener)
            animView.u0.Y.addListener(listener)
            animView.setFailureListener(AnimationFailureListener(continuation))

            when (val source = spec.source as AnimationSource) {
                is FileAnimationSource -> {
                    // File sources need the cache key and are read from a stream; resource sources
                    // are loaded by id.
                    animView.e(FileInputStream(source.path), spec.cacheKey as String)
                }
                is ResourceAnimationSource -> {
                    animView.setAnimation(source.resource)
                }
            }

            // Playback is requested before starting so the queued play option is recorded.
            animView.A0.add(xo7.PLAY_OPTION)
            animView.u0.k()
            // Cancelling the coroutine hands control to OverlayCancelHandler with this view.
            continuation.invokeOnCancellation(OverlayCancelHandler(3, this))
        }
    }
}
