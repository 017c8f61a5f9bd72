/*
 * Shows a school picker screen whose layout the superclass builds from SchoolPickerInflater.
 * onViewCreated wires the back and action buttons and sets a SchoolListAdapter on the
 * RecyclerView. It also creates a collector for each of the view model's source, events, combined
 * source-and-state, state and schools streams, and passes each one with the activity's lifecycle
 * scope to E_2.w. The view model is read from viewModelMap, built in the constructor from the
 * class key and three SchoolPickerViewModelProducer instances. A component manager is created once
 * on first use; onCreate stores a value from it in bottomSheetDialog, and onDestroy clears that
 * value's Y field.
 */
package com.garvivel.messenger.classrooms;

import A0.m_2;

import C2.D_2;

import E6.w0_2;

import Gb.E_2;

import Jb.g0_2;
import Jb.j;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import base.BindingActivity;

import c3.a_2;

import databinding.SchoolPickerBinding;

import db.b_2;

import injection.InjectionListener;

import insets.RecyclerViewInsets;

import lists.SchoolClickCallback;
import lists.SchoolListAdapter;

import picker.CollectCombined;
import picker.CollectEvents;
import picker.CollectSchools;
import picker.CollectSource;
import picker.CollectState;
import picker.CombineTransform;
import picker.LaunchCollectCombined;
import picker.LaunchCollectEvents;
import picker.LaunchCollectSchools;
import picker.LaunchCollectSource;
import picker.LaunchCollectState;
import picker.SchoolPickerClickListener;
import picker.SchoolPickerInflater;
import picker.SchoolPickerViewModel;
import picker.SchoolPickerViewModelProducer;

import vb.u_2;

public final class SchoolPicker extends BindingActivity implements b_2 {
    public m_2 bottomSheetDialog;
    /**
     * Created by the first call to getComponentManager. It is volatile so the unlocked null check
     * sees a fully published reference.
     */
    public volatile bb.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public final D_2 viewModelMap;

    public SchoolPicker() {
        super(SchoolPickerInflater.INSTANCE);

        o(new InjectionListener(this, 8));
        SchoolPickerViewModelProducer factoryProducer = new SchoolPickerViewModelProducer(this, 0);
        // getViewModel reads viewModelMap on every call; the first argument is the view model
        // class.
        this.viewModelMap = new D_2(u_2.a(SchoolPickerViewModel.class), new SchoolPickerViewModelProducer(this, 1), factoryProducer, new SchoolPickerViewModelProducer(this, 2));
    }

    @Override // db.b_2
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w0_2.m(this, super.h());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a b_2, bottomSheetDialog stays null, and onDestroy's null
        // check allows for that.
        if (getApplication() instanceof b_2) {
            m_2 component = getComponentManager().c();
            this.bottomSheetDialog = component;
            if (component.w()) {
                m_2 bottomSheetDialog = this.bottomSheetDialog;
                // Y is set only when component.w() returns true.
                bottomSheetDialog.Y = i();
            }
        }
    }

    public final bb.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under lock, so two threads that both saw null create only one
                // instance.
                if (componentManager == null) {
                    componentManager = new bb.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        m_2 bottomSheetDialog = this.bottomSheetDialog;
        if (bottomSheetDialog != null) {
            // Clears the Y value that onCreate may have set, once the activity is destroyed.
            bottomSheetDialog.Y = null;
        }
    }

    public final SchoolPickerViewModel getViewModel() {
        return (SchoolPickerViewModel) this.viewModelMap.getValue();
    }

    @Override
    public final void onViewCreated(a_2 binding, Bundle bundle) {
        SchoolPickerBinding layout = (SchoolPickerBinding) binding;

        SchoolPickerClickListener backListener = new SchoolPickerClickListener(this, 0);
        layout.backButton.setOnClickListener(backListener);

        // The source collector gets both the layout and the activity; the other collectors below
        // get only what they update.
        CollectSource collectSource = new CollectSource(getViewModel().source.asFlow(), null, layout, this);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LaunchCollectSource(this, collectSource, null), 3);

        SchoolPickerViewModel viewModel = getViewModel();
        CollectEvents collectEvents = new CollectEvents(viewModel.events, null, this);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LaunchCollectEvents(this, collectEvents, null), 3);

        g0_2 combined = new g0_2(getViewModel().source.asFlow(), getViewModel().state, new CombineTransform(3, 0, null), 0);
        CollectCombined collectCombined = new CollectCombined(combined, null, layout);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LaunchCollectCombined(this, collectCombined, null), 3);

        SchoolPickerViewModel viewModel2 = getViewModel();
        CollectState collectState = new CollectState(viewModel2.state, null, layout);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LaunchCollectState(this, collectState, null), 3);

        // The adapter is created before the schools collector because that collector receives it.
        SchoolListAdapter adapter = new SchoolListAdapter(new SchoolClickCallback(this, 9), 1);

        RecyclerView recyclerView = layout.recyclerView;
        RecyclerViewInsets.apply(recyclerView);

        // setHasFixedSize(true) tells RecyclerView that content changes do not alter its own size,
        // so adapter updates do not request a full layout of the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        SchoolPickerViewModel viewModel3 = getViewModel();
        CollectSchools collectSchools = new CollectSchools(viewModel3.schools, null, adapter, this);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LaunchCollectSchools(this, collectSchools, null), 3);

        // The same listener class is used with index 1 for the action button, as index 0 is used
        // for the back button.
        SchoolPickerClickListener actionListener = new SchoolPickerClickListener(this, 1);
        layout.actionButton.setOnClickListener(actionListener);
    }

    public static final int $stable = 0;
}
