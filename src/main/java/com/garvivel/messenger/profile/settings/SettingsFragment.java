/*
 * Drives a settings screen. onViewCreated hides the ringtone row when no ringtone picker resolves,
 * and attaches indexed click handlers. It also starts four lifecycle-scoped collectors that feed a
 * context-derived flow and two lazily built view models into the binding or the fragment. The Hilt
 * block keeps one wrapped context per attachment and one component manager created under a lock.
 * showDocumentSnackbar builds a locale-dependent document URI and hands it, with a resource
 * string, to the navigation controller.
 */
package com.garvivel.messenger.profile.settings;

import A9.J0_2;

import C2.D_2;
import C2.M;

import E6.w0_2;

import E9.N_2;

import Gb.E_2;

import Jb.m0_2;

import Pa.L_2;
import Pa.S_2;

import S8.X_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import bb.f_2;
import bb.j;

import c3.a_2;

import d1.g_2;

import db.b_2;

import hb.c_2;
import hb.d_2;

import java.util.Locale;

import k1.V_2;

import p3.G_2;

import p9.K;

import u9.k_2;

import ua.B0_2;
import ua.N0_2;

import va.p_2;

import vb.u_2;

import xa.A_2;
import xa.C_2;
import xa.n_2;
import xa.o_2;
import xa.r_2;
import xa.t_2;
import xa.v_2;
import xa.w_2;
import xa.x_2;
import xa.y_2;
import xa.z_2;

public final class SettingsFragment extends k_2 implements b_2 {

    public final D_2 settingsViewModelLazy;
    public final D_2 secondaryViewModelLazy;

    public SettingsFragment() {
        super(o_2.j0);

        c_2 lazy = g_2.h(d_2.NONE, new B0_2(new B0_2(this, 13), 14));
        this.settingsViewModelLazy = new D_2(u_2.a(r_2.class), new N0_2(lazy, 12), new C_2(this, lazy, 1), new N0_2(lazy, 13));

        c_2 lazy2 = g_2.h(d_2.NONE, new B0_2(new X_2(this, 14), 12));
        this.secondaryViewModelLazy = new D_2(u_2.a(ta.j.class), new N0_2(lazy2, 10), new C_2(this, lazy2, 0), new N0_2(lazy2, 11));
    }

