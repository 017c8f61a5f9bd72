/*
 * Shows a searchable list of schools and hands out a lazily built Source. Model keeps two state
 * holders, countryState and zipState, which both start as IdleState and are exposed as read-only
 * flows; combined merges them. setupViews wires the close button and the search field to
 * SchoolPickerListener. It also collects the lazily created country flow, the country state, that
 * flow paired with combined, and combined alone, and it feeds zip into the list adapter.
 * loadSchools marks zipState as loading and launches SchoolsLoader for a country and zip, keeping
 * the job in loadJob for the next call.
 */
package com.garvivel.messenger.profile.school;

import activities.BindingActivity;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ItemClickHandler;

import collectors.ActivityAction;

import combine.MergedFlow;

import combiners.PairCombiner;

import com.garvivel.android.messenger.R;

import databinding.SchoolPickerBinding;

import unnamed.FlowOperators;
import extensions.FlowSources;
import unnamed.Lazies;
import extensions.RecyclerViews;
import extensions.SearchFields;

import flows.LifecycleFlows;

import host.ModelHost;

import initializers.SourceInitializer;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import lists.SubmitListAction;

import ml.q1_2;
import ml.z1_2;

import network.ApiService;
import network.IdleState;
import network.LoadingState;

import pl.b2_2;
import pl.j1_2;
import pl.k1_2;
import pl.o1_2;

import producers.ActivityExtrasProducer;
import producers.ActivityProducer;

import schoolui.SchoolPickerAction;
import schoolui.SchoolPickerInflater;
import schoolui.SchoolPickerListener;

import unnamed.CoroutineScopes;

import sources.Source;
import sources.SourceProvider;

import timber.log.Timber;

import views.ItemListAdapter;

import widget.SearchField;

