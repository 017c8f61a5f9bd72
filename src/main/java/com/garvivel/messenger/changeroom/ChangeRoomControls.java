/*
 * Fragment that shows two pickers, an items list and a categories list, both fed from the state
 * flow of one ChangeRoomViewModel. On attach it wraps its context in a component context and
 * injects the image loader from the generated component. onBindingCreated then sets up each
 * RecyclerView with spacing, an adapter, a selection tracker and an observer. It launches a
 * coroutine in the view lifecycle scope that collects the state into that adapter. Injection has
 * to finish before onBindingCreated, because both adapters receive the image loader in their
 * constructors.
 */
package com.garvivel.messenger.changeroom;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import adapters.CategoriesAdapter;
import adapters.ItemsAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import components.ComponentHolder;

import unnamed.ContextFix;

import unnamed.LazyMode;
import unnamed.LazyValue;

import unnamed.Launcher;

import unnamed.FragmentComponentImpl;

import databinding.ChangeRoomControlsBinding;


import fragmentkit.ViewLifecycle;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;

import hiltsupport.FactoryWrapping;

import imageloading.Loader;

import viewmodels.FactoryProducer;
import unnamed.ViewModelStoreLambda;
import lazykit.StoreOwnerLambda;

import unnamed.ClassRefs;

import roomkit.BindingInflaters;
import roomkit.CategoriesCollectBlock;
import roomkit.CategoriesCollector;
import roomkit.CategoriesObserver;
import roomkit.ChangeRoomControlsInjector;
import com.garvivel.messenger.changeroom.ChangeRoomViewModel;
import roomkit.ItemsCollectBlock;
import roomkit.ItemsCollector;
import roomkit.ItemsObserver;
import owners.OwnerProducer;

import selection.KeyStorage;
import selection.TrackerBuilder;

import support.Utils;

import uikit.BindingFragment;
import uikit.InitialScroll;
import uikit.SelectPosition;
import uikit.SpacingDecoration;

import unnamed.LazyViewModel;

public final class ChangeRoomControls extends BindingFragment implements ComponentHolder {

    /**
     * Built once, on first need, and from then on returned by getContext in place of the host
     * context.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * Taken from the parent context when the wrapper is first built. getContext reads it to decide
     * whether to return null once there is no host context.
     */
    public boolean disableAnimationsFlag;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag keeps the lookup to a single run.
     */
    public boolean injected = false;
    /**
     * Set by inject and passed to both adapters, so it must be non-null before the binding is
     * created.
     */
    public Loader imageLoader;

    public final LazyViewModel viewModel;

