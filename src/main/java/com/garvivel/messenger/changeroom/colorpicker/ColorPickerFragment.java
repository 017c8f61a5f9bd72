/*
 * Builds the color-picker screen once its view exists. It ties a brightness slider to the picker
 * view and fills one list with color swatches and another with selectable items. It then starts a
 * CollectTask on the fragment's lifecycle scope that feeds RoomViewModel state into them. One
 * ColorObserver is registered on the picker and is also passed to the swatch adapter's callback
 * and to the state collector. The item adapter needs its key provider and selection set up before
 * its selection observer is added.
 */
package com.garvivel.messenger.changeroom.colorpicker;

import shared.BoundLambda;
import viewmodels.FactoryProducer;
import shared.JsonFieldWriter;
import unnamed.ViewModelStoreLambda;
import shared.WrappedLambda;

import unnamed.LazyViewModel;

import loader.Loader;
import loader.Loaders;

import unnamed.Launcher;

import selection.KeyStorage;
import selection.SelectionSetup;

import room.AdapterCallback;
import room.FragmentLambda;
import room.RoomViewModel;

import picker.AbstractSlider;
import picker.CollectTask;
import picker.ColorAdapter;
import picker.ColorObserver;
import picker.ColorPickerInflater;
import picker.StateCollector;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ColorPickerBinding;

import com.garvivel.messenger.R;

import androidx.viewbinding.ViewBinding;

import unnamed.Lazies;

import unnamed.LazyValue;
import core.SyncMode;

import androidx.lifecycle.LifecycleOwner;

import base.BindingFragment;
import base.DetailsLookup;
import base.KeyProvider;
import base.SpacingDecoration;

import items.ItemAdapter;

import unnamed.Checks;
import runtime.TypeRefs;

public final class ColorPickerFragment extends BindingFragment {
    /**
     * Nothing is resolved in the constructor; the first getValue call, in onViewCreated, looks up
     * the RoomViewModel.
     */
    public final LazyViewModel viewModel;

    public ColorPickerFragment() {
        super(ColorPickerInflater.INSTANCE);
        // The owner is created lazily and shared by the store, factory and extras producers, so
        // all three read from the same owner.
        LazyValue ownerLazy = Lazies.create(SyncMode.NONE, new WrappedLambda(new FragmentLambda(this, 1), 10));
        this.viewModel = new LazyViewModel(TypeRefs.of(RoomViewModel.class), new ViewModelStoreLambda(ownerLazy, 4), new FactoryProducer(this, 2, ownerLazy), new ViewModelStoreLambda(ownerLazy, 5));
    }

    @Override // base.BindingFragment
    public final void onViewCreated(ViewBinding viewBinding, Bundle bundle) {
        ColorPickerBinding binding = (ColorPickerBinding) viewBinding;
        AbstractSlider brightnessSlider = binding.brightnessSlider;
        ColorPickerView colorPickerView = binding.colorPicker;
        // Links the slider to the picker view so the slider's track can follow the picker's color.
        brightnessSlider.attachTo(colorPickerView);
        RecyclerView recyclerView = binding.colorList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        int dimensionPixelSize = requireResources().getDimensionPixelSize(R.dimen.spacing_l);
        int dimensionPixelSize2 = requireResources().getDimensionPixelSize(R.dimen.spacing_xl);
        // The alternating arguments give the swatch list spacing_l on two sides and spacing_xl on
        // the other two.
        recyclerView.i(new SpacingDecoration(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2));
        ColorObserver colorObserver = new ColorObserver();
        colorPickerView.addObserver(colorObserver);
        View root = binding.root;
        Context context = root.getContext();
        Checks.exprNotNull(context, "getContext(...)");
        // The adapter's callback is bound to the same colorObserver that the picker notifies and
        // to the binding.
        ColorAdapter colorAdapter = new ColorAdapter(context, new BoundLambda(colorObserver, 4, binding));
        recyclerView.setAdapter(colorAdapter);
        RecyclerView recyclerView2 = binding.itemList;
        recyclerView2.setItemAnimator(null);
        recyclerView2.setHasFixedSize(true);
        Context spacingContext = root.getContext();
        int spacing = JsonFieldWriter.toPixels(spacingContext, "getContext(...)", 2, spacingContext);
        recyclerView2.i(new SpacingDecoration(0, spacing, 0, spacing));
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewOwner.getLifecycle();
        Context loaderContext = root.getContext();
        Checks.exprNotNull(loaderContext, "getContext(...)");
        Loader loader = Loaders.of(loaderContext);
        Checks.paramNotNull(lifecycle, "lifecycle");
        ItemAdapter itemAdapter = new ItemAdapter(lifecycle, loader, 1);
        recyclerView2.setAdapter(itemAdapter);
        // Fails if a selection tracker already exists, so selection is set up only once on this
        // adapter.
        if (itemAdapter.selectionTracker != null) {
            throw new IllegalStateException("Check failed.");
        }
        // The key provider must be stored on the adapter before setupSelection, which receives the
        // same instance.
        KeyProvider keyProvider = new KeyProvider(itemAdapter);
        itemAdapter.keyProvider = keyProvider;
        // The details lookup needs the item list to find items, so it is given recyclerView2
        // before setup.
        DetailsLookup detailsLookup = new DetailsLookup();
        detailsLookup.recyclerView = recyclerView2;
        // Selection keys are Strings, tracked under the id "colorpicker.items".
        itemAdapter.setupSelection(new SelectionSetup("colorpicker.items", recyclerView2, keyProvider, detailsLookup, new KeyStorage(String.class)));
        AdapterCallback adapterCallback = new AdapterCallback(itemAdapter, 1);
        // Added only after setupSelection, which creates the selection this observer listens to.
        itemAdapter.selection().addObserver(adapterCallback);
        // The collector gets the view model's state along with every adapter, the observer, the
        // selection callback and the binding, which it updates.
        StateCollector stateCollector = new StateCollector(((RoomViewModel) this.viewModel.getValue()).state(), null, adapterCallback, colorObserver, itemAdapter, binding, colorAdapter);
        // Launched on the fragment's own lifecycle scope rather than the view lifecycle owner
        // taken earlier.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollectTask(this, stateCollector, null), 3);
    }
}
