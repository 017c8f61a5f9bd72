/*
 * Shows the account-deleted screen. The constructor hands an inflater to BindingFragment and
 * builds a lazy provider for the nested Model. onBindingCreated then starts collecting account
 * state into the inflated binding. The provider's store, extras and factory producers all take the
 * same Lazy owner, which is built from a FragmentProducer over this fragment. The Model holds an
 * ApiClient, a Context and a state flow that starts at InitialState.INSTANCE.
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
import viewmodels.ViewModelLazies;

import databinding.AccountDeletedBinding;

import unnamed.ReadOnlyState;
import flow.SelectMode;
import unnamed.StateFlows;

import initializers.OwnerInitializer;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import producers.FragmentProducer;

import repository.AccountRepository;

import unnamed.LifecycleScopes;

import screens.AccountDeletedCollector;
import screens.AccountDeletedInflater;
import screens.AccountDeletedLauncher;
import screens.AccountStateSelector;

import ui.BindingFragment;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public class AccountDeletedFragment extends BindingFragment {

    public AccountDeletedFragment() {
        super(3, AccountDeletedInflater.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(25, this);
        Lazy ownerLazy = Initializers.lazy(new OwnerInitializer(17, ownerProducer));
        // The store, extras and factory producers receive the same ownerLazy, so all three resolve
        // against one owner.
        accountDeletedModelProvider = ViewModelLazies.create(this,
                Reflection.getOrCreateKotlinClass(Model.class),
                new StoreProducer(ownerLazy, 14),
                new ExtrasProducer(ownerLazy, 14),
                new FactoryProducer(this, ownerLazy, 14));
    }

    // View model scoped to this fragment, created on first access.
    public final ViewModelLazy accountDeletedModelProvider;

    public static final class Model extends ViewModel {

        public Model(ApiClient api, Context context) {
            this.api = api;
            this.context = context;

            this.sourceFlow = StateFlows.mutable(InitialState.INSTANCE);
            // Model exposes both the mutable sourceFlow and the flowState built over it, and both
            // begin from InitialState.INSTANCE.
            this.flowState = new ReadOnlyState(sourceFlow);
        }

        public final ApiClient api;
        public final Context context;

        public final MutableStateFlow sourceFlow;

        public final ReadOnlyState flowState;
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the inflater given to the super constructor
        // produced an AccountDeletedBinding.
        var binding = (AccountDeletedBinding) viewBinding;

        Context context = binding.rootView.getContext();

        // The repository is looked up from the root view's context, and its account state is
        // narrowed through AccountStateSelector before it reaches the collector.
        var source = StateFlows.select(AccountRepository.get(context).state(),
                AccountStateSelector.INSTANCE, SelectMode.STANDARD);
        var state = Lifecycle.State.STARTED;
        // Collection is tied to the view's lifecycle owner rather than the fragment's.
        // getViewLifecycleOwner throws if the fragment has no view at this point.
        var owner = getViewLifecycleOwner();
        var collector = new AccountDeletedCollector(source, null, binding, this);
        // Collects the account state while the view is at least started.
        Coroutines.launch(LifecycleScopes.of(owner), null, 0, new AccountDeletedLauncher(owner, state, collector, null), 3);
    }
}