    public ChangeRoomControls() {
        super(BindingInflaters.changeRoomControls);

        // The single lazy owner provider feeds all three lambdas below, so the view model's store
        // and factory resolve against the same owner.
        LazyValue provider = Utils.lazyOf(LazyMode.NONE, new StoreOwnerLambda(new OwnerProducer(this, 0), 8));

        this.viewModel = new LazyViewModel(ClassRefs.kotlinClass(ChangeRoomViewModel.class),
                new ViewModelStoreLambda(provider, 2),
                new FactoryProducer(this, 1, provider),
                new ViewModelStoreLambda(provider, 3));
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload does not call super, so it marks the call itself; without that, Fragment's
        // check that super was called would fail.
        this.mCalled = true;
        ComponentContextWrapper context = this.contextWrapper;
        // A wrapper that already exists must belong to the same activity; attaching to a different
        // one throws instead of reusing a stale context.
        Utils.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The base implementation can also route through the Activity overload. The null check in
        // initializeComponentContext and the injected flag keep each step to one run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext to get the host context; calling this.getContext would come
            // back into this method.
            Context parentContext = super.getContext();
            contextWrapper = new ComponentContextWrapper(parentContext, this);
            disableAnimationsFlag = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, returns null unless the flag captured at wrap time says otherwise.
        if (super.getContext() == null && !disableAnimationsFlag) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    private void inject() {
        if (!injected) {
            injected = true;
            imageLoader = (Loader) ((FragmentComponentImpl) (ChangeRoomControlsInjector) generatedComponent())
                    .appComponent.imageLoaderProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a component wrapper gives views inflated for this fragment
        // the component context instead of the bare host.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock after the first creation, and
        // the locked check stops two threads from both building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment go through the
        // injection-aware factory.
        return FactoryWrapping.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        ChangeRoomControlsBinding binding = (ChangeRoomControlsBinding) viewBinding;

        // Configure and setup the items
        {
            // Items picker: change animations are turned off and the list is declared fixed-size,
            // so updates from the state flow rebind in place.
            RecyclerView picker = binding.itemsList;
            picker.setItemAnimator(null);
            picker.setHasFixedSize(true);
            int xSpacing = getResources().getDimensionPixelSize(2131165298);
            int ySpacing = getResources().getDimensionPixelSize(2131165300);
            // The same horizontal and vertical spacing is applied on both sides of each item.
            picker.addItemDecoration(new SpacingDecoration(xSpacing, ySpacing, xSpacing, ySpacing));

            LifecycleOwner viewOwner = getViewLifecycleOwner();
            viewOwner.getLifecycle();
            ItemsAdapter adapter = new ItemsAdapter(viewOwner.getLifecycle(), imageLoader);
            picker.setAdapter(adapter);
            // setupSelection installs the tracker, so an adapter that already has one has been set
            // up twice and fails here.
            if (adapter.selectionTracker != null) {
                throw new IllegalStateException("Check failed.");
            }

            // The position helper is stored on the adapter before the tracker is built, because
            // the builder receives the same instance.
            SelectPosition selectPosition = new SelectPosition(adapter);
            adapter.selectPosition = selectPosition;

            InitialScroll initialScroll = new InitialScroll();
            initialScroll.recyclerView = picker;

            // Each picker gets its own tracker id, and keys are Strings; the categories picker
            // below uses a different id.
            adapter.setupSelection(new TrackerBuilder("changeroom.items", picker, selectPosition, initialScroll, new KeyStorage(String.class)));
            ItemsObserver observer = new ItemsObserver(adapter);
            // The same observer is registered on the tracker and handed to the collector, linking
            // selection changes and state updates.
            adapter.getTracker().addObserver(observer);

            // Both pickers collect the same getState flow.
            Flow items = ((ChangeRoomViewModel) viewModel.getValue()).getState();
            LifecycleOwner lifecycle = getViewLifecycleOwner();
            // Launched in the view lifecycle scope, so collection is tied to the view and not to
            // the fragment instance.
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), null, null, new ItemsCollectBlock(lifecycle, new ItemsCollector(items, null, observer, adapter, binding), null), 3);
        }

        // Configure and setup the categories
        {
            // Categories picker: the same steps as the items picker, with its own spacing,
            // adapter, tracker id and observer.
            RecyclerView picker = binding.categoriesList;
            picker.setItemAnimator(null);
            picker.setHasFixedSize(true);
            int xSpacing = getResources().getDimensionPixelSize(2131165292);
            int ySpacing = getResources().getDimensionPixelSize(2131165294);
            picker.addItemDecoration(new SpacingDecoration(xSpacing, ySpacing, xSpacing, ySpacing));

            LifecycleOwner viewOwner = getViewLifecycleOwner();
            viewOwner.getLifecycle();
            CategoriesAdapter adapter = new CategoriesAdapter(viewOwner.getLifecycle(), imageLoader, 0);
            picker.setAdapter(adapter);
            if (adapter.selectionTracker != null) {
                throw new IllegalStateException("Check failed.");
            }

            SelectPosition selectPosition = new SelectPosition(adapter);
            adapter.selectPosition = selectPosition;

            InitialScroll initialScroll = new InitialScroll();
            initialScroll.recyclerView = picker;

            adapter.setupSelection(new TrackerBuilder("changeroom.categories", picker, selectPosition, initialScroll, new KeyStorage(String.class)));
            CategoriesObserver observer = new CategoriesObserver(adapter, 0);
            adapter.getTracker().addObserver(observer);

            Flow items = ((ChangeRoomViewModel) viewModel.getValue()).getState();
            LifecycleOwner lifecycle = getViewLifecycleOwner();
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), null, null, new CategoriesCollectBlock(lifecycle, new CategoriesCollector(items, null, observer, adapter, binding), null), 3);
        }
    }
}
