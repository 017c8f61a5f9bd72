/*
 * Screen for choosing a school by country and zip code. Its Model keeps two state flows that both
 * start Idle and combines them into combinedInputs. On search it cancels any earlier load, puts a
 * Loading state carrying the country and zip pair into the zip flow, and launches a new load in
 * the view-model scope. onBindingReady wires the new-school and search buttons. It then starts
 * collectors, bound to this screen and STARTED, for the repository selection, the country flow,
 * the selection combined with the inputs, the inputs alone, and the zip flow that feeds the school
 * list adapter.
 */
package com.garvivel.messenger.schools;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.SchoolClickCallback;

import common.Builders;
import common.FlowConversions;
import unnamed.Flows;

import components.SchoolsAdapter;

import kotlinx.coroutines.Job;

import databinding.SchoolPickerBinding;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyFlow;
import unnamed.StateFlows;

import java.util.Arrays;

import unnamed.Checks;
import jvm.Scope;
import jvm.ScopeComponent;

import kotlin.Pair;

import logging.Logs;

import logtree.LogTree;

import merging.CombinedArrayFlow;

import providers.ScreenExtrasProducer;
import providers.ScreenProducer;

import kotlin.jvm.internal.Reflection;

import schoolui.CountryCollector;
import schoolui.CountryLauncher;
import schoolui.InputsCollector;
import schoolui.InputsLauncher;
import schoolui.SchoolPickerClickListener;
import schoolui.SchoolPickerInflater;
import schoolui.SchoolPickerRepository;
import schoolui.SchoolsCollector;
import schoolui.SchoolsLauncher;
import schoolui.SearchCollector;
import schoolui.SearchLauncher;
import schoolui.SelectionCollector;
import schoolui.SelectionLauncher;

import unnamed.LifecycleScopes;

import scoping.ScopeInitializer;

import screens.BindingScreen;

import states.Idle;
import states.Loading;

import support.CombinedPairFlow;

import transforms.SearchTransform;

import unnamed.ViewModelScopes;
import unnamed.LazyValue;

public final class SchoolPicker extends BindingScreen implements ScopeComponent {
    public static final int $stable;

    public final ViewModelLazy viewModel;

    public final LazyValue lazyNavigator;

    public SchoolPicker() {
        super(2, SchoolPickerInflater.INSTANCE);

        ScreenProducer factoryProducer = new ScreenProducer(this, 8);

        // The view model lazily uses producers built from this screen for its store, factory and
        // extras, and getModel returns the same cached instance each time.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(Model.class),
                new ScreenProducer(this, 9),
                factoryProducer,
                new ScreenExtrasProducer(this, 4));

        ScopeInitializer scopeInitializer = new ScopeInitializer(10, this);

