package util

import android.content.Context
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Whether a person born on [dateOfBirth] may use what is offered on [context]: from 13 years on,
 * the age under which the app's COPPA rule (ItemSlugCodec.isYoungerThan13) restricts an account.
 */
fun isAvailableFor(context: Context, dateOfBirth: LocalDate): Boolean =
    dateOfBirth.until(LocalDate.now(), ChronoUnit.YEARS) >= 13
