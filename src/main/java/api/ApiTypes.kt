package api

// The app's web-service client and its answers (unnamed.ApiClient, EndpointResult's kinds), under
// the names the first-commit workers import from package api (SaveWishlistWorker, AckUserItemWorker,
// RefreshUserItemWorker, WallPaperWorker, SendSuggestionWorker, FriendRequestFetcher,
// SuggestionWorker). FriendLinkWorker reads the same client as ApiService.

/** A web service of the app's server (ServiceContainer.wishlistApi(), quizApi(), ...). */
typealias ApiClient = unnamed.ApiClient

/** See [ApiClient]. */
typealias ApiService = unnamed.ApiClient

/** An answer with a decoded body (data). */
typealias ApiSuccess = unnamed.EndpointSuccess

/** See [ApiSuccess]. */
typealias SuccessResponse = unnamed.EndpointSuccess

/** An answer without a body (204, 304). */
typealias ApiEmptyResponse = unnamed.EmptyResult

/** See [ApiEmptyResponse]. */
typealias ApiEmpty = unnamed.EmptyResult

/** See [ApiEmptyResponse]. */
typealias EmptyResponse = unnamed.EmptyResult

/** A failed call: the error shown to the user (error) and whether a retry can help (isFatal). */
typealias ApiFailure = unnamed.ApiError

/** See [ApiFailure]. */
typealias ApiError = unnamed.ApiError

/** See [ApiFailure]. */
typealias ErrorResponse = unnamed.ApiError
