package unnamed

/**
 * True when the server refused the call itself ([ErrorBody.isApiError], a 4xx answer), so sending
 * it again would fail the same way: the name the workers give it when they choose between giving
 * up and retrying.
 */
val ErrorBody.isPermanent: Boolean
    get() = isApiError
