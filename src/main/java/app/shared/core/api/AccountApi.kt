package app.shared.core.api

/** The signed-in account's calls of the app's server (unnamed.AccountApi), under the name PhoneValidationService uses. */
typealias AccountApi = unnamed.AccountApi
