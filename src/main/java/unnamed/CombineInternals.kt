package unnamed

/**
 * The name MainSetupCoroutine's pane collector (kind 13) gives kotlinx's combine core: the same
 * object as CombineSupport (combineInternal with the caller's continuation first).
 */
typealias CombineInternals = CombineSupport
