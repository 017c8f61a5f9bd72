package unnamed

/** The web-service base's name for the error shown to the user. */
typealias ApiErrorDetail = ApiError2
