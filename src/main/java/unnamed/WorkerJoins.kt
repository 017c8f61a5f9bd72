package unnamed

/**
 * A friend request as the server sends it (friends/requests, and the request that posting a friend
 * link makes), under the name the friend-request workers use.
 */
typealias LinkPayload = FriendRequestRef

/** A web-service answer with a decoded body, under the names the workers use for it. */
typealias ApiSuccess = EndpointSuccess

/** See [ApiSuccess]. */
typealias FullSuccess = EndpointSuccess

/** See [ApiSuccess]. */
typealias ApiSuccessResponse = EndpointSuccess

/** A web-service answer without a body (204, 304), under the names the workers use for it. */
typealias ApiEmpty = EmptyResult

/** See [ApiEmpty]. */
typealias EndpointEmpty = EmptyResult

/** See [ApiEmpty]. */
typealias ApiEmptyResponse = EmptyResult

/** A quiz as the server sends it (quizzes), under the name the quiz workers use. */
typealias QuizDto = ApiQuiz

/** The error answer of a web-service call, under the name the tips worker uses. */
typealias ApiErrorResponse = ApiError

/** Ktor's HTTP methods under the names the quiz workers use. */
object HttpVerb {
    val GET: io.ktor.http.HttpMethod get() = io.ktor.http.HttpMethod.Get
    val PUT: io.ktor.http.HttpMethod get() = io.ktor.http.HttpMethod.Put

    /** PATCH: changes the fields sent, as the account update does. */
    val UPDATE: io.ktor.http.HttpMethod get() = io.ktor.http.HttpMethod.Patch
}
