package com.garvivel.messenger.voip.call;

/**
 * The user's answer to an incoming call, which the call manager sends back to the caller.
 */
public enum CallResponse {
    Accept,
    Decline
}
