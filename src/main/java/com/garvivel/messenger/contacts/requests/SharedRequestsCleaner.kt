/*
 * Background work that, for each handle a local query returns, calls the shared-requests API with
 * it and then calls deleteExpired for that handle on the friend DAO. request() reads the handles
 * through RoomTransactor, calls deleteRequest() once per handle and folds each outcome into a
 * single result with combine, so one failure does not stop the loop. Both methods open the
 * database holder if it is not yet open before using its db.
 */
package com.garvivel.messenger.contacts.requests

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.FriendDaoQuery as DaoQuery
import unnamed.DatabaseHolder
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ErrorBody
import unnamed.Log2
import unnamed.RoomTransactor
import unnamed.SharedRequestsApi
import unnamed.WorkResult
import unnamed.combine

class SharedRequestsCleaner(
  context: Context,
  params: WorkerParameters,
  val api: SharedRequestsApi,
  val databaseLoader: DatabaseHolder,
) : ApiRequestWorker(context, params) {
  override suspend fun request(): WorkResult {
    Log2.i("contacts", "Cleanup Shared Requests")

    var result: WorkResult = WorkResult.Success(Unit)

    if (!databaseLoader.isDbOpened) databaseLoader.open()
    val messagesDb = databaseLoader.db as MessagesDatabase
    val dao = messagesDb.friendDao()

    // The query result is cast unchecked to a list of Long handles.
    val handles = RoomTransactor.perform(dao.writeDatabase, true, false, DaoQuery(12)) as List<Long>
    for (handle in handles) {
      // Each handle's outcome is folded into the running result instead of overwriting it,
      // starting from Success.
      result = result.combine(deleteRequest(handle))
    }

    return result
  }

  suspend fun deleteRequest(handle: Long): WorkResult {
    val res = api.fetch(handle)
    if (res is EmptyResult || res is EndpointSuccess) {
      if (!databaseLoader.isDbOpened) databaseLoader.open()
    } else if (res is ErrorBody) {
      // A 404 is handled like success, so the local row is still deleted; other errors flagged
      // isApiError are logged and also reach the delete, while the remaining errors return Failure
      // and leave the row in place.
      when (res.statusCode) {
        404 -> {
          if (!databaseLoader.isDbOpened) databaseLoader.open()
        }
        else -> {
          when {
            res.isApiError -> {
              Log2.e("contacts", "delete shared request API error: $res")
              if (!databaseLoader.isDbOpened) databaseLoader.open()
            }
            else -> {
              Log2.w("contacts", "delete shared request error: $res")
              return WorkResult.Failure
            }
          }
        }
      }
    } else {
      throw NoWhenBranchMatchedException()
    }

    val messagesDb = databaseLoader.db as MessagesDatabase
    val dao = messagesDb.friendDao()
    // Reached only after a success, an empty result, a 404 or an API error.
    dao.deleteExpired(handle)

    return WorkResult.Success(Unit)
  }
}
