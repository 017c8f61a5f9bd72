package data

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * This text read as a Uuid (the hex-and-dash form or 32 hex digits), or null when it is not one,
 * so callers can skip an id they cannot read instead of failing.
 */
@OptIn(ExperimentalUuidApi::class)
fun String.toUuidOrNull(): Uuid? =
    try {
        Uuid.parse(this)
    } catch (e: IllegalArgumentException) {
        null
    }
