package com.garvivel.messenger.animations

import app.messenger.core.animations.AnimationSpec
import com.garvivel.android.messenger.R
import unnamed.AnimationRequest
import unnamed.BotAnimation
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Hands full-screen animations to the overlay that shows them. The overlay collects [requests];
 * an animation can be launched only while one does.
 */
@Singleton
class AnimationManager @Inject constructor() {
    private val pending = MutableSharedFlow<AnimationSpec>(extraBufferCapacity = 1)

    val requests: SharedFlow<AnimationSpec> get() = pending

    fun canLaunch(): Boolean = pending.subscriptionCount.value > 0

    fun launch(spec: AnimationSpec) {
        pending.tryEmit(spec)
    }

    /**
     * Plays a chat animation over the screen (a chat screen's pending framing, AnimationRequest): the
     * animation's Lottie file from the app's raw resources (animation_<name>, as the call screen's
     * overlay reads them); these animations have no sound of their own (0).
     */
    fun dispatch(request: AnimationRequest) {
        val raw = when (request.target.animation) {
            BotAnimation.Pie -> R.raw.animation_pie
            BotAnimation.Kiss -> R.raw.animation_kiss
            BotAnimation.Confetti -> R.raw.animation_confetti
            BotAnimation.Snowball -> R.raw.animation_snowball
            BotAnimation.Hearts -> R.raw.animation_hearts
            BotAnimation.Halloween -> R.raw.animation_halloween
            BotAnimation.Bubbles -> R.raw.animation_bubbles
            BotAnimation.HighFive -> R.raw.animation_high_five
            BotAnimation.WhoopeeCushion -> R.raw.animation_whoopee_cushion
            BotAnimation.Knock -> R.raw.animation_knock
            BotAnimation.Popcorn -> R.raw.animation_popcorn
            BotAnimation.Flowers -> R.raw.animation_flowers
        }
        launch(AnimationSpec(raw, 0, request.persistent))
    }
}
