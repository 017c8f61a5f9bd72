package unnamed;

/**
 * The result of an SMS token check (ChildSmsCheck, ParentSmsCheck): the server accepted the token
 * (EndpointSuccess) or the call failed (ApiError). SmsVerification's worker tells the two apart.
 */
public sealed interface SmsCheckResult permits EndpointSuccess, ApiError {
}
