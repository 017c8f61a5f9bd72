/*
 * Dialog fragment for sending a feature request. The constructor sets up a lazily resolved Model
 * from a shared owner. onViewCreated binds the send button and collects the model's state into the
 * binding for as long as the view lifecycle lasts.
 */
package com.garvivel.messenger.profile.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import cl.v_2;

import com.garvivel.android.messenger.R;

import hj.n_2;

import ij.BindingDialogFragment;
import ij.n0_2;
import ij.o0_2;
import ij.p0_2;

import unnamed.FeatureRequestBinding;

import kj.f_2;

import mj.p_2;

import ok.d_2;

import kotlin.jvm.internal.Intrinsics;

import pl.b2_2;
import pl.o1_2;

import vj.ApiService;
import vj.IdleState;

import wg.c2_2;

import x9.x_2;

import y9.a9_2;
import y9.i2_2;
import y9.z9_2;

public final class FeatureRequestDialog extends BindingDialogFragment {
    public static final int $stable = 0;
    /**
     * The Model is created on the first getValue call, which here happens in onViewCreated.
     */
    public final ViewModelLazy viewModel;

    public FeatureRequestDialog() {
        super(8, mj.l_2.k0);
        f_2 ownerProducer = new f_2(2, this);
        d_2[] lazyModes = d_2.$VALUES;
        ok.c_2 ownerLazy = a9_2.k(new n_2(10, ownerProducer));
        // The same ownerLazy is given to all three producers, so the view model store and its
        // factory both resolve against one owner.
        this.viewModel = x_2.k(this, v_2.a(Model.class), new n0_2(ownerLazy, 7), new o0_2(ownerLazy, 7), new p0_2(this, ownerLazy, 7));
    }

    @Override
    public final void onViewCreated(c6.a_2 binding, Bundle bundle) {
        // The base class hands over the inflated binding as a general type, and the cast assumes
        // it is this dialog's FeatureRequestBinding.
        FeatureRequestBinding featureRequestBinding = (FeatureRequestBinding) binding;
        gh.ActionButton send = featureRequestBinding.send;
        Intrinsics.checkNotNullExpressionValue(send, "send");
        // The click handler receives both the binding and this dialog, so it can read the form and
        // reach the model.
        i2_2.c(send, R.string.settings_feature_request_send, new hj.l_2(featureRequestBinding, 8, this));
        // Collects the request state while the view lifecycle is active
        z9_2.y(z9_2.B(new p_2(featureRequestBinding, this, null), ((Model) this.viewModel.getValue()).stateFlow), c2_2.n(getViewLifecycleOwner()));
    }

    /**
     * Holds the request API and a sending state that starts at IdleState; stateFlow is built over
     * sendingState for the dialog to collect.
     */
    public static final class Model extends ViewModel {
        public final ApiService api;
        public final b2_2 sendingState;
        public final pl.j1_2 stateFlow;

        public Model(ApiService apiService) {
            Intrinsics.checkNotNullParameter(apiService, "api");
            this.api = apiService;
            this.sendingState = o1_2.b(IdleState.INSTANCE);
            this.stateFlow = new pl.j1_2(this.sendingState);
        }
    }
}
