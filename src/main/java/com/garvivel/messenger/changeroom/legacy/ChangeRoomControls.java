/*
 * Fragment that shows the change-room controls as two RecyclerViews, categories and items, both
 * fed from the state stream of one AvatarLoader view model. The view model comes from a
 * ViewModelLazy whose store, extras and factory all derive from a single lazily resolved owner.
 * Context and inflater are wrapped in a ComponentContextWrapper tied to this fragment, which is
 * created once and reused across attaches. A component manager is created on first use under a
 * lock. onBindingReady wires each list to its adapter, binder and observer, plus a coroutine
 * launched in the view lifecycle scope.
 */
package com.garvivel.messenger.changeroom.legacy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;

import unnamed.AdapterBinder;
import unnamed.AdapterDataObserver;
import unnamed.AvatarLoader;
import unnamed.BaseFragment;
import unnamed.ChangeRoomControlsBinding;
import unnamed.ChangeRoomControlsInflater;
import unnamed.Checks;
import kotlin.jvm.internal.ClassReference;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerHolder;
import unnamed.ContextChecks;
import unnamed.CoroutineLambda;
import unnamed.CoroutineLauncher;
import unnamed.EventSink;
import viewmodels.FactoryProducer;
import unnamed.GeneratedComponent;
import unnamed.ItemObserver;
import unnamed.KotlinReflection;
import unnamed.LazyDelegate;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LifecycleScopes;
import unnamed.ListCallbackSource;
import unnamed.ListCallbacks;
import unnamed.MainSetupCoroutine;
import unnamed.Preconditions2;
import unnamed.ProducerLambda;
import unnamed.ProviderWrapper;
import unnamed.RecyclerConfig;
import unnamed.RoomCategoryAdapter;
import unnamed.RoomItemAdapter;
import androidx.viewbinding.ViewBinding;
import unnamed.SelectedItemObserver;
import unnamed.SpacingItemDecoration;
import unnamed.StateStream;
import unnamed.ViewLifecycle;
import unnamed.ViewModelFactories;
import unnamed.ViewModelLazy;
import unnamed.ViewProvider;

public final class ChangeRoomControls extends BaseFragment implements EventSink {
  /**
   * The view model is resolved on the first getValue call; in this code that call happens in
   * onBindingReady.
   */
  public final ViewModelLazy viewModel$delegate;

  public volatile ComponentManagerHolder componentManager;

