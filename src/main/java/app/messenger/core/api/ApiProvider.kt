package app.messenger.core.api

/** The app's web-service holder (app.core.common.api.ApiProvider) under the name this package's files use. */
typealias ApiProvider<T> = app.core.common.api.ApiProvider<T>
