package com.garvivel.messenger.onboarding

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * created defaults to false when the response omits it.
 */
@JsonClass(generateAdapter = true)
class ParentSigninResult(
    @JvmField val uuid: UUID,
    @JvmField val hasUser: Boolean,
    @JvmField val created: Boolean = false,
)
