/*
 * Loads a date from the model's holder, publishes it, even when null, as the selected date, and
 * shows it in the picker only when present.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class DatePickerSync(
    val model: DatePickerModel,
    private val binding: DatePickerBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder: ContainerHolder = model.containerHolder()
        val date: LocalDate? = holder.loadDate().toLocalDate()
        model.selectedDate().update(date)
        if (date != null) {
            // The picker month is zero-based, so LocalDate's 1–12 month is lowered by one: March
            // (3) is passed as 2.
            binding.datePicker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        }
    }
}
