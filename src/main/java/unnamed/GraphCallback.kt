package unnamed

/**
 * What OnboardingActivity.showGraph runs once the new graph's host fragment is committed: a
 * two-argument function (SignupHandler, the parent flow callbacks).
 */
typealias GraphCallback = Function2<Any?, Any?, Any?>
