package app.messenger.core.bots

import android.content.Context
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Dates as the bots write them in their messages: the medium localized form of the default
 * locale, as ChristmasDates.format gives it for java.time dates (BirthdayFragment's answer
 * bubble repeats the chosen birth date this way).
 */
object BotMessageFormatter {
    /** The context is not read: the default locale decides the form. */
    @Suppress("UNUSED_PARAMETER")
    fun format(context: Context, date: LocalDate): CharSequence =
        date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