    // region hilt base code
    public j attachedContext;
    /**
     * Set by whichever onAttach overload runs first, so the component is resolved once even when
     * both overloads fire for one attach.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        j contextWrapper = this.attachedContext;
        // The wrapper is built only once, so attaching again to a different activity than the one
        // it wraps fails here instead of keeping a stale context.
        g_2.d(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            // Resolves the injector component; there are no members to inject
            ((xa.D_2) this.generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            // Resolves the injector component; there are no members to inject
            ((xa.D_2) this.generatedComponent()).getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the same wrapped context that getContext returns.
        return layoutInflater.cloneInContext(new j(layoutInflater, this));
    }

    public boolean contextWrapperCreated;

    /**
     * Creates the wrapper only while attachedContext is null, so onAttach, getContext and the
     * inflater share one instance.
     */
    public void initContextWrapper() {
        if (this.attachedContext == null) {
            Context context = super.getContext();
            this.attachedContext = new j(context, this);
            contextWrapperCreated = G_2.r(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and the flag is false; otherwise a
        // wrapper is created or reused.
        if (super.getContext() == null && !contextWrapperCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.attachedContext;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the inner
        // check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) synchronized (this.componentManagerLock) {
            if (this.componentManager == null) this.componentManager = new f_2(this);
        }
        return this.componentManager.generatedComponent();
    }

    public volatile f_2 componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w0_2.o(this, super.getDefaultViewModelProviderFactory());
    }
    // endregion hilt base code

    @Override
    public void onViewCreated(a_2 viewBinding, Bundle savedInstanceState) {
        p_2 binding = (p_2) viewBinding;
        View ringtoneView = binding.j;
        View rootView = binding.a;
        Context context = rootView.getContext();

        // Whether a ringtone picker can be resolved is looked up once and cached
        boolean ringtonePickerAvailable;
        // Stored in a static field, so the package manager is queried once and later views reuse
        // the answer.
        Boolean cachedAvailability = H9.X_2.b;
        if (cachedAvailability != null) {
            ringtonePickerAvailable = cachedAvailability;
        } else {
            // Counts as available when some activity resolves this intent with the type extra 1.
            ringtonePickerAvailable = new Intent("android.intent.action.RINGTONE_PICKER")
                    .putExtra("android.intent.extra.ringtone.TYPE", 1)
                    .resolveActivity(context.getPackageManager()) != null;
            H9.X_2.b = ringtonePickerAvailable;
        }
        ringtoneView.setVisibility(ringtonePickerAvailable ? View.VISIBLE : View.GONE);

        m0_2 contextFlow = p9.i_2.a(rootView.getContext());
        J0_2 mappedContextFlow = new J0_2(contextFlow, 1);
        V_2 owner = A();
        t_2 contextCollector = new t_2(mappedContextFlow, null, binding);
        // Every stream here follows one pattern. A collector holding the source and its target is
        // wrapped with the owner from A() and passed to E_2.w on that owner's lifecycle scope, so
        // collection ends when that lifecycle is destroyed.
        E_2.w(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new xa.u_2(owner, contextCollector, null), 3);

        // The integer picks the action inside the shared n_2 listener; indices 0 to 10 are each
        // used exactly once in this method.
        binding.g.setOnClickListener(new n_2(this, 0));
        ringtoneView.setOnClickListener(new n_2(this, 3));
        binding.d.setOnClickListener(new n_2(this, 4));
        binding.h.setOnClickListener(new n_2(this, 5));

        r_2 settingsViewModel = getSettingsViewModel();
        V_2 settingsOwner = A();
        v_2 settingsCollector = new v_2(settingsViewModel.d, null, binding);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(settingsOwner), null, null, new w_2(settingsOwner, settingsCollector, null), 3);

        binding.i.setOnClickListener(new n_2(this, 6));
        binding.k.setTag(2131362872, new K("support"));
        binding.k.setOnClickListener(new n_2(this, 7));
        binding.e.setOnClickListener(new n_2(this, 8));
        binding.b.setOnClickListener(new n_2(this, 9));
        binding.l.setOnClickListener(new n_2(this, 10));

        binding.f.setOnClickListener(new n_2(this, 1));
        binding.c.setOnClickListener(new n_2(this, 2));

        r_2 viewModel = getSettingsViewModel();
        V_2 fragmentOwner = A();
        // This collector receives the fragment instead of the binding, so these values are handled
        // at fragment level.
        x_2 fragmentCollector = new x_2(viewModel.f, null, this);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(fragmentOwner), null, null, new y_2(fragmentOwner, fragmentCollector, null), 3);

        ta.j secondaryViewModel = (ta.j) this.secondaryViewModelLazy.getValue();
        J0_2 mappedSecondaryFlow = new J0_2(secondaryViewModel.e, 1);
        V_2 secondaryOwner = A();
        z_2 secondaryCollector = new z_2(mappedSecondaryFlow, null, binding, this);
        E_2.w(LifecycleOwnerKt.getLifecycleScope(secondaryOwner), null, null, new A_2(secondaryOwner, secondaryCollector, null), 3);
    }

    public r_2 getSettingsViewModel() {
        return (r_2) this.settingsViewModelLazy.getValue();
    }

    public void showDocumentSnackbar(S_2 document, int messageResource) {
        M navController = y3.f_2.g(this);
        Locale locale = Locale.getDefault();
        Context context = d0();
        // The URI depends on the default locale read at call time.
        Uri uri = L_2.a(context, document, locale);
        String message = x(messageResource);
        s9.f_2.c(navController, ta.b_2.a, new N_2(message, 23, uri), null, 4);
    }
}
