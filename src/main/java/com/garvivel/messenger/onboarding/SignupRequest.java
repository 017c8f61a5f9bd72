package com.garvivel.messenger.onboarding;

import com.squareup.moshi.JsonClass;
import com.garvivel.messenger.webservices.Device;

import kotlin.jvm.internal.Intrinsics;

import signup.SignupAccount;

/**
 * Signup payload. The account and device must be non-null. The integrityToken, username and
 * password are not checked and may be null.
 */
@JsonClass(generateAdapter = true)
public final class SignupRequest {
    public final SignupAccount account;
    public final Device device;
    public final IntegrityToken integrityToken;
    public final String password;
    public final String username;

    public SignupRequest(SignupAccount account, Device device, IntegrityToken integrityToken, String username, String password) {
        // Only these two parameters are null-checked, so passing null for them throws at
        // construction.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(device, "device");
        this.account = account;
        this.device = device;
        this.integrityToken = integrityToken;
        this.username = username;
        this.password = password;
    }
}
