package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The school picker's view model (com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
 * the graph's view model index 98, built from the schools search repository alone). [state] is the
 * state of the running lookup: Idle until the first one, then what the screen or a lookup sets.
 * [searchJob] is the running lookup, which a newer one cancels so an older response never
 * overwrites a newer one. [schools] holds the schools found for the chosen zip code, null until a
 * search has delivered them. A city search (lookupCities, started by the activity as a
 * CityLookupTask) ends [state] as the server's answer with the (country, query) it was made for.
 */
class SchoolPickerViewModel(@JvmField val repository: SchoolSearchRepository) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<Any?>(Idle.INSTANCE)

    @JvmField
    var searchJob: Job? = null

    @JvmField
    val schools = MutableStateFlow<ItemList<*>?>(null)

    /**
     * Loads the schools of [country] with the zip code [zip]. The list goes to [schools]; a failed
     * call's result goes to [state].
     */
    fun search(country: String, zip: String) {
        searchJob?.cancel()
        schools.value = null
        searchJob = viewModelScope.launch {
            val result = repository.fetchSchoolsByZip(country, zip)
            if (result is ConflictResponse) {
                schools.value = result.data as ItemList<*>
            } else {
                state.value = result
            }
        }
    }

    /** A digits-only query is a zip code: looks up the schools of [country] with the zip [code]. */
    fun lookupCode(country: String, code: String) {
        search(country, code)
    }

    /**
     * Looks up the cities of [country] that match [query]; [state] ends as the answer with the
     * [input] the search was started for (a MessageResult).
     */
    suspend fun lookupCities(country: String, query: String, input: Any?) {
        state.value = MessageResult(repository.fetchCitiesBySearch(country, query), input)
    }
}
