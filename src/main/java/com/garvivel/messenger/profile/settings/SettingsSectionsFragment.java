/*
 * Settings list fragment that carries its own dependency-injection plumbing and supplies the list
 * of settings sections. On attach it builds a context wrapper once, checks that a later attach
 * uses the same activity, and runs the injection body once, guarded by the injected flag.
 * generatedComponent creates the component manager lazily, under a lock. getContext and the layout
 * inflater both hand out the wrapper rather than the raw context. buildAdapters adds a fixed,
 * ordered set of section entries.
 */
package com.garvivel.messenger.profile.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentComponentImpl;

import hj.SettingsListFragment;

import mj.SettingsSectionsFragmentInjector;
import mj.r_2;

import wj.DefaultViewModelFactories;

import x.d_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.Preconditions;
import y9.z9_2;

public final class SettingsSectionsFragment extends SettingsListFragment implements gk.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even after
     * super.getContext() has become null.
     */
    public boolean needsContextFix;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads run the injection body, and this flag makes it run only once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Same as Fragment.onAttach(Activity)
        this.mCalled = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // On the first attach the wrapper is null and the check passes; a later attach to a
        // different activity than the one the wrapper was built on fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) ((SettingsSectionsFragmentInjector) generatedComponent());
            component.getClass();
            // The database is fetched from the singleton component's provider into a local.
            MessagesDatabase database = (MessagesDatabase) component.singletonComponent.messagesDatabaseProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null before injectIfNeeded wraps it.
        super.onAttach(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponentImpl component = (FragmentComponentImpl) ((SettingsSectionsFragmentInjector) generatedComponent());
        component.getClass();
        MessagesDatabase database = (MessagesDatabase) component.singletonComponent.messagesDatabaseProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the component-aware wrapper as their context instead
        // of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is kept as the fallback inside the factory returned here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final pl.g_2 buildAdapters() {
        // Nine entries, built from two kinds with numeric arguments, are added in this fixed order
        // before being passed on together to build the return value.
        qk.b_2 sections = new qk.b_2();
        sections.add(new ij.g_2(15));
        sections.add(new ij.g_2(14));
        sections.add(new ij.g_2(16));
        sections.add(new ij.g_2(13));
        sections.add(new r_2(0));
        sections.add(new ij.g_2(11));
        sections.add(new r_2(2));
        sections.add(new r_2(1));
        sections.add(new ij.g_2(12));
        return z9_2.u(d_2.k(sections));
    }

    public final void injectIfNeeded() {
        // The wrapper and flag are computed only on the first call; later calls reuse them even if
        // the underlying context changes.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached, this returns null unless needsContextFix is set; in
        // that case the wrapper is built or reused and returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
