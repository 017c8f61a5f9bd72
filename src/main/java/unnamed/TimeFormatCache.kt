package unnamed

import java.text.DateFormat
import java.util.Locale

/**
 * The time format the message entries show their time with, kept with the locale it was made for:
 * ReactionBadgeBinder.bindTimestamp makes it anew when the locale has changed.
 */
object TimeFormatCache {
    @JvmField
    var locale: Locale? = null

    @JvmField
    var format: DateFormat? = null
}
