@file:JvmName("DurationInterop")

package unnamed

import kotlin.time.Duration

// kotlin.time.Duration members under plain JVM names: Java sees a Duration as its packed long, and
// the library's own names for these members carry a mangled suffix that Java can't spell.

/** Duration.INFINITE as a packed long. */
@JvmName("infinite")
fun infinite(): Duration = Duration.INFINITE

/** Duration.inWholeMilliseconds of a packed duration. */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

/** Duration.compareTo of two packed durations. */
@JvmName("compare")
fun compare(first: Duration, second: Duration): Int = first.compareTo(second)

/** Duration.plus of two packed durations. */
@JvmName("plus")
fun plus(first: Duration, second: Duration): Duration = first + second

/** Duration.unaryMinus of a packed duration (the same length, opposite sign). */
@JvmName("negate")
fun negate(duration: Duration): Duration = -duration

/** Duration equality of two packed durations. */
@JvmName("areEqual")
fun areEqual(first: Duration, second: Duration): Boolean = first == second

/** Duration.toString of a packed duration, e.g. "1h 30m". */
@JvmName("format")
fun format(duration: Duration): String = duration.toString()
