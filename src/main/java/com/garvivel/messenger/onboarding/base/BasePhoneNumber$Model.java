/*
 * ViewModel for phone number entry that exposes an error state and a values state as read-only
 * views over mutable state flows. Its constructor starts a ModelStartJob in the ViewModel's
 * coroutine scope, passing this model and the context, so the work is tied to the ViewModel's
 * lifetime.
 */
package com.garvivel.messenger.onboarding.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import unnamed.Coroutines;

import unnamed.Flows;
import flows.StateFlowSource;
import flows.StateFlowView;

import jobs.ModelStartJob;

import repositories.PhoneNumberRepository;

import states.DefaultState;

public final class BasePhoneNumber$Model extends ViewModel {
    public final PhoneNumberRepository repository;
    /**
     * Starts out null, meaning there is no error until something sets one.
     */
    public final StateFlowSource errorFlow = Flows.stateFlow(null);
    public final StateFlowView error;
    public final StateFlowSource valuesFlow;
    public final StateFlowView values;

    public BasePhoneNumber$Model(Context context, PhoneNumberRepository repository) {
        this.repository = repository;
        // Consumers read error and values through these views, while writes go through the source
        // flows.
        StateFlowView view = new StateFlowView(this.errorFlow);
        this.error = view;
        StateFlowSource flow = Flows.stateFlow(DefaultState.INSTANCE);
        this.valuesFlow = flow;
        view = new StateFlowView(flow);
        this.values = view;
        // The job is launched last, after every flow field it may touch has been assigned.
        Coroutines.launch(Coroutines.scope(this), null, 0, new ModelStartJob(this, context, null), 3);
    }
}
