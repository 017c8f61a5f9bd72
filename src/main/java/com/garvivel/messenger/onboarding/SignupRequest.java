package com.garvivel.messenger.onboarding;

import com.squareup.moshi.JsonClass;
import com.garvivel.messenger.webservices.Device;

import kotlin.jvm.internal.Intrinsics;

import com.garvivel.messenger.model.messages.Account;

/**
 * Signup payload. The account and device must be non-null. The verification, parentToken and
 * friendLink are not checked and may be null.
 */
@JsonClass(generateAdapter = true)
public final class SignupRequest {
    public final Account account;
    public final Device device;
    public final IntegrityToken verification;
    public final String friendLink;
    public final String parentToken;

    public SignupRequest(Account account, Device device, IntegrityToken verification, String parentToken, String friendLink) {
        // Only these two parameters are null-checked, so passing null for them throws at
        // construction.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(device, "device");
        this.account = account;
        this.device = device;
        this.verification = verification;
        this.parentToken = parentToken;
        this.friendLink = friendLink;
    }
}
