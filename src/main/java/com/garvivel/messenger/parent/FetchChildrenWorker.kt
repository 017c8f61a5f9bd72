/*
 * Refreshes the parent database's stored child list from the server as background work. When the
 * current account is missing or is not a parent, the stored list is replaced with an empty one and
 * the work succeeds without calling the server. Otherwise the reply from fetchChildren decides the
 * outcome. A body is converted and replaces the stored children, and a 304 or 204 leaves them as
 * they are. Any other empty reply fails, and errors go to the inherited handleError.
 */
package com.garvivel.messenger.parent

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.Accounts
import unnamed.ApiChild
import unnamed.ChildWithParents
import unnamed.ItemList
import unnamed.ChildrenApi as ApiClient
import unnamed.ApiError
import unnamed.CrashReporter
import unnamed.DatabaseHolder
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.emptyItemList
import unnamed.LogUtils
import unnamed.WorkFailure
import unnamed.WorkResult
import unnamed.WorkSuccess

class FetchChildrenWorker(
    context: Context, parameters: WorkerParameters, val database: DatabaseHolder, val apiClient: ApiClient
) : ApiRequestWorker(context, parameters) {
    override suspend fun performRequest(): WorkResult {
        val account = Accounts.current(applicationContext)
        // The != true test treats a null account the same as a non-parent one.
        if (account?.isParent != true) {
            // The holder is opened on demand before each database use, here and below, because it
            // may be closed when the work starts.
            if (!database.isOpen) database.open()
            (database.db as ParentDatabase).childDao().replaceChildren(emptyItemList())
            return WorkSuccess(Unit)
        }
        return when (val reply = apiClient.fetchChildren()) {
            is EndpointSuccess -> {
                try {
                    if (!database.isOpen) database.open()
                    (database.db as ParentDatabase).childDao().replaceChildren((reply.body as ItemList<*>).mapTo(ItemList()) { ChildWithParents.from(it as ApiChild) })
                } catch (e: Throwable) {
                    CrashReporter.report("webservices", e)
                }
                WorkSuccess(Unit)
            }

            is EmptyResult -> {
                // up to date (304) or no content (204)
                if (reply.code != 304 && reply.code != 204) {
                    if (LogUtils.isLoggable(5, "webservices")) {
                        LogUtils.log(5, "webservices", "unexpected empty response", null)
                    }
                    // An empty reply with any status other than 304 or 204 counts as a failure.
                    return WorkFailure
                }
                if (LogUtils.isLoggable(4, "webservices")) {
                    LogUtils.log(4, "webservices", when (reply.code) {
                        304 -> "data up-to-date"
                        else -> "no content"
                    }, null)
                }
                WorkSuccess(Unit)
            }

            is ApiError -> {
                handleError(reply)
            }
        }
    }
}
