/*
 * Lets the user pick a school and returns it to the calling screen. Once the network reports a
 * connection, the country list is loaded. A search then uses the selected country code and the
 * city field text, and each new search cancels the previous one. The nested Model owns the result
 * flows. The activity collects them to drive the views, and its adapters draw a flat list of
 * section headers and school rows. A result with several cities opens a bottom sheet, and picking
 * a city there starts a school search.
 */
package com.garvivel.messenger.settings.school

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.common.api.ApiProvider
import app.core.common.api.ApiServerError
import app.core.common.api.ApiSuccess
import app.core.common.api.SchoolApi
import app.core.common.api.executeCall
import app.core.common.base.Logger
import base.BindingActivity as BaseBindingActivity
import databinding.SchoolCityPickerBinding
import databinding.SchoolCityRowBinding
import databinding.SchoolPickerBinding
import databinding.SchoolRowBinding
import databinding.SchoolSectionBinding
import app.core.common.dialog.showBottomSheet
import app.core.common.message.MessageDisplayer
import app.core.common.message.MessageHost
import app.messenger.core.model.result.ResultState
import app.core.common.model.state.SearchState
import app.core.common.results.loadingFlow
import app.core.common.results.mutableResultFlow
import base.BaseBindingAdapter
import base.BaseItemAdapter
import base.BindingViewHolder as ItemViewHolder
import app.core.common.util.flow.AnyTrueFlow
import app.core.common.util.network.NetworkMonitor
import app.utils.android.collectWith as observe
import com.garvivel.android.messenger.R
import com.garvivel.messenger.webservices.SchoolWebServices
import com.garvivel.messenger.webservices.SchoolWebServices.City
import com.garvivel.messenger.webservices.SchoolWebServices.School
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Opens a screen to search for a school.
 */
class SchoolPicker : BaseBindingActivity<SchoolPickerBinding>(), MessageHost {

    override val messageDisplayer: MessageDisplayer by lazy { MessageDisplayer(this) }
    private val model: Model by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Both searchButton and search (wired at the end of this method) start the same search.
        binding.searchButton.setOnClickListener { onSearchClick() }

        // Monitor the current country
        model.currentCountryState.observe(this) {
            // While countries load, the city field is disabled and a spinner replaces the country
            // picker; INVISIBLE keeps the picker's layout space.
            when (it) {
                is SearchState.Loading -> {
                    binding.city.isEnabled = false
                    binding.country.visibility = View.INVISIBLE
                    binding.countryLoading.isVisible = true
                }
                is SearchState.Loaded -> {
                    // Limits the picker to the country ids returned by the server, joined into one
                    // string, so ids a and b become "a,b".
                    binding.country.setCustomMasterCountries(it.countries.joinToString(",") { c -> c.id })
                    val wantedCountryDefault = Locale.getDefault().country
                    // Prefers the device locale's country when the server listed it, else the
                    // first entry: locale BE with [FR, BE] picks BE, with [FR] picks FR; first()
                    // throws on an empty list, so a non-empty list is expected.
                    val wantedCountry =
                        if (it.countries.any { e -> e.id == wantedCountryDefault }) wantedCountryDefault else it.countries.first().id
                    binding.country.setCountryForNameCode(wantedCountry)
                    binding.countryLoading.isVisible = false
                    binding.country.isVisible = true
                    binding.city.isEnabled = true
                }
                is SearchState.Error -> {
                    // Only the city field shows the error; the country spinner set by Loading
                    // stays as it is.
                    binding.city.setText(it.message)
                }
            }
        }

