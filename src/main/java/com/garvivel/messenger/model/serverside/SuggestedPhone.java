/*
 * Holds one suggested phone string as a Suggestion, mapped to the JSON key phone by
 * SuggestedPhoneJsonAdapter.
 */
package com.garvivel.messenger.model.serverside;

import data.Suggestion;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SuggestedPhone implements Suggestion {

    public final String phone;

    public SuggestedPhone(final String phone) {
        this.phone = phone;
    }
}
