package unnamed

/**
 * A logged body with no bytes at all (WorkRequestDelay's body-logging part reads it as EmptyBody;
 * the survey workers' EmptyBody is a different thing, an empty web-service answer).
 */
class EmptyLoggedBody private constructor() {
    companion object {
        @JvmField
        val instance = EmptyLoggedBody()
    }
}
