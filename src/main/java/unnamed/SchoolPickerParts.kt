@file:JvmName("SchoolPickerParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.garvivel.phonenumbers.Region
import kotlin.Unit

/*
 * The school picker's Compose parts that ComposeUtils.showSchoolPicker and ScreenContentLambda5's
 * school picker content hand their slots to (through TextFields, RegionSelectorContent,
 * SearchTrailingContent, SchoolLists, SchoolListContent, BottomSheets and ConfirmLambda).
 */

/** The search field: a one-line outlined text field on [state]. */
@Composable
fun schoolSearchField(
    state: TextFieldState,
    modifier: Modifier,
    enabled: Boolean,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    onKeyboardAction: KeyboardActionHandler?,
) {
    OutlinedTextField(
        state = state,
        modifier = modifier,
        enabled = enabled,
        label = label?.let { content -> { content() } },
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction,
        lineLimits = TextFieldLineLimits.SingleLine,
    )
}

/**
 * The country selector in front of the search field: the selected region's flag; a tap opens the
 * menu of the [regions] (the [countries] the server has schools in), and a choice hands the
 * matching country to [onSelect].
 */
@Composable
fun regionSelector(enabled: Boolean, regions: List<Region>, selected: Region, countries: List<ApiCountry>, onSelect: (Any?) -> Any?) {
    var expanded by remember { mutableStateOf(false) }
    TextButton(onClick = { expanded = true }, enabled = enabled) {
        Text(selected.flagEmoji())
    }
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        for (region in regions) {
            val country = countries.firstOrNull { it.id.equals(region.isoCode, ignoreCase = true) } ?: continue
            DropdownMenuItem(
                text = { Text(region.flagEmoji() + " " + country.name) },
                onClick = {
                    expanded = false
                    onSelect(country)
                },
            )
        }
    }
}

/** The end of the search field: a progress circle while a search runs, else the search button. */
@Composable
fun searchTrailing(loading: Boolean, keyboard: SoftwareKeyboardController?, onSearch: () -> Any?) {
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    } else {
        IconButton(onClick = {
            keyboard?.hide()
            onSearch()
        }) {
            Text("\uD83D\uDD0D")
        }
    }
}

/** A lazy column whose rows [content] adds. */
@Composable
fun schoolLazyList(modifier: Modifier, content: (Any?) -> Any?) {
    LazyColumn(modifier = modifier) {
        content(this)
    }
}

/** The rows of the cities found: each a city's name and zip code; a tap hands the city to [onPick]. */
fun cityRows(scope: LazyListScope, cities: List<ApiCity>, enabled: Boolean, onPick: (Any?) -> Any?) {
    scope.items(cities) { city ->
        Column(
            Modifier.fillMaxWidth().clickable(enabled = enabled) { onPick(city) }.padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(city.name)
            Text(city.zip)
        }
    }
}

/** A modal bottom sheet with [content]; dismissing it calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun schoolSheet(onDismiss: () -> Any?, skipPartiallyExpanded: Boolean, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        content = content,
    )
}

/** The schools of the picked zip code, each a school card; a tap hands the school to [onPick]. */
@Composable
fun schoolChoices(schools: List<ApiSchool>, onPick: (ApiSchool) -> Unit) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        for (school in schools) {
            ComposeUtils.renderSchoolCard(
                school,
                Modifier.fillMaxWidth().clickable { onPick(school) }.padding(horizontal = 16.dp, vertical = 12.dp),
                currentComposer,
                0,
            )
        }
    }
}

/** A school card's lines under its name: its address, then its zip code and city. */
@Composable
fun schoolCardLines(school: ApiSchool) {
    Text(school.address)
    Text(school.zip + " " + school.city)
}
