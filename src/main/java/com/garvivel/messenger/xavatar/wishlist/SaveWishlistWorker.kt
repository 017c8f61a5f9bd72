/*
 * WorkManager job that reads the wishlist waiting to be saved and sends it in a wishlist request.
 * On success or an empty response it marks the returned wishlist id as synced in the DAO. Fatal
 * failures end the job, and other failures are retried.
 */
package com.garvivel.messenger.xavatar.wishlist

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.ApiClient
import api.ApiEmptyResponse
import api.ApiFailure
import api.ApiSuccess
import com.garvivel.messenger.xavatar.XavatarDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import logging.Logger
import unnamed.DbOpener
import wishlist.WishlistRequest

@HiltWorker
class SaveWishlistWorker
@AssistedInject
constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
        private val db: DbOpener<XavatarDatabase>,
        private val api: ApiClient,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // first() takes only the first emission of the flow and suspends until one arrives.
        val wishlist = db.wishlistDao().getWishlistToSave().first()
        val req = WishlistRequest(1, wishlist)
        val res = api.send(req)
        // ApiSuccess and ApiEmptyResponse both carry an id, and both paths sync it, so an empty
        // reply still counts as saved.
        return when (res) {
            is ApiSuccess -> {
                syncWishlistItem(res.id)
            }
            is ApiEmptyResponse -> {
                syncWishlistItem(res.id)
            }
            is ApiFailure -> {
                Logger.w("changeroom", res.error) { "  • push wishlist error" }
                if (res.isFatal) Result.failure() else Result.retry()
            }
        }
    }

    private suspend fun syncWishlistItem(wishlistId: Long): Result {
        db.wishlistDao().syncWishlistItem(wishlistId)
        return Result.success()
    }
}
