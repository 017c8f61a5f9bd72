package com.garvivel.messenger.onboarding

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * passwordReset defaults to false when the response omits it.
 */
@JsonClass(generateAdapter = true)
class ParentSigninResult(
    val uuid: UUID,
    val newAccount: Boolean,
    val passwordReset: Boolean = false,
)
