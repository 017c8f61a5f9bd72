/*
 * Holds a last-name request state that starts at Idle, with a read-only wrapper that observers
 * collect. It also keeps the API client and context it is built with.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Flows;
import unnamed.ReadOnlyState;

import unnamed.ApiClient;
import unnamed.Idle;

public final class LastNameHelper$Model extends ViewModel {

    public final MutableStateFlow lastNameState;
    public final ReadOnlyState lastNameStateFlow;
    public final ApiClient api;
    public final Context context;

    public LastNameHelper$Model(ApiClient api, Context context) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.context = context;
        Idle idle = Idle.INSTANCE;
        this.lastNameState = Flows.mutableState(idle);
        this.lastNameStateFlow = new ReadOnlyState(lastNameState);
    }
}
