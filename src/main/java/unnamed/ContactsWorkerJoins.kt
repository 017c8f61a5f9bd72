package unnamed

/**
 * A worker's outcome ([WorkOutcome]) under the name FetchContactsWorker gives it: the type
 * parameters (value, failure) only restate what the outcome carries. Its success and failure are
 * WorkOutcome.Success and WorkOutcome.Failure, imported there as ResultSuccess and ResultFailure.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ResultLike<T, E> = WorkOutcome