        model.cityResults.asSharedFlow().observe(this) {
            when (it) {
                ResultState.Idle,
                ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    // Marking the Success as consumed means a value delivered again to a later
                    // collector does not reopen the city picker or restart a load.
                    if (it.consumed) return@observe
                    it.consumed = true

                    val query = it.value.first
                    val cities: List<City> = it.value.second
                    // Zero cities shows a message, one city searches directly, and several let the
                    // user choose.
                    when {
                        cities.isEmpty() -> {
                            messageDisplayer.show(R.string.school_picker_no_city)
                        }
                        cities.size == 1 -> {
                            Logger.get().debug("only one city matching query: %s", cities[0].name)
                            // Passes the query as the first argument of loadSchools and the single
                            // city's zip code as the second.
                            model.loadSchools(query, cities[0].zipCode)
                        }
                        else -> {
                            showCityPicker(query, cities)
                        }
                    }
                }
                is ResultState.Failure -> {
                    it.show { message, _ ->
                        messageDisplayer.error(message)
                    }
                }
            }
        }

        // Search is enabled only when countries are loaded and no request is running: Loaded with
        // loading true gives false, and Loading gives false whatever the flag is.
        combine(model.currentCountryState, model.loading) { state, loading ->
            state is SearchState.Loaded && !loading
        }.observe(this) { binding.search.isEnabled = it }

        // A tapped school goes back to the caller under the "school" extra with RESULT_OK, then
        // the screen closes.
        val schoolAdapter = SchoolAdapter { school ->
            Intent().apply {
                putExtra("school", school)
                setResult(RESULT_OK, this)
            }
            finish()
        }

        binding.schools.adapter = schoolAdapter
        // The value 1 is DividerItemDecoration's vertical orientation, so a divider goes between
        // rows.
        binding.schools.addItemDecoration(DividerItemDecoration(this, 1))

        model.schoolResults.asSharedFlow().observe(this) { state ->
            when (state) {
                ResultState.Idle,
                ResultState.Loading -> {
                    // Clears the list on Idle and Loading, so old results vanish while a new
                    // search runs.
                    schoolAdapter.submitItems(listOf())
                }
                is ResultState.Success -> {
                    // mutableMapOf keeps insertion order, so groups appear in the order their
                    // level first occurs; schools with no level share the "" key.
                    val groups: MutableMap<String, MutableList<School>> = mutableMapOf()
                    state.value.forEach { school ->
                        groups.getOrPut(school.educationLevel ?: "") { mutableListOf() }
                            .add(school)
                    }
                    val result: MutableList<SchoolListItem> = mutableListOf()
                    // Each group becomes a header followed by its schools: levels X, null, X for
                    // A, B, C give [Section X, A, C, Section "", B].
                    groups.forEach {
                        result.add(SchoolListItem.Section(it.key))
                        result.addAll(it.value.map { e -> SchoolListItem.School(e) })
                    }

                    schoolAdapter.submitItems(result)

                    // Every group adds at least a header, so the list is empty only when the
                    // server returned no schools.
                    if (schoolAdapter.items.isEmpty()) {
                        messageDisplayer.show(R.string.school_picker_no_school)
                    }
                }
                is ResultState.Failure -> {
                    // A failed search also clears the list before the error is shown.
                    schoolAdapter.submitItems(listOf())
                    state.show { message, _ ->
                        messageDisplayer.error(message)
                    }
                }
            }
        }

        model.loading.observe(this) { binding.loading.isVisible = it }

        // Setup actions
        binding.search.setOnClickListener { onSearchClick() }
    }

    /**
     * Reads the selected country code and the city text at click time.
     */
    private fun onSearchClick() {
        model.loadSchools(binding.country.selectedCountryNameCode, binding.city.text.toString())
    }

    private fun showCityPicker(query: String, cities: List<City>) {
        // The variable is declared before assignment so the row click lambda, which runs after
        // showBottomSheet returns, can cancel this dialog.
        var dialog: Dialog? = null
        dialog = showBottomSheet(this) {
            val pickerBinding = SchoolCityPickerBinding.inflate(layoutInflater)

            // Choosing a city passes the original query and that city's zip code to loadSchools,
            // then closes the sheet.
            val adapter = CityAdapter {
                model.loadSchools(query, it.zipCode)
                dialog?.cancel()
            }
            pickerBinding.list.adapter = adapter
            adapter.submitItems(cities)

            pickerBinding.root
        }
    }

    /**
     * Binds one City per row, showing its name and zip code; a tap on the row hands the City to
     * the callback.
     */
    class CityAdapter(private val onCityClick: ((City) -> Unit)) : BaseBindingAdapter() {

        override fun bindItem(binding: ViewBinding, item: Any, position: Int) {
            val rowBinding = binding as SchoolCityRowBinding
            val city = item as City

            rowBinding.name.text = city.name
            rowBinding.zip.text = city.zipCode

            rowBinding.root.setOnClickListener { onCityClick(city) }
        }

        override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
            SchoolCityRowBinding.inflate(inflater, parent, false)
    }

    class SchoolAdapter(private val onSchoolClick: ((School) -> Unit)) :
        BaseItemAdapter() {
        /**
         * Headers use view type 1 and school rows type 2; createItemViewHolder must handle the
         * same numbers.
         */
        override fun getItemViewType(item: Any): Int {
            return when (item as SchoolListItem) {
                is SchoolListItem.Section -> 1
                is SchoolListItem.School -> 2
            }
        }

        /**
         * Any type other than 1 or 2 throws, because only two item kinds exist.
         */
        override fun createItemViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when(viewType) {
                1 -> ItemViewHolder(SchoolSectionBinding.inflate(inflater, parent,false))
                2 -> ItemViewHolder(SchoolRowBinding.inflate(inflater, parent, false))
                else -> throw IllegalStateException("unsupported type")
            }
        }

        /**
         * The cast of the holder's binding relies on the view type chosen for the same item, so a
         * Section always has a SchoolSectionBinding.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
            val item = item as SchoolListItem

            when (item) {
                is SchoolListItem.Section -> {
                    with ((holder as ItemViewHolder<*>).binding as SchoolSectionBinding) {
                        name.text = item.title
                    }
                }
                is SchoolListItem.School -> {
                    with ((holder as ItemViewHolder<*>).binding as SchoolRowBinding) {

                        val school = item.school
                        name.text = school.name
                        city.text = school.city
                        address.text = school.address

                        root.setOnClickListener { onSchoolClick(school) }
                    }
                }
            }
        }
    }

    /**
     * Sealed so every when over list items must handle both headers and schools.
     */
    sealed class SchoolListItem {
        data class Section(val title: String) : SchoolListItem()
        data class School(val school: SchoolWebServices.School) : SchoolListItem()
    }

    /**
     * The context is used only to load the generic error string.
     */
    class Model(
        private val network: NetworkMonitor,
        private val api: ApiProvider<SchoolApi>,
        private val context: Context
    ) :
        ViewModel() {

        /**
         * Holds the running school request so a new loadSchools call can cancel it.
         */
        var currentJob: Job? = null

        /**
         * State of the country list, shared in the model scope.
         */
        val currentCountryState by lazy {
            // Each connected event refetches the countries; mapLatest drops a fetch still running
            // when a newer event arrives, and disconnected events are filtered out.
            network.connected.asSharedFlow()
                .filter { it }
                .mapLatest {
                    // Server errors keep their own message; any other outcome uses the generic
                    // error string.
                    when (val r = api.handle(executeCall(api.context, api.service.fetchCountries()))) {
                        is ApiSuccess -> SearchState.Loaded(r.value)
                        is ApiServerError -> SearchState.Error(r.message)
                        else -> SearchState.Error(context.getString(R.string.wserror_generic))
                    }
                }
                .stateIn(viewModelScope, SharingStarted.Lazily, SearchState.Loading(null))
        }

        /**
         * A cold flow that emits Idle once and then completes.
         */
        val citySearchFlow: Flow<ResultState<Pair<String, List<City>>>> by lazy {
            flow {
                emit(ResultState.Idle)
            }
        }

        /**
         * Holds the query paired with its matching cities.
         */
        val cityResults = mutableResultFlow<Pair<String, List<City>>>()

        /**
         * Emitted only by loadSchools: Loading, then one Success or Failure per request that is
         * not cancelled.
         */
        val schoolResults = mutableResultFlow<List<School>>()

        /**
         * Monitor if we are loading data to display a loader.
         */
        val loading: Flow<Boolean> =
            AnyTrueFlow(arrayOf(loadingFlow(cityResults), loadingFlow(schoolResults.asSharedFlow())))

        fun loadSchools(country: String, zip: String) {
            Logger.get().debug("loading school: %s / %s", country, zip)

            // Cancelling first means results from an older request are never emitted after a newer
            // one starts.
            currentJob?.cancel()
            currentJob = viewModelScope.launch {
                // Loading is emitted before the call, so the list clears and the loader shows
                // right away.
                schoolResults.emit(ResultState.Loading)
                val result = executeCall(api.context, api.service.fetchSchools(country, zip))
                // A server error keeps its message and code; any other non-success uses the
                // generic string with code -1.
                when (val r = api.handle(result)) {
                    is ApiSuccess -> schoolResults.emit(ResultState.Success(r.value))
                    is ApiServerError -> schoolResults.emit(
                        ResultState.Failure(r.message, r.code)
                    )
                    else -> schoolResults.emit(
                        ResultState.Failure(
                            context.getString(
                                R.string.wserror_generic
                            ),
                            -1
                        )
                    )
                }
            }
        }
    }
}
