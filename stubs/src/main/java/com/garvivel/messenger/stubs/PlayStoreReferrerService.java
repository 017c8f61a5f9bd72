package com.garvivel.messenger.stubs;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

/**
 * Stand-in for the Play Store's install referrer service (com.android.vending's
 * GetInstallReferrerService), which no machine here has: the binder that the install referrer
 * client binds to, answering the referrer that the install was made with ([referrer], set by a
 * test; none when null).
 */
public final class PlayStoreReferrerService extends IGetInstallReferrerService.Stub {
    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";

    public static volatile String referrer;

    @Override
    public Bundle c(Bundle arguments) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        return answer;
    }
}
