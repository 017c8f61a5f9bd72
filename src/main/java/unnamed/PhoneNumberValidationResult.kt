package unnamed

/**
 * Whether the phone screen's submit button can be used (PhoneVerificationFragment combines the
 * typed text with the loading state through it, SuspendFlowSink kind 1): something is typed and no
 * number is being sent. With an empty field only the keyboard's action is left, and the submit says
 * the field is empty (PhoneVerificationFragment.submitPhoneNumber).
 */
object PhoneNumberValidationResult : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(input: Any?, loading: Any?): Any? =
        loading != true && !(input as CharSequence?).isNullOrBlank()
}
