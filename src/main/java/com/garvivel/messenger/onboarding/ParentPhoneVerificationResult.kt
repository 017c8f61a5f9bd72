package com.garvivel.messenger.onboarding

import com.squareup.moshi.JsonClass

/**
 * Only the token is required; email and pending email default to null when absent.
 */
@JsonClass(generateAdapter = true)
class ParentPhoneVerificationResult(
    @JvmField val token: String,
    @JvmField val email: String? = null,
    @JvmField val pendingEmail: String? = null,
)
