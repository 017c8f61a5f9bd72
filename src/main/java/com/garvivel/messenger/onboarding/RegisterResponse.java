/*
 * Immutable holder of an account, a device and an auth token, which RegisterResponseJsonAdapter
 * fills from JSON.
 */
package com.garvivel.messenger.onboarding;

import com.squareup.moshi.JsonClass;
import com.garvivel.messenger.model.messages.Account;
import com.garvivel.messenger.webservices.Device;

@JsonClass(generateAdapter = true)
public final class RegisterResponse {
    public final Account account;
    public final String authToken;
    public final Device device;

    /**
     * This constructor does no null checks; the adapter rejects null or missing values before
     * calling it.
     */
    public RegisterResponse(Account account, Device device, String authToken) {
        this.account = account;
        this.device = device;
        this.authToken = authToken;
    }
}
