package app.messenger.core.animations

/**
 * A full-screen animation: its Lottie raw resource, the raw sound played with it, and whether it
 * stays until closed instead of going away when it ends.
 */
class AnimationSpec(val animation: Int, val sound: Int, val persistent: Boolean)
