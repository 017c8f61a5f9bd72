package unnamed

import android.content.res.Configuration
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The locales of a configuration (androidx's ConfigurationCompat). */
object LocaleCompat {
    @JvmStatic
    fun localesOf(configuration: Configuration): LocaleListCompat = ConfigurationCompat.getLocales(configuration)

    @JvmStatic
    fun getLocales(configuration: Configuration): LocaleListCompat = ConfigurationCompat.getLocales(configuration)
}

/** The platform locale list; its get gives null past the end. */
val LocaleListCompat.list: LocaleList
    get() = unwrap() as LocaleList

/**
 * Reads a kotlin.time.Duration from its raw long form (the value shifted left by one, the low
 * bit telling milliseconds from nanoseconds), as Duration stores it.
 */
object DurationValues {
    /** Duration's companion, which the callers read first. */
    val helper: Duration.Companion = Duration

    private const val MAX_MILLIS = Long.MAX_VALUE / 2

    /** The duration the raw value stands for. */
    fun of(raw: Long): Duration {
        val value = raw shr 1
        return if (raw and 1L == 0L) {
            value.toDuration(DurationUnit.NANOSECONDS)
        } else if (value == MAX_MILLIS) {
            Duration.INFINITE
        } else if (value == -MAX_MILLIS) {
            -Duration.INFINITE
        } else {
            value.toDuration(DurationUnit.MILLISECONDS)
        }
    }

    fun isInfinite(raw: Long): Boolean = of(raw).isInfinite()

    /** The whole number of [unit]s in the duration, Long.MAX_VALUE or MIN_VALUE when infinite. */
    fun inUnit(raw: Long, unit: DurationUnit): Long = of(raw).toLong(unit)
}

/** Range helpers under the name the files call them by. */
object RangeUtils {
    /** [value] clamped to [minimum]..[maximum]. */
    @JvmStatic
    fun coerceIn(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)
}
