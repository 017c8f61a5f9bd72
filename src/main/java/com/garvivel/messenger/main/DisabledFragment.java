/*
 * Shows a fragment whose view follows the disabled status held in the settings store. Once the
 * view exists, the full settings stream is narrowed to that one status. Values pass on only when
 * the status changes. They are handed to a collector together with the binding, in a block
 * launched in the view lifecycle's scope with the STARTED state. The Model is built lazily from an
 * owner that is itself resolved lazily; it keeps an API service, a context and a state that starts
 * as PendingState and is exposed read-only. A transition state starts at INITIAL and is put back
 * to INITIAL whenever O() runs.
 */
package com.garvivel.messenger.main;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import api.ApiService;
import api.PendingState;

import app.HostLambdas;
import app.OwnerLambdas;
import unnamed.Scopes;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import common.BindingFragment;

import unnamed.Coroutines;

import databinding.DisabledBinding;

import flows.DefaultEquality;
import unnamed.FlowFactory;
import unnamed.ReadonlyState;

import viewmodels.ViewModelLazies;

import unnamed.LazyValue;

import owners.OwnerProducer;

import reflect.KotlinClasses;

import screens.DisabledBindingInflater;
import screens.DisabledCollector;
import screens.DisabledRepeatBlock;
import screens.Selectors;

import settings.SettingsStore;

import transitions.TransitionPhase;
import transitions.TransitionState;

import unnamed.Lazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public class DisabledFragment extends BindingFragment {

    public final ViewModelLazy viewModel;
    public final TransitionState transition;

    public DisabledFragment() {
        super(3, DisabledBindingInflater.INSTANCE);
        OwnerLambdas ownerLambda = new OwnerLambdas(26, this);
        // The owner is wrapped in a lazy value, so it is only resolved when the view model is
        // first requested, not during construction.
        LazyValue owner = Lazies.create(new OwnerProducer(18, ownerLambda));
        // The store, creation extras and factory producers all share the same lazy owner, so the
        // Model is stored and built against one owner.
        this.viewModel =
                ViewModelLazies.create(
                        this,
                        KotlinClasses.of(Model.class),
                        new StoreProducer(owner, 15),
                        new ExtrasProducer(owner, 15),
                        new FactoryProducer(this, owner, 15));
        HostLambdas callback = new HostLambdas(7, this);
        // The transition state is bound to this fragment through its callback and starts in the
        // INITIAL phase.
        TransitionState state = new TransitionState();
        state.callback = callback;
        state.state = TransitionPhase.INITIAL;
        this.transition = state;
    }

    @Override
    public final void O() {
        // The phase is reset before the base class's O() runs, so anything super.O() triggers
        // already sees INITIAL.
        transition.state = TransitionPhase.INITIAL;
        super.O();
    }

    public static final int $stable;

    @Override
    public final void onViewCreated(ViewBinding binding, Bundle bundle) {
        DisabledBinding disabledBinding = (DisabledBinding) binding;
        // Only changes in the value picked by DISABLED_STATUS pass through; edits to other
        // settings that leave it equal produce no new emission.
        Flow statusFlow =
                FlowFactory.distinctBy(
                        SettingsStore.get(e0()).observeAll(),
                        Selectors.DISABLED_STATUS,
                        DefaultEquality.INSTANCE);
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        DisabledCollector collector = new DisabledCollector(statusFlow, null, disabledBinding, this);
        // Launched in the view lifecycle's scope with the STARTED state, so collection is tied to
        // this view and not to the fragment instance.
        Coroutines.launch(Scopes.lifecycleScope(owner), null, 0, new DisabledRepeatBlock(owner, state, collector, null), 3);
    }

    public static final class Model extends ViewModel {
        public final Context context;
        public final ApiService api;
        public final MutableStateFlow mutableState;
        public final ReadonlyState state;

        public Model(ApiService api, Context context) {
            super();
            // The API service is required to be non-null; the context is stored without a check.
            NullChecks.checkParameter(api, "api");
            this.api = api;
            this.context = context;
            // Consumers only get the read-only wrapper, so only this Model can move the state away
            // from PendingState.
            this.mutableState = FlowFactory.mutableState(PendingState.INSTANCE);
            this.state = new ReadonlyState(mutableState);
        }
    }

    static {
        $stable = 0;
    }
}
