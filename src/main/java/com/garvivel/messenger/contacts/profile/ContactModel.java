/*
 * Holds three request-state flows for a contact: contact, block and update. Each is a
 * MutableStateFlow that starts at Idle and is exposed through a ReadOnlyState wrapper. setBlocked
 * drives an update request: it moves the update source to Loading, then launches
 * BlockContactCoroutine in the view model scope, passing it the same source.
 */
package com.garvivel.messenger.contacts.profile;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.CallTarget;
import unnamed.ExportHandler;
import unnamed.Idle;
import unnamed.Launcher;
import unnamed.Loading;
import unnamed.ReadOnlyState;

public final class ContactModel extends ViewModel {
    public final ExportHandler repository;

    public final MutableStateFlow contactSource;
    public final ReadOnlyState contactFlow;

    public final MutableStateFlow blockSource;
    public final ReadOnlyState blockFlow;

    public final MutableStateFlow updateSource;
    public final ReadOnlyState updateFlow;

    public ContactModel(ExportHandler repository) {
        this.repository = repository;

        contactSource = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        contactFlow = new ReadOnlyState(contactSource);

        blockSource = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        blockFlow = new ReadOnlyState(blockSource);

        updateSource = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        updateFlow = new ReadOnlyState(updateSource);
    }

    /**
     * Returns at once while an earlier update is still Loading, so repeated calls start only one
     * request. The Loading value carries the requested flag: setBlocked(c, true) sets
     * Loading(true).
     */
    public final void setBlocked(CallTarget contact, boolean blocked) {
        Intrinsics.checkNotNullParameter(contact, "contact");

        // Boxed once, so the Loading state and the coroutine share the same Boolean.
        Boolean x = blocked;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        MutableStateFlow source = updateSource;

        if (source.getValue() instanceof Loading)
            return;

        source.setValue(new Loading(x));
        // Launched in viewModelScope, so the coroutine is cancelled when the model is cleared.
        Launcher.launch(scope, null, 0,
                new BlockContactCoroutine(this, contact, x, null, source, blocked), 3);
    }
}
