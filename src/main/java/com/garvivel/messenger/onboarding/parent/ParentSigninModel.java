/*
 * Holds the sign-in request state for a parent. The state starts at Idle and is exposed read-only
 * through stateFlow, and signIn is the only writer shown.
 */
package com.garvivel.messenger.onboarding.parent;

import androidx.lifecycle.ViewModel;


import unnamed.Coroutines;

import data.AccountRepository;

import unnamed.UnitValue;

import onboardingparent.SigninRequest;

import unnamed.Idle;
import unnamed.Loading;
import unnamed.RequestState;

import stateflow.MutableStateHolder;
import stateflow.ReadOnlyStateHolder;
import stateflow.StateHolders;
import kotlinx.coroutines.CoroutineScope;

public final class ParentSigninModel extends ViewModel {
    public final AccountRepository repository;
    public final MutableStateHolder stateSource;
    public final ReadOnlyStateHolder stateFlow;

    public ParentSigninModel(AccountRepository accountRepository) {
        this.repository = accountRepository;
        this.stateSource = StateHolders.create(Idle.INSTANCE);
        this.stateFlow = new ReadOnlyStateHolder(this.stateSource);
    }

    /**
     * Ignores the call while a sign-in is Loading. Otherwise it sets Loading with a Unit payload
     * and then launches SigninRequest with the given data. Because Loading is set first, a second
     * call made before the request begins is also blocked.
     */
    public final void signIn(byte[] data) {
        CoroutineScope scope = Coroutines.scope(this);
        kotlin.Unit value = UnitValue.INSTANCE;
        MutableStateHolder state = this.stateSource;
        if (!(((RequestState) state.getValue()) instanceof Loading)) {
            state.setState(new Loading(value));
            Coroutines.launch(scope, null, 1, new SigninRequest(state, value, null, this, data), 1);
        }
    }
}
