/*
 * ViewModel for verifying an adult's phone number that keeps the sign-in and phone number
 * repositories, the context, and two state flows. Both the pending flow and the error flow start
 * at DefaultState, and each is exposed only through a StateFlowView, so outside code can observe
 * them but not write to them. The constructor launches no work.
 */
package com.garvivel.messenger.onboarding.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import unnamed.Flows;
import flows.StateFlowSource;
import flows.StateFlowView;

import repositories.PhoneNumberRepository;
import repositories.SigninRepository;

import states.DefaultState;

public final class PhoneVerificationAdult$Model extends ViewModel {
    /**
     * The context is kept for the whole life of the model.
     */
    public final Context context;
    public final SigninRepository signinRepository;
    public final PhoneNumberRepository repository;
    public final StateFlowSource pendingFlow;
    public final StateFlowView pending;
    public final StateFlowSource errorFlow;
    public final StateFlowView error;

    public PhoneVerificationAdult$Model(SigninRepository signinRepository, PhoneNumberRepository repository, Context context) {
        this.signinRepository = signinRepository;
        this.repository = repository;
        this.context = context;
        // Both flows start from the same DefaultState instance.
        DefaultState initial = DefaultState.INSTANCE;
        StateFlowSource flow = Flows.stateFlow(initial);
        this.pendingFlow = flow;
        StateFlowView view = new StateFlowView(flow);
        this.pending = view;
        // This is a separate flow from pendingFlow, so the two states change independently.
        flow = Flows.stateFlow(initial);
        this.errorFlow = flow;
        view = new StateFlowView(flow);
        this.error = view;
    }
}
