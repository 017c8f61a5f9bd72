/*
 * View model that keeps an API client and a context and publishes a sending state that starts at
 * Idle. Observers read stateFlow, a ReadOnlyState built over the same MutableStateFlow held in
 * sendingState.
 */
package com.garvivel.messenger.profile.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ApiClient;
import unnamed.Idle;
import unnamed.ReadOnlyState;

public final class DeleteAccount$Model extends ViewModel {
    public final ApiClient api;
    public final Context context;
    public final MutableStateFlow sendingState;
    public final ReadOnlyState stateFlow;

    public DeleteAccount$Model(ApiClient apiService, Context context) {
        // Only the API client is null-checked; a null context is stored as is.
        Intrinsics.checkNotNullParameter(apiService, "api");
        this.api = apiService;
        this.context = context;
        this.sendingState = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        this.stateFlow = new ReadOnlyState(this.sendingState);
    }
}
