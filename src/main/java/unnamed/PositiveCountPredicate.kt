package unnamed

/**
 * The predicate lazy sharing waits on before it starts collecting upstream: true once the
 * subscriber count is positive (the flow's first subscriber has arrived).
 */
class PositiveCountPredicate : Function2<Any?, Any?, Any?> {
    override fun invoke(count: Any?, continuation: Any?): Any? = (count as Int) > 0
}
