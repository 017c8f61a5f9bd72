package com.garvivel.messenger.profile.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import pl.b2_2;
import pl.o1_2;

import vj.ApiService;
import vj.IdleState;

/**
 * Holds the sending state for account deletion; it starts idle and is exposed to the screen only
 * through stateFlow, a read-only view of sendingState.
 */
public final class DeleteAccount$Model extends ViewModel {
    public final ApiService api;
    public final Context context;
    public final b2_2 sendingState;
    public final pl.j1_2 stateFlow;

    public DeleteAccount$Model(ApiService apiService, Context context) {
        Intrinsics.checkNotNullParameter(apiService, "api");
        this.api = apiService;
        this.context = context;
        this.sendingState = o1_2.b(IdleState.INSTANCE);
        this.stateFlow = new pl.j1_2(this.sendingState);
    }
}
