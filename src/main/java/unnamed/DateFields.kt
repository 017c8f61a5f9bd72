package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvivel.android.messenger.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.Unit

/**
 * The app's date field (DateField.render draws it): a read-only outlined text field showing the
 * date in the locale's medium format; pressing it opens material3's date picker dialog, limited to
 * yearRange and selectableDates and opened on initialDate (else the field's date). OK hands the
 * picked date to onValueChange; Cancel or a tap outside closes the dialog unchanged. Dates travel
 * as UTC day millis, as the picker and DateBounds count them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDateField(
    value: LocalDate?,
    onValueChange: (LocalDate?) -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean,
    placeholder: String?,
    supportingText: (@Composable () -> Unit)?,
    isError: Boolean,
    initialDate: LocalDate?,
    selectableDates: SelectableDates,
    yearRange: kotlin.ranges.IntRange,
) {
    var open by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    LaunchedEffect(pressed) {
        if (pressed && enabled) open = true
    }
    val placeholderText: (@Composable () -> Unit)? = if (placeholder != null) {
        { Text(placeholder) }
    } else {
        null
    }
    val text = value?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: ""
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier,
        enabled = enabled,
        readOnly = true,
        label = { Text(label) },
        placeholder = placeholderText,
        supportingText = supportingText,
        isError = isError,
        singleLine = true,
        interactionSource = interactionSource,
    )
    if (open) {
        val state = rememberDatePickerState(
            initialSelectedDateMillis = (initialDate ?: value)?.toUtcMillis(),
            yearRange = yearRange,
            selectableDates = selectableDates,
        )
        DatePickerDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                TextButton(onClick = {
                    open = false
                    onValueChange(state.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() })
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { open = false }) { Text(stringResource(R.string.cancel)) }
            },
        ) {
            DatePicker(state = state)
        }
    }
}

private fun LocalDate.toUtcMillis(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
