package unnamed

/**
 * The two functions of a distinct-until-changed step (SuspendTaskRunner type 6, as kotlinx's
 * distinctUntilChanged(keySelector, areEquivalent)): [keySelector] gives each value's key, and a
 * value is passed on only when [areEquivalent] says its key differs from the last one passed.
 */
class Converter(
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
)

/**
 * The marker the last-key holder of a distinct step starts with (kotlinx's internal NULL symbol):
 * no key can be identical to it, so the first value always passes, even one whose key is null.
 */
object qff {
    @JvmField val a: Any = Any()
}
