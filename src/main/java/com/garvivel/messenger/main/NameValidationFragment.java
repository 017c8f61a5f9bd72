/*
 * Shows the name-validation screen. The constructor wires an inflater and a lazy provider for the
 * nested Model, and onBindingCreated starts collecting name data from NameRepository into the
 * inflated binding. The provider's store, extras and factory producers share one Lazy owner built
 * from a NameValidationProducer over this fragment. The Model keeps an ApiClient, a Context, a
 * NameValidator and a state flow that starts at InitialState.INSTANCE. As its last step it calls
 * Initializers.prepare with the context.
 */
package com.garvivel.messenger.main;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import api.ApiClient;
import api.InitialState;

import unnamed.Coroutines;
import common.Initializers;
import common.StreamAdapters;
import viewmodels.ViewModelLazies;

import databinding.NameValidationBinding;

import unnamed.ReadOnlyState;
import unnamed.StateFlows;

import initializers.OwnerInitializer;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import repository.NameRepository;

import unnamed.LifecycleScopes;

import screens.NameValidationCollector;
import screens.NameValidationInflater;
import screens.NameValidationLauncher;
import screens.NameValidationProducer;

import ui.BindingFragment;

import validation.NameValidator;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public final class NameValidationFragment extends BindingFragment {

    public NameValidationFragment() {
        super(4, NameValidationInflater.INSTANCE);
        NameValidationProducer ownerProducer = new NameValidationProducer(1, this);
        Lazy ownerLazy = Initializers.lazy(new OwnerInitializer(19, ownerProducer));
        // All three producers get the same ownerLazy, so the model's store, extras and factory
        // come from one owner.
        nameValidationModelProvider = ViewModelLazies.create(
                this,
                Reflection.getOrCreateKotlinClass(Model.class),
                new StoreProducer(ownerLazy, 16),
                new ExtrasProducer(ownerLazy, 16),
                new FactoryProducer(this, ownerLazy, 16));
    }

    // View model scoped to this fragment, created on first access.
    public final ViewModelLazy nameValidationModelProvider;

    public static final int DEFAULT_INDEX = 0;

    public static final class Model extends ViewModel {

        public Model(ApiClient api, Context context) {
            this.api = api;
            this.context = context;

            this.store = new NameValidator();

            this.sourceFlow = StateFlows.mutable(InitialState.INSTANCE);
            this.flowState = new ReadOnlyState(sourceFlow);

            // This call runs only after every field of the Model has been assigned, and it
            // receives only the context.
            Initializers.prepare(context);
        }

        public final Context context;

        public final ApiClient api;

        public final NameValidator store;

        public final MutableStateFlow sourceFlow;

        public final ReadOnlyState flowState;
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the inflater passed to the super constructor
        // produced a NameValidationBinding.
        var binding = (NameValidationBinding) viewBinding;

        Context context = binding.rootView.getContext();
        // The account screen narrows its repository state with a selector. Here the repository
        // stream is wrapped by StreamAdapters and passed on whole.
        var stream = StreamAdapters.wrap(NameRepository.observe(context));
        var state = Lifecycle.State.STARTED;
        // The view's lifecycle owner is used instead of the fragment's. getViewLifecycleOwner
        // throws if no view exists when this runs.
        var owner = getViewLifecycleOwner();
        var collector = new NameValidationCollector(stream, null, binding, this);
        // Collects the name state while the view is at least started.
        Coroutines.launch(LifecycleScopes.of(owner), null, 0, new NameValidationLauncher(owner, state, collector, null), 3);
    }
}
