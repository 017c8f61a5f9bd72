package unnamed

/**
 * The outcome of a call (ChatRepository2's name): a [ConflictResponse] with the value (of type T) or
 * a failure. The results are raw Java ApiResults, so the value's type is not checked.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BackendResult<T> = ApiResult<*>

/** The value of a successful call, under ChatRepository2's name. */
typealias BackendSuccess = ConflictResponse

/** A failed call (the error shown to the user and the failed answer, if any), under ChatRepository2's name. */
typealias BackendFailure = ResponseWrapperResult
