package com.garvivel.messenger.animations

import app.messenger.core.animations.AnimationSpec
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
}
