package common

import com.garvivel.messenger.model.messages.User
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Computes a lazily held value of the target, picked by kind: 22 is a user's age, in whole years
 * between the date of birth and today's date (a birthday still to come this year counts one year
 * less).
 */
class AgeInitializer(private val target: Any, private val kind: Int) : () -> Int {
    override fun invoke(): Int =
        when (kind) {
            22 -> (target as User).dateOfBirth.until(LocalDate.now(), ChronoUnit.YEARS).toInt()
            else -> throw IllegalArgumentException("no initializer of kind $kind")
        }
}
