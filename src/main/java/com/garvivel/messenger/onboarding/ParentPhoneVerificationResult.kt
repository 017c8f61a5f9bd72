package com.garvivel.messenger.onboarding

import com.squareup.moshi.JsonClass

/**
 * Only the token is required; country code and phone number default to null when absent.
 */
@JsonClass(generateAdapter = true)
class ParentPhoneVerificationResult(
    val token: String,
    val countryCode: String? = null,
    val phoneNumber: String? = null,
)
