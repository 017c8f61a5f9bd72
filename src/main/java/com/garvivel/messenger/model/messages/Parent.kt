/*
 * Holds optional contact details read from JSON keys such as phone_number and instant_messenging.
 * getContactIdentifier prefers phone, then email, then IM identifier, while hasContactDetails also
 * treats empty strings as absent.
 */
package com.garvivel.messenger.model.messages

import app.core.data.model.common.IMType
import com.squareup.moshi.Json as q
import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class Parent(
        @q(name = "email") val email: String? = null,
        @q(name = "phone_number") val phoneNumber: String? = null,
        @q(name = "instant_messenging") val imIdentifier: String? = null,
        @q(name = "im_protocol") val imType: IMType? = null
) {
    /**
     * Only null is skipped here, so an empty phoneNumber is returned ahead of a set email.
     */
    fun getContactIdentifier() : String? {
        return phoneNumber ?: email ?: imIdentifier
    }

    val hasContactDetails :Boolean
        get() = !email.isNullOrEmpty() || !phoneNumber.isNullOrEmpty() || !imIdentifier.isNullOrEmpty()
}