  /**
   * Records whether the context check passed when the wrapper was built; getContext uses it to
   * decide whether to return null.
   */
  public boolean contextReady = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ComponentContextWrapper viewContextWrapper;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper viewContextWrapper = this.viewContextWrapper;
    // A repeated attach must come with the same activity the existing wrapper unwraps to. A first
    // attach has no wrapper yet, so it always passes.
    Checks.check(viewContextWrapper == null || ComponentManagerHolder.unwrap(viewContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContext();
    // The injected flag makes the component lookup run at most once per fragment instance,
    // whichever onAttach overload runs first.
    if (!this.injected) {
      this.injected = true;
      ((GeneratedComponent) this.generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContext();
    if (!this.injected) {
      this.injected = true;
      ((GeneratedComponent) this.generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that wraps the inflater and this fragment,
    // rather than the bare activity context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, so concurrent callers share one holder.
    if (this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized (lock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManagerHolder(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
    ChangeRoomControlsBinding binding = (ChangeRoomControlsBinding) viewBinding;
    RecyclerView categories = binding.categories;
    RecyclerView items = binding.items;
    // Item animations are turned off and the size is marked fixed, so list updates redraw without
    // animated changes and content changes do not resize the RecyclerView itself.
    items.setItemAnimator(null);
    items.setHasFixedSize(true);
    int hspacing = getResources().getDimensionPixelSize(R.dimen.change_room_controls_item_hspacing);
    int vspacing = getResources().getDimensionPixelSize(R.dimen.change_room_controls_item_vspacing);
    // Spacing comes from dimension resources already converted to pixels, so it scales with screen
    // density.
    items.addItemDecoration(new SpacingItemDecoration(hspacing, vspacing, hspacing, vspacing));
    LifecycleOwner itemsOwner = getViewLifecycleOwner();
    itemsOwner.getLifecycle();
    ViewLifecycle itemsLifecycle = (ViewLifecycle) itemsOwner.getLifecycle();
    // The adapter is tied to the view lifecycle rather than the fragment lifecycle, which can
    // outlive the view.
    RoomItemAdapter itemsAdapter = new RoomItemAdapter(itemsLifecycle);
    items.setAdapter(itemsAdapter);
    // A fresh adapter must not already have a binder. If it does, setup stops here, and the
    // categories list below is left unconfigured as well.
    if (itemsAdapter.binder != null) {
      Preconditions2.fail("Check failed.");
      return;
    }
    AdapterDataObserver itemsDataObserver = itemsAdapter.dataObserver = new AdapterDataObserver(itemsAdapter);
    RecyclerConfig itemsConfig = new RecyclerConfig();
    itemsConfig.recyclerView = items;
    ListCallbacks itemsCallbacks = ListCallbackSource.create();
    // The string key names this list's binder and keeps it distinct from the categories binder.
    itemsAdapter.attach(new AdapterBinder("changeroom.items", items, itemsDataObserver, itemsConfig, itemsCallbacks));
    ItemObserver itemObserver = new ItemObserver(itemsAdapter);
    itemsAdapter.getObservers().register(itemObserver);
    ViewModelLazy viewModel$delegate = this.viewModel$delegate;
    // Both lists read the state stream of the same view model, so they update from a single
    // source.
    StateStream itemsState = ((AvatarLoader) viewModel$delegate.getValue()).getState();
    LifecycleOwner itemsLaunchOwner = getViewLifecycleOwner();
    MainSetupCoroutine itemsSetup = new MainSetupCoroutine(itemsState, null, itemObserver, itemsAdapter, binding, 10);
    itemsLaunchOwner.getLifecycle();
    // Collection runs in the view lifecycle's scope, so it ends with the view. The setup coroutine
    // receives the stream, the observer, the adapter and the binding.
    CoroutineLauncher.launch(LifecycleScopes.scopeOf(itemsLaunchOwner.getLifecycle()), null, null, new CoroutineLambda(itemsLaunchOwner, itemsSetup, null, 19), 3);
    categories.setItemAnimator(null);
    categories.setHasFixedSize(true);
    int categoryHspacing = getResources().getDimensionPixelSize(R.dimen.change_room_controls_category_hspacing);
    int categoryVspacing = getResources().getDimensionPixelSize(R.dimen.change_room_controls_category_vspacing);
    categories.addItemDecoration(new SpacingItemDecoration(categoryHspacing, categoryVspacing, categoryHspacing, categoryVspacing));
    LifecycleOwner categoriesOwner = getViewLifecycleOwner();
    categoriesOwner.getLifecycle();
    ViewLifecycle categoriesLifecycle = (ViewLifecycle) categoriesOwner.getLifecycle();
    // Categories follow the same steps as items, but use a category adapter and an observer that
    // tracks the selected item.
    RoomCategoryAdapter categoriesAdapter = new RoomCategoryAdapter(categoriesLifecycle, 0);
    categories.setAdapter(categoriesAdapter);
    if (categoriesAdapter.binder != null) {
      Preconditions2.fail("Check failed.");
      return;
    }
    AdapterDataObserver categoriesDataObserver = categoriesAdapter.dataObserver = new AdapterDataObserver(categoriesAdapter);
    RecyclerConfig categoriesConfig = new RecyclerConfig();
    categoriesConfig.recyclerView = categories;
    ListCallbacks categoriesCallbacks = ListCallbackSource.create();
    categoriesAdapter.attach(new AdapterBinder("changeroom.categories", categories, categoriesDataObserver, categoriesConfig, categoriesCallbacks));
    SelectedItemObserver selectedObserver = new SelectedItemObserver(categoriesAdapter, 0);
    categoriesAdapter.getObservers().register(selectedObserver);
    StateStream categoriesState = ((AvatarLoader) viewModel$delegate.getValue()).getState();
    LifecycleOwner categoriesLaunchOwner = getViewLifecycleOwner();
    MainSetupCoroutine categoriesSetup = new MainSetupCoroutine(categoriesState, null, selectedObserver, categoriesAdapter, binding, 7);
    categoriesLaunchOwner.getLifecycle();
    CoroutineLauncher.launch(LifecycleScopes.scopeOf(categoriesLaunchOwner.getLifecycle()), null, null, new CoroutineLambda(categoriesLaunchOwner, categoriesSetup, null, 18), 3);
  }

  public final void ensureContext() {
    // The wrapper is built only once; later calls keep it, and it is what the onAttach check
    // compares against.
    if (this.viewContextWrapper == null) {
      Context context = super.getContext();
      this.viewContextWrapper = new ComponentContextWrapper(context, this);
      this.contextReady = ContextChecks.isAttached(super.getContext());
    }
  }

  public ChangeRoomControls() {
    // The base class is given the inflater for this fragment's binding.
    super(ChangeRoomControlsInflater.INSTANCE);
    ViewProvider producer = new ViewProvider(0, this);
    ProviderWrapper ownerProducer = new ProviderWrapper(3, producer);
    // The store, extras and factory producers all share this delegate, so the owner is resolved
    // once for all three.
    LazyDelegate delegate = LazyFactory.lazy(LazyMode.NONE, ownerProducer);
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(AvatarLoader.class);
    ProducerLambda storeProducer = new ProducerLambda(delegate, 2);
    ProducerLambda extrasProducer = new ProducerLambda(delegate, 3);
    FactoryProducer factoryProducer = new FactoryProducer(this, delegate, 1);
    this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public final Context getContext() {
    // With no context and no passed check, null is returned. Otherwise the wrapper is created if
    // needed and returned in place of the raw context.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    this.ensureContext();
    return this.viewContextWrapper;
  }
}
