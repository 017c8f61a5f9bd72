package app.messenger.core.model.dates

import org.threeten.bp.LocalDate

/**
 * Whether [today] is the birthday of someone born on [birthday] (month and day only). Someone born
 * on 29 February has a birthday on 1 March in non-leap years, as User.isBirthdayToday counts it.
 */
fun isBirthday(today: LocalDate, birthday: java.time.LocalDate): Boolean =
    (today.monthValue == birthday.monthValue && today.dayOfMonth == birthday.dayOfMonth) ||
        (birthday.monthValue == 2 && birthday.dayOfMonth == 29 && !today.isLeapYear &&
            today.monthValue == 3 && today.dayOfMonth == 1)
