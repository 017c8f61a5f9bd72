/*
 * Tracks one direct invitation at a time. The state starts as Idle, and invite moves it to Loading
 * with the identifier and launches InviteTask, which holds the mutable state to record the result.
 * The fragment reads only the read-only stateFlow.
 */
package com.garvivel.messenger.invite;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import unnamed.Coroutines;


import unnamed.ReadonlyState;
import unnamed.States;

import account.Identifier;

import inviteui.InviteTask;

import repository.InvitationRepository;

import unnamed.RequestState;
import states.Idle;
import unnamed.Loading;

public final class InviteViewModel extends ViewModel {

    public final InvitationRepository repository;
    public final MutableStateFlow state;
    public final ReadonlyState stateFlow;

    /**
     * The repository is stored here for the launched task to use.
     */
    public InviteViewModel(InvitationRepository repository) {
        this.repository = repository;
        MutableStateFlow initialState = States.create(Idle.INSTANCE);
        this.state = initialState;
        this.stateFlow = new ReadonlyState(initialState);
    }

    public final void invite(Identifier identifier) {
        CoroutineScope scope = Coroutines.viewModelScope(this);
        MutableStateFlow currentState = this.state;
        // Only one invitation runs at a time
        if (((RequestState) currentState.getValue()) instanceof Loading) {
            return;
        }
        currentState.setValue(new Loading(identifier));
        // Runs in viewModelScope, so the request outlives the fragment's view and is cancelled
        // only when the model is cleared.
        Coroutines.launch(scope, null, 1, new InviteTask(currentState, identifier, null, this, identifier), 1);
    }
}
