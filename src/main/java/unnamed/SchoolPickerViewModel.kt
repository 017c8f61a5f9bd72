package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The school picker's view model (com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
 * the graph's view model index 98, built from the schools search repository alone).
 * [schools] are the countries the server has schools in (GET schools/countries, fetched once as
 * the model starts): null while they load, empty when they could not be had. [state] is the city
 * search: Idle until the first one, Loading while it runs (the activity sets it), then the
 * server's answer with the (country, query) it was made for; the screen reads it as
 * [regionsResult]. [submitResult] is the school search by zip code, the same way. [searchJob] is
 * the running search, which a newer one cancels so an older answer never overwrites a newer one.
 */
class SchoolPickerViewModel(@JvmField val repository: SchoolSearchRepository) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<Any?>(Idle.INSTANCE)

    @JvmField
    val regionsResult: StateFlow<Any?> = state

    @JvmField
    val submitResult = MutableStateFlow<Any?>(Idle.INSTANCE)

    @JvmField
    var searchJob: Job? = null

    /** The country of the last city search, in which a city picked from its answer is looked up. */
    @JvmField
    var country: String? = null

    @JvmField
    val schools: StateFlow<ItemList<*>?> = repository.mutableState
        .map { loaded -> if (loaded is UiState2) loaded.get() as? ItemList<*> ?: ItemList<Any>(0) else null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether a city or school search is running. */
    @JvmField
    val loading: StateFlow<Boolean> = combine(state, submitResult) { cities, schoolsFound -> cities is Loading || schoolsFound is Loading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch { CountriesFetchLambda(repository)() }
    }

    /**
     * Looks up the schools of [country] with the zip code [zip]; [submitResult] ends as the
     * server's answer with the (country, zip) it was made for.
     */
    fun search(country: String, zip: String) {
        searchJob?.cancel()
        val input = Pair(country, zip)
        submitResult.value = Loading(input)
        searchJob = viewModelScope.launch {
            submitResult.value = MessageResult(repository.fetchSchoolsByZip(country, zip), input)
        }
    }

    /** A digits-only query is a zip code: looks up the schools of [country] with the zip [code]. */
    fun lookupCode(country: String, code: String) {
        search(country, code)
    }

    /** A city picked from the city search's answer: its schools are looked up by its zip code. */
    fun pickCity(city: ApiCity) {
        search(country ?: return, city.zip)
    }

    /**
     * Looks up the cities of [country] that match [query]; [state] ends as the answer with the
     * [input] the search was started for (a MessageResult).
     */
    suspend fun lookupCities(country: String, query: String, input: Any?) {
        this.country = country
        state.value = MessageResult(repository.fetchCitiesBySearch(country, query), input)
    }
}