public final class SchoolPicker
extends BindingActivity
implements SourceProvider {

	public static final int DEFAULT_FLAG = 0;

	/**
	 * Built directly from ViewModelLazy, with store, factory and extras producers that all wrap
	 * this activity. The model is created on the first getModel call.
	 */
	public final ViewModelLazy modelLazy;

	public final ok.h_2 adapterLazy;

	public SchoolPicker() {
		super(2, SchoolPickerInflater.INSTANCE);
		int i = 8;
		ActivityProducer factoryProducer = new ActivityProducer(this, i);
		int i2 = 9;
		ActivityProducer storeProducer = new ActivityProducer(this, i2);
		ActivityExtrasProducer extrasProducer = new ActivityExtrasProducer(this, 4);
		this.modelLazy = new ViewModelLazy(
				Reflection.getOrCreateKotlinClass(SchoolPicker.Model.class),
				storeProducer,
				factoryProducer,
				extrasProducer);
		SourceInitializer sourceInitializer = new SourceInitializer(7, this);
		// The Source returned by getSource is built only when it is first requested.
		this.adapterLazy = new ok.h_2(sourceInitializer);
	}

	@Override
	public final void setupViews() {
		SchoolPickerBinding binding = (SchoolPickerBinding) this.getBinding();
		SchoolPickerListener listener = new SchoolPickerListener(this, 0);
		binding.close.setOnClickListener(listener);

		// countryLazy is first read here, so CountryFlowInitializer runs only after the
		// constructor has assigned countryState and the other fields.
		LifecycleFlows.collect((k1_2) this.getModel().countryLazy.getValue(), this, new ActivityAction(this, null, 23));
		SchoolPicker.Model model = this.getModel();
		CountryCollector countryCollector = new CountryCollector(this, null);
		LifecycleFlows.collect(model.country, this, countryCollector);
		k1_2 countryFlow = (k1_2) this.getModel().countryLazy.getValue();
		SchoolPicker.Model model1 = this.getModel();
		PairCombiner combiner = new PairCombiner(5, null);
		// Each value is a pair that PairCombiner builds from the country flow and the merged
		// country and zip states.
		LifecycleFlows.collect(FlowOperators.combine(countryFlow, model1.combined, combiner), this, new SchoolPickerAction(this, null, 0));
		SchoolPicker.Model model2 = this.getModel();
		SchoolPickerAction combinedAction = new SchoolPickerAction(this, null, 1);
		LifecycleFlows.collect(model2.combined, this, combinedAction);

		// The adapter is attached before zip is collected below, so lists sent by SubmitListAction
		// land in a RecyclerView that already has this adapter.
		ItemListAdapter adapter = new ItemListAdapter(new ItemClickHandler(3, this));
		((SchoolPickerBinding) this.getBinding()).schools.setAdapter(adapter);
		RecyclerView recyclerView = ((SchoolPickerBinding) this.getBinding()).schools;
		RecyclerViews.configure(recyclerView);
		SchoolPicker.Model model3 = this.getModel();
		SubmitListAction submitListAction = new SubmitListAction(adapter, this, null, 17);
		LifecycleFlows.collect(model3.zip, this, submitListAction);
		SearchField searchField = ((SchoolPickerBinding) this.getBinding()).search;
		SchoolPickerListener searchListener = new SchoolPickerListener(this, 1);
		// The field gets R.string.search as its text resource and a SchoolPickerListener created
		// with code 1, a separate instance from the close button's code 0.
		SearchFields.bind(searchField, R.string.search, searchListener);
	}

	@Override
	public final Source getSource() {
		// Implements SourceProvider by returning the lazily built Source, which is created on the
		// first call.
		return (Source) this.adapterLazy.getValue();
	}

	public final SchoolPicker.Model getModel() {
		return (SchoolPicker.Model) this.modelLazy.getValue();
	}

	public static final class Model
	extends ViewModel {
		/**
		 * Holds the school list state. It starts as IdleState, loadSchools sets it to
		 * LoadingState, and it is read through zip.
		 */
		public final b2_2 zipState;

		public final ModelHost host;

		public final ApiService api;

		public final Context context;
		/**
		 * Job from the latest loadSchools call; it is null until the first call.
		 */
		public z1_2 loadJob;

		public final Lazy countryLazy;

		public final j1_2 country;

		public final Lazy zipLazy;

		public final j1_2 zip;

		public final MergedFlow combined;

		/**
		 * Logs under the tag "schools". zipState is set to LoadingState before SchoolsLoader is
		 * launched, so collectors of zip see loading before the loader's result.
		 */
		public final void loadSchools(String country, String zip) {
			Timber.Forest log = Timber.Forest;
			log.tag("schools");
			log.d("loading school: %s / %s", country, zip);
			q1_2 job = this.loadJob;
			if (job != null) {
				job.d(null);
			}
			LoadingState loading = new LoadingState(Unit.INSTANCE);
			this.zipState.i(loading);
			this.loadJob = CoroutineScopes.launch(CoroutineScopes.viewModelScope(this), null, 0, new SchoolsLoader(this, country, zip, null), 3);
		}

		public Model(ModelHost host, ApiService apiService, Context context) {
			this.host = host;
			this.api = apiService;
			this.context = context;
			CountryFlowInitializer countryInitializer = new CountryFlowInitializer(this);
			// Both lazies are only declared here. Their initializers run on the first getValue
			// call, after the state fields below have been assigned.
			this.countryLazy = Lazies.unsafeLazy(countryInitializer);
			ZipFlowInitializer zipInitializer = new ZipFlowInitializer(this);
			this.zipLazy = Lazies.unsafeLazy(zipInitializer);
			IdleState idle = IdleState.INSTANCE;
			this.countryState = o1_2.b(idle);
			this.country = new j1_2(this.countryState);
			this.zipState = o1_2.b(idle);
			this.zip = new j1_2(this.zipState);
			// Arrays.copyOf with the same length, 2, just yields a fresh two-element array holding
			// the countryState flow first and zip second.
			pl.g_2[] flows = Arrays.copyOf(new pl.g_2[]{FlowSources.asFlow(this.countryState), FlowSources.asFlow(this.zip)}, 2);
			this.combined = new MergedFlow(flows, 2);
		}

		/**
		 * Declared after the constructor but assigned inside it, before combined is built from it.
		 */
		public final b2_2 countryState;
	}

}
