/*
 * Runs as a background job that downloads the wallpaper list from the API and stores it in the
 * local server-side database. The result of the request decides the job's outcome: an empty body
 * or a saved body finishes the job, and an error asks WorkManager to retry unless the error is
 * permanent.
 */
package com.garvivel.messenger.changeroom

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.ApiService
import api.EmptyResponse
import api.ErrorResponse
import api.SuccessResponse
import com.garvivel.messenger.model.serverside.ServerSideDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import request.WallpaperRequest
import timber.log.Timber
import unnamed.isPermanent

@HiltWorker
class WallPaperWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val api: ApiService,
    val database: ServerSideDatabase,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        Timber.tag("Wallpaper").d("Sync wallpapers")
        val response = api.getWallpapers(WallpaperRequest)
        return when (response) {
            is EmptyResponse -> {
                Timber.tag("Wallpaper").w("-> unexpected empty body ?")
                Result.success()
            }
            is SuccessResponse -> {
                Timber.tag("Wallpaper").d("-> saving wallpapers: %s", response.body)
                database.wallpaperDao().save(response.body)
                Result.success()
            }
            is ErrorResponse -> {
                Timber.tag("Wallpaper").e("wallpaper fetch error: %s", response)
                // Permanent errors end as success so WorkManager stops rescheduling a request that
                // cannot succeed, while other errors return retry, which reschedules the job under
                // its backoff policy.
                if (response.isPermanent) Result.success() else Result.retry()
            }
        }
    }
}
