package unnamed

/**
 * True when the server refused the call itself ([ErrorBody.isApiError], a 4xx answer), so sending
 * it again would fail the same way: the name the workers give it when they choose between giving
 * up and retrying.
 */
val ErrorBody.isPermanent: Boolean
    get() = isApiError

/**
 * True when sending the call again can help: an error made on this side or a network failure, not
 * a refusal of the server ([ErrorBody.isApiError]); the name the SMS check's worker reads.
 */
val ErrorBody.retryable: Boolean
    get() = !isApiError

/** What went wrong ([ErrorBody.getError]: code and message), as the SMS check's worker logs it. */
val ErrorBody.reason: ApiError2
    get() = error
