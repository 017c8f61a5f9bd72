package app.base.core.voip.audio

/**
 * The audio route of one call, as the call manager sees it: whether the speaker is on, switching
 * it, and the hooks for a route change and for the end of the call.
 */
abstract class AudioRouteListener {

  abstract fun isSpeakerRoute(): Boolean

  abstract fun setSpeakerRoute(route: Boolean)

  /** Told the new route (true for the speaker) once it has been switched. */
  abstract fun onRouteChanged(newRoute: Boolean)

  /** Told once when the call this route belongs to has ended. */
  abstract fun onClosed()
}
