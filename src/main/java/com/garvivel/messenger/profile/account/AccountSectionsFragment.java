/*
 * Supplies the data for the account settings sections and performs the Hilt fragment injection
 * steps by hand. On attach it creates a context wrapper tied to the fragment, then pulls a monitor
 * and a children repository from the singleton component once. Layout inflation and getContext
 * both go through that wrapper. createDataFlow reads both injected fields, so it works only after
 * onAttach. It merges five sources into one flow for the base SectionsFragment: the session state,
 * the monitor state, the child list, the child status and the sections model's sections.
 */
package com.garvivel.messenger.profile.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import loaders.ChildrenLoader;

import kotlin.jvm.internal.Intrinsics;

import flow.DefaultEquivalence;
import kotlinx.coroutines.flow.Flow;
import unnamed.Flows;
import kotlinx.coroutines.flow.StateFlow;


import common.ChildrenStatusLoader;

import unnamed.ViewModelFactories;

import support.Compat;
import unnamed.Preconditions;
import unnamed.FlowOps;

import children.ChildKeySelector;
import children.ChildRepository;

import kotlin.collections.EmptyList;

import components.GeneratedComponentManager;

import unnamed.FragmentComponentImpl;
import unnamed.ServiceContainer;

import monitor.Monitor;

import sections.SectionsFragment;
import sections.SectionsModel;

import session.AppState;

import transforms.TransformedFlow;

import viewmodels.FlowMapper;

import blocks.MapLatestBlock;

import accountdialogs.AccountSectionsCombiner;
import accountdialogs.AccountSectionsInjector;

public final class AccountSectionsFragment extends SectionsFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper hiltComponentManager;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread published inside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public Monitor monitor;
    public ChildRepository childrenRepository;
    public final Object componentLock = new Object();
    /**
     * Set before the providers are read, so injection runs once even though both onAttach
     * overloads call it.
     */
    public boolean membersInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity. A fragment reattached to another
        // activity would still hold a wrapper for the old one, so that case fails the check.
        boolean flag = this.hiltComponentManager == null;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(flag || FragmentComponentManager.findActivity(this.hiltComponentManager) == activity, message);
        this.ensureHiltContext();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        this.injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated for this fragment the
        // fragment's component context.
        ViewComponentManager.FragmentContextWrapper hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(hiltContext);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is built at most once, and later calls skip the
        // lock.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final Flow createDataFlow() {
        Context applicationContext = this.requireContext().getApplicationContext();
        AppState appState = AppState.INSTANCE;
        Intrinsics.checkNotNull(applicationContext);
        Flow sessionFlow = FlowOps.distinct(appState.stateFlow(applicationContext));
        Monitor monitor = this.monitor;
        // monitor and childrenRepository are filled by injectMembers during onAttach. Reaching
        // this point before that throws UninitializedPropertyAccessException naming the field.
        if (monitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monitor");
            throw null;
        }
        FlowMapper monitorFlow = new FlowMapper(monitor.state, 10);
        ChildRepository childrenRepository = this.childrenRepository;
        if (childrenRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenRepository");
            throw null;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        ChildrenLoader childrenLoader = new ChildrenLoader(emptyList, 4, childrenRepository);
        StateFlow childrenState = appState.stateFlow(childrenRepository.context);
        ChildKeySelector keySelector = ChildKeySelector.INSTANCE;
        DefaultEquivalence equivalence = DefaultEquivalence.INSTANCE;
        // The child list reloads only when the key picked from the app state changes; mapLatest
        // drops a load still running when a newer state arrives.
        TransformedFlow childrenFlow = FlowOps.mapLatest(Flows.distinctUntilChangedBy(childrenState, keySelector, equivalence), new MapLatestBlock(childrenLoader, childrenRepository, null, 10));
        FlowMapper childrenMapper = new FlowMapper(childrenFlow, 11);
        ChildRepository childrenRepository2 = this.childrenRepository;
        if (childrenRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenRepository");
            throw null;
        }
        // Status has its own pipeline over the same app state, so a list change and a status
        // change reach the combiner as separate emissions.
        ChildrenStatusLoader statusLoader = new ChildrenStatusLoader(childrenRepository2, 0L, 2);
        TransformedFlow statusFlow = FlowOps.mapLatest(Flows.distinctUntilChangedBy(appState.stateFlow(childrenRepository2.context), keySelector, equivalence), new MapLatestBlock(statusLoader, childrenRepository2, null, 10));
        // combine5 waits until each of the five sources has emitted once. From then on, it calls
        // AccountSectionsCombiner with the latest value of every source whenever any of them
        // emits.
        return FlowOps.combine5(sessionFlow, monitorFlow, childrenMapper, new FlowMapper(statusFlow, 12), ((SectionsModel) this.sectionsModel.getValue()).sections,
                new AccountSectionsCombiner(applicationContext, null));
    }

    public final void ensureHiltContext() {
        if (this.hiltComponentManager == null) {
            Context context = super.getContext();
            this.hiltComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once, when the wrapper is made, and read by getContext when the fragment
            // has no base context.
            this.contextInjected = Compat.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        boolean membersInjected = this.membersInjected;
        if (!membersInjected) {
            this.membersInjected = true;
            // The generated component is cast to the injector and then to its implementation to
            // reach the singleton component's providers.
            ServiceContainer singletonComponent = ((FragmentComponentImpl) (AccountSectionsInjector) generatedComponent()).singletonComponent;
            this.monitor = (Monitor) singletonComponent.monitorProvider.get();
            this.childrenRepository = (ChildRepository) singletonComponent.childrenRepository.get();
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // With no base context, as before attach or after detach, the wrapper is returned only if
        // contextInjected was set; otherwise the result is null.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                context = null;
            } else {
                this.ensureHiltContext();
                context = this.hiltComponentManager;
            }
        } else {
            this.ensureHiltContext();
            context = this.hiltComponentManager;
        }
        return context;
    }
}