        // The scope required by ScopeComponent is created once, on the first getScope call.
        this.lazyNavigator = new LazyValue(scopeInitializer);
    }

    public final Model getModel() {
        return (Model) this.viewModel.getValue();
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.lazyNavigator.getValue();
    }

    public static final class Model extends ViewModel {
        public Job searchJob;

        public Job loadJob;

        public final SchoolPickerRepository schoolsRepository;

        /**
         * Both flows start Idle and are exposed read-only. search only ever writes mutableZip,
         * which then carries a load state rather than a plain zip string.
         */
        public final MutableStateFlow mutableCountry;

        public final ReadOnlyFlow countryFlow;

        public final MutableStateFlow mutableZip;

        public final ReadOnlyFlow zipFlow;

        public final CombinedArrayFlow combinedInputs;

        public Model(SchoolPickerRepository schoolsRepository) {
            super();
            Checks.checkNotNullParameter(schoolsRepository, "schoolsRepository");

            this.schoolsRepository = schoolsRepository;
            Idle countryKey = Idle.INSTANCE;

            this.mutableCountry = StateFlows.mutableStateFlow(countryKey);
            this.countryFlow = new ReadOnlyFlow(this.mutableCountry);

            this.mutableZip = StateFlows.mutableStateFlow(countryKey);
            this.zipFlow = new ReadOnlyFlow(this.mutableZip);

            Flow[] flows = new Flow[] {
                    FlowConversions.asFlow(this.mutableCountry),
                    FlowConversions.asFlow(this.zipFlow)
            };

            // combinedInputs joins the country and zip flows. Both the search collector and the
            // inputs collector in the screen consume it.
            this.combinedInputs = new CombinedArrayFlow((Flow[]) Arrays.copyOf(flows, 2), 2);
        }

        /**
         * For a country c and a zip z, the zip flow becomes Loading(Pair(c, z)) before the load
         * starts, so collectors see the loading state at once; the same pair is handed to the load
         * block.
         */
        public final void search(String country, String zip) {
            Checks.checkNotNullParameter(country, "country");
            Checks.checkNotNullParameter(zip, "zip");

            LogTree logger = Logs.TREE;
            logger.tag("schools");
            logger.log("loading school: %s / %s", new Object[]{country, zip});

            // Only the latest search keeps running.
            Job previousJob = this.loadJob;
            // loadJob is null before the first search, so nothing is cancelled then.
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            Pair key2 = new Pair(country, zip);
            Loading keyInfo = new Loading(key2);
            this.mutableZip.setValue(keyInfo);

            // The new job is stored so the next search can cancel it. It runs in the view-model
            // scope, so it also ends when the Model is cleared.
            this.loadJob = Builders.launch(ViewModelScopes.viewModelScope(this), null, 0, new LoadSchoolsBlock(this, country, zip, key2, null), 3);
        }

    }

    @Override
    public final void onBindingReady() {
        SchoolPickerBinding binding = (SchoolPickerBinding) getBinding();

        SchoolPickerClickListener newSchoolClickListener = new SchoolPickerClickListener(this, 0);
        // The same listener class serves both buttons, told apart by its second argument: 0 here
        // for the new-school button and 1 for the search button at the end.
        binding.newSchoolButton.setOnClickListener(newSchoolClickListener);

        Flow schoolsFlow = this.getModel().schoolsRepository.selection();
        Lifecycle.State lifecycleState = Lifecycle.State.STARTED;

        SelectionCollector collector = new SelectionCollector(schoolsFlow, null, this);

        // Each collector in this method is launched in this screen's lifecycle scope with the
        // STARTED state.
        Builders.launch(LifecycleScopes.lifecycleScope(this), null, 0, new SelectionLauncher(this, lifecycleState, collector, null), 3);

        Model model = this.getModel();

        ReadOnlyFlow countryFlow = model.countryFlow;

        CountryCollector collector2 = new CountryCollector(countryFlow, null, this);

        Builders.launch(LifecycleScopes.lifecycleScope(this), null, 0, new CountryLauncher(this, lifecycleState, collector2, null), 3);

        Flow schoolsFlow2 = this.getModel().schoolsRepository.selection();
        Model model2 = this.getModel();

        SearchTransform mutator = new SearchTransform(5, null);
        // The repository selection is paired with the combined country and zip inputs through
        // SearchTransform, and the result goes to SearchCollector.
        CombinedPairFlow searchFlow = Flows.combinePair(schoolsFlow2, model2.combinedInputs, mutator);

        SearchCollector collector3 = new SearchCollector(searchFlow, null, this);

        Builders.launch(LifecycleScopes.lifecycleScope(this), null, 0, new SearchLauncher(this, lifecycleState, collector3, null), 3);

        Model model3 = this.getModel();

        InputsCollector collector4 = new InputsCollector(model3.combinedInputs, null, this);

        Builders.launch(LifecycleScopes.lifecycleScope(this), null, 0, new InputsLauncher(this, lifecycleState, collector4, null), 3);

        // School clicks in the list are sent back to this screen through the callback.
        SchoolsAdapter schoolsAdapter = new SchoolsAdapter(new SchoolClickCallback(6, this));

        // setHasFixedSize, set below, tells RecyclerView that changes to the adapter's contents do
        // not change the list's own size.
        RecyclerView recycler = ((SchoolPickerBinding) this.getBinding()).schools;
        Checks.checkNotNullExpressionValue(recycler, "schools");

        Checks.checkNotNull(recycler);

        ((SchoolPickerBinding) this.getBinding()).schools.setHasFixedSize(true);
        ((SchoolPickerBinding) this.getBinding()).schools.setAdapter(schoolsAdapter);

        Model model4 = this.getModel();

        // The zip flow, holding Idle or the Loading state set by search, is collected together
        // with the adapter and this screen.
        SchoolsCollector zipCollector = new SchoolsCollector(model4.zipFlow, null, schoolsAdapter, this);

        Builders.launch(LifecycleScopes.lifecycleScope(this), null, 0, new SchoolsLauncher(this, lifecycleState, zipCollector, null), 3);

        SchoolPickerBinding binding2 = (SchoolPickerBinding) this.getBinding();
        SchoolPickerClickListener searchClickListener = new SchoolPickerClickListener(this, 1);

        // The search button is wired last, after every collector has been launched.
        binding2.searchButton.setOnClickListener(searchClickListener);
    }

    static {
        $stable = 0;
    }
}
