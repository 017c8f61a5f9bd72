/*
 * Hosts the room color picker screen. The constructor sets up a lazily resolved AvatarLoader view
 * model. onBindingReady then links the slider to the picker, sets up a color list and a category
 * list with spacing and adapters, and attaches selection tracking to the category adapter. Last,
 * it launches a coroutine on the view lifecycle that is fed the view model's flow together with
 * every listener, adapter and binding created here. The view model is first read only inside
 * onBindingReady, after selection has been attached.
 */
package com.garvivel.messenger.changeroom.legacy.colorpicker;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;

import unnamed.AbstractColorSlider;
import unnamed.AccessibilityDelegate;
import unnamed.AppUtils;
import unnamed.AvatarLoader;
import unnamed.AvatarSyncCoroutine;
import unnamed.BaseDao;
import unnamed.BaseFragment;
import unnamed.CategorySelectionCallback;
import kotlin.jvm.internal.ClassReference;
import unnamed.ColorPickerBindingInflater;
import unnamed.ColorSelectionListener;
import unnamed.CoroutineLauncher;
import unnamed.DimensionUtils;
import unnamed.DispatchFunction3;
import unnamed.DispatchingAction;
import kotlinx.coroutines.flow.Flow;
import unnamed.FragmentColorPickerBinding;
import unnamed.ViewModelFactoryLambda;
import unnamed.ItemSelectionTracker;
import unnamed.KeyStorage;
import unnamed.KotlinReflection;
import unnamed.ViewModelStoreLambda;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.Preconditions2;
import unnamed.RecyclerGestureHelper;
import unnamed.RecyclerItemSpacing;
import unnamed.RoomCategoryAdapter;
import unnamed.RoomColorAdapter;
import unnamed.SelectedItemObserver;
import unnamed.StatefulValue;
import unnamed.SuspendTask;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewModelLazy;
import unnamed.ViewModelScopes;
import unnamed.WrappedProducer;

public final class ColorPickerFragment extends BaseFragment {

  /**
   * LazyThreadSafetyMode.NONE means the underlying owner lazy has no synchronization, so first
   * access should stay on a single thread.
   */
  public final ViewModelLazy viewModel;

  /**
   * Nothing is created here: the store and extras lambdas draw on the same lazy owner, the factory
   * lambda also receives this fragment, and the AvatarLoader instance only appears on the first
   * getValue().
   */
  public ColorPickerFragment() {
    super(ColorPickerBindingInflater.INSTANCE);

    // the view model is resolved lazily from the owner produced by this fragment
    DispatchingAction qualifier = new DispatchingAction(2, this);
    WrappedProducer ownerProducer = new WrappedProducer(9, qualifier);
    StatefulValue lazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerProducer);

    ClassReference viewModelClass = KotlinReflection.createKClass(AvatarLoader.class);
    ViewModelStoreLambda store = new ViewModelStoreLambda(lazy, 12);
    ViewModelStoreLambda extras = new ViewModelStoreLambda(lazy, 13);
    ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, lazy, 3);

    this.viewModel = new ViewModelLazy(viewModelClass, store, factory, extras);
  }

  @Override
  public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
    FragmentColorPickerBinding binding = (FragmentColorPickerBinding) viewBinding;

    AbstractColorSlider abstractColorSlider = binding.slider;
    ColorPickerView colorPickerView = binding.picker;
    abstractColorSlider.attachPicker(colorPickerView);

    RecyclerView recyclerView = binding.colorRecycler;
    // A fixed size plus a null item animator means adapter updates change items in place without
    // animation.
    recyclerView.setHasFixedSize(true);
    recyclerView.setItemAnimator(null);

    int spacingH = this.requireResources().getDimensionPixelSize(R.dimen.change_room_controls_color_hspacing);
    int spacingV = this.requireResources().getDimensionPixelSize(R.dimen.change_room_controls_color_vspacing);
    // Horizontal spacing fills the first and third slots and vertical spacing the second and
    // fourth, matching the category list below, which puts 0 in the horizontal slots.
    RecyclerItemSpacing itemSpacing = new RecyclerItemSpacing(spacingH, spacingV, spacingH, spacingV);
    recyclerView.addItemDecoration(itemSpacing);

    // This single listener instance is registered on the picker and also given to the color
    // adapter's callback and to the sync coroutine, so all three share one object.
    ColorSelectionListener stateListener = new ColorSelectionListener();
    colorPickerView.addListener(stateListener);

    View root = binding.root;
    Context context = root.getContext();

    DispatchFunction3 callback = new DispatchFunction3(20, stateListener, binding);
    RoomColorAdapter colorAdapter = new RoomColorAdapter(context, callback);
    recyclerView.setAdapter(colorAdapter);

    RecyclerView categoryRecycler = binding.categoryRecycler;
    categoryRecycler.setItemAnimator(null);
    categoryRecycler.setHasFixedSize(true);

    Context localContext = root.getContext();

    int padding = DimensionUtils.toPixels(localContext, DimensionUtils.dp(2));
    RecyclerItemSpacing categorySpacing = new RecyclerItemSpacing(0, padding, 0, padding);
    categoryRecycler.addItemDecoration(categorySpacing);

    // The first getLifecycle() result is discarded; the second is cast to LifecycleRegistry, and
    // that cast relies on the view lifecycle owner returning that type.
    LifecycleOwner repository = this.getViewLifecycleOwner();
    repository.getLifecycle();

    LifecycleRegistry lifecycle = (LifecycleRegistry) repository.getLifecycle();

    // The view lifecycle, not the fragment's own, is passed both to the category adapter and to
    // the scope lookup for the coroutine.
    RoomCategoryAdapter categoryAdapter = new RoomCategoryAdapter(lifecycle, 1);
    categoryRecycler.setAdapter(categoryAdapter);

    // selection support may only be attached once to the adapter
    if (categoryAdapter.helper == null) {
      // If helper is already set, this whole block is skipped and control reaches the
      // Preconditions2.fail call at the end instead.
      AccessibilityDelegate accessibility = new AccessibilityDelegate(categoryAdapter);
      categoryAdapter.accessibilityDelegate = accessibility;

      RecyclerGestureHelper gestureHelper = new RecyclerGestureHelper();
      gestureHelper.recyclerView = categoryRecycler;

      KeyStorage keyStorage = BaseDao.newStringType();
      // The tracker is identified by the "colorpicker.items" id and uses string keys from
      // BaseDao.newStringType().
      ItemSelectionTracker selectionTracker = new ItemSelectionTracker("colorpicker.items", categoryRecycler, accessibility, gestureHelper, keyStorage);
      categoryAdapter.attachSelection(selectionTracker);

      CategorySelectionCallback selectionCallback = new CategorySelectionCallback(categoryAdapter, 1);
      SelectedItemObserver selectedObserver = categoryAdapter.selectionObserver();
      // The same selectionCallback registered here is also handed to the coroutine below.
      selectedObserver.register(selectionCallback);

      // This is the first access to the lazy view model, so it is created here, after selection
      // has been attached.
      AvatarLoader avatarLoader = (AvatarLoader) this.viewModel.getValue();
      Flow flow = avatarLoader.requestFlow();

      AvatarSyncCoroutine coroutine = new AvatarSyncCoroutine(flow, null, selectionCallback, stateListener, categoryAdapter, binding, colorAdapter);
      // The return skips the failure call, which is reached only when the adapter already had a
      // helper.
      CoroutineLauncher.launch(ViewModelScopes.getScope(lifecycle), null, null, new SuspendTask(this, coroutine, null, 3), 3);
      return;
    }

    Preconditions2.fail("Check failed.");
  }
}
