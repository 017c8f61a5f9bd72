package com.garvivel.messenger.model.serverside;

import data.Suggestion;

import dg.t_2;

/**
 * A suggestion carrying only a phone string.
 */
@t_2(generateAdapter = true)
public final class SuggestedPhone implements Suggestion {

    public final String phone;

    public SuggestedPhone(final String phone) {
        this.phone = phone;
    }
}
