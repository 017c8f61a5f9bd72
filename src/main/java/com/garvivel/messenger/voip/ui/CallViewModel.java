/*
 * Holds the VoIP manager for call UI code; a null manager fails the constructor check.
 */
package com.garvivel.messenger.voip.ui;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import qj.VoIPManager;

public final class CallViewModel extends ViewModel {
    public final VoIPManager voip;

    public CallViewModel(VoIPManager voip) {
        Intrinsics.checkNotNullParameter(voip, "voip");
        this.voip = voip;
    }
}
