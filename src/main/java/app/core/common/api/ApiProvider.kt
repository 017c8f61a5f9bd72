package app.core.common.api

import android.content.Context

/**
 * The holder of one web-service object of the app's server, as the graph hands it to the workers,
 * view models and screens (ApiProvider<SchoolApi>, <SetupApi>, ...): the application context the
 * calls run with and the service of type T, built over the app's API client (unnamed.ApiClient).
 * The same holder stands under other package names in the files that use it (typealiases there).
 */
class ApiProvider<T>(context: Context, val service: T) {

    /** Only the application context is kept, so the holder never keeps an activity alive. */
    val context: Context = context.applicationContext

    /** The service, for a call made on it directly (`api.get().updateSchool(school)`). */
    fun get(): T = service

    /** The service, in the call form `api().forms()`. */
    operator fun invoke(): T = service
}
