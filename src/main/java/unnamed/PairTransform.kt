package unnamed

/**
 * The `::Pair` that OnboardingActivity.routeOnboarding combines its two flows with: each pair of
 * latest values becomes a kotlin.Pair (first flow's value first).
 */
class PairTransform : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = kotlin.Pair(first, second)
}
