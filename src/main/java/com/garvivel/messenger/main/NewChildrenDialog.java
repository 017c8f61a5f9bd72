/*
 * Shows a dialog fed by the NEW_CHILDREN entry of the settings store for its model's context. Each
 * value runs through a suspend transform bound to the model, and the results go to a collector
 * together with the binding. The collector runs in the view lifecycle's scope with the STARTED
 * state. The Model is built lazily against an owner resolved lazily through the dialog, and keeps
 * two repositories and a context.
 */
package com.garvivel.messenger.main;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import unnamed.Scopes;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import unnamed.AvatarRepository;
import children.ChildRepository;

import unnamed.Coroutines;

import databinding.NewChildrenBinding;

import dialogs.ChildBaseDialog;

import flowops.MappedFlow;

import viewmodels.ViewModelLazies;

import holders.ValueHolder;

import unnamed.LazyValue;

import owners.OwnerProducer;

import reflect.KotlinClasses;

import screens.DialogLambdas;
import screens.NewChildrenBindingInflater;
import screens.NewChildrenCollector;
import screens.NewChildrenDefaults;
import screens.NewChildrenRepeatBlock;
import screens.Selectors;

import settings.SettingsStore;

import transforms.SuspendLambdas;

import unnamed.FlowOps;
import unnamed.Lazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public final class NewChildrenDialog extends ChildBaseDialog {

    public static final int $stable;
    public final ViewModelLazy viewModel;

    public NewChildrenDialog() {
        super(7, NewChildrenBindingInflater.INSTANCE);
        DialogLambdas ownerLambda = new DialogLambdas(2, this);
        // The owner stays unresolved until the view model is first read, and the store, extras and
        // factory producers all use that same owner.
        LazyValue owner = Lazies.create(new OwnerProducer(20, ownerLambda));
        viewModel = ViewModelLazies.create(
                        this,
                        KotlinClasses.of(Model.class),
                        new StoreProducer(owner, 17),
                        new ExtrasProducer(owner, 17),
                        new FactoryProducer(this, owner, 17));
    }

    @Override
    public final void onViewCreated(ViewBinding binding, Bundle bundle) {
        NewChildrenBinding newChildrenBinding = (NewChildrenBinding) binding;
        Model Model = (Model) viewModel.getValue();
        ValueHolder defaults = NewChildrenDefaults.DEFAULT;
        // With mapLatest, a new settings value cancels a transform still suspended on the previous
        // one, so only the newest value's result is delivered.
        MappedFlow flow = FlowOps.mapLatest(
                SettingsStore.get(Model.context).observe(Selectors.NEW_CHILDREN),
                new SuspendLambdas(null, Model, 23));
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        NewChildrenCollector collector = new NewChildrenCollector(flow, null, this, newChildrenBinding);
        // Tied to the view lifecycle owner, so collection belongs to the dialog's view rather than
        // to the dialog object.
        Coroutines.launch(Scopes.lifecycleScope(owner), null, 0, new NewChildrenRepeatBlock(owner, state, collector, null), 3);
    }

    public static final class Model extends ViewModel {

        public final AvatarRepository xavatars;
        public final ChildRepository repository;
        public final Context context;

        public Model(AvatarRepository xavatars, ChildRepository repository, Context _context) {
            super();
            // Both repositories must be non-null; the context is stored unchecked.
            NullChecks.checkParameter(xavatars, "xavatars");
            NullChecks.checkParameter(repository, "repository");
            this.xavatars = xavatars;
            this.repository = repository;
            this.context = _context;

        }
    }

    static {
        $stable = 0;
    }
}
