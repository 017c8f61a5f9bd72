package unnamed

/** The SMS verification web service (ServiceContainer.smsVerificationApi), one of the app's ApiClient services. */
typealias SmsVerifier = ApiClient
