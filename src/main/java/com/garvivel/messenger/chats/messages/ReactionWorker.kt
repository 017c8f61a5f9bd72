/*
 * Drains locally queued message reactions in the background by sending each one to the server and
 * then updating the local store to match the reply. request loads the pending reactions from the
 * messages database and calls sendReaction for each one in turn. Depending on the outcome, it then
 * discards, keeps or refreshes that reaction's rows. sendReaction sends either a SET request with
 * the emoji body or a REMOVE request without one, both on the same message path, and maps the
 * response to one of three outcomes. The outcomes of retried and updated reactions are folded into
 * the value that request returns.
 */
package com.garvivel.messenger.chats.messages

import unnamed.database
import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.ClientDefaults
import unnamed.DbOpener
import unnamed.DiscardReactionQuery
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ErrorBody
import unnamed.LogUtils
import unnamed.NetworkClient
import unnamed.SwitchFunction3 as PendingReactionsQuery
import unnamed.Reaction
import unnamed.ReactionBody
import unnamed.ReactionDone
import unnamed.ReactionOutcome
import unnamed.ReactionResponse
import unnamed.ReactionRetry
import unnamed.ReactionUpdated
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.StoreReactionsTransaction
import unnamed.mergeReactionResults
import unnamed.RoomTransactor.runInTransaction
import unnamed.RoomTransactor.performSuspending as runSuspending
import unnamed.setRequestBody
import unnamed.setUrlPath
import unnamed.REMOVE
import unnamed.SET
import unnamed.setMethod

/**
 * databaseProvider is opened lazily: every access in this class checks initialized, calls
 * initialize if needed, and then casts the database to MessagesDatabase to reach the reaction DAO.
 */
class ReactionWorker(
        context: Context,
        workerParams: WorkerParameters,
        val databaseProvider: DbOpener<*>,
        val apiClient: NetworkClient
) : ApiRequestWorker(context, workerParams) {

    val logTag = "messages.react"

    override suspend fun request(): ReactionOutcome {
        // The result starts as ReactionUpdated(Unit), so with no pending reactions, or only
        // discarded ones, request returns this starting value unchanged.
        var mergedResult: ReactionOutcome = ReactionUpdated(Unit)

        if (!databaseProvider.initialized) {
            databaseProvider.initialize()
        }
        val pendingDao = (databaseProvider.database() as MessagesDatabase).reactionDao()
        // The query runs through the suspending helper on the DAO's database, and its result is
        // cast to List<Reaction> without a check, so any other result type fails here with a
        // ClassCastException.
        val pending =
                runSuspending(pendingDao.database, true, false, PendingReactionsQuery(29)) as List<Reaction>

        // Map each failing or successful reaction outcome to the correct persistence operation.
        for (reaction in pending) {
            when (val result = sendReaction(reaction)) {
                // sendReaction returns ReactionDone for an ApiError whose isApiError() is true, or
                // for an EmptyResult. The reaction is then deleted by message id and user, and
                // mergedResult is left untouched, so a discarded reaction does not change the
                // worker's result.
                ReactionDone -> {
                    if (unnamed.LogUtils.isLoggable(Log.INFO, logTag)) {
                        unnamed.LogUtils.println(
                                Log.INFO,
                                logTag,
                                "react failed. Discarding reaction for message " + reaction.messageId,
                                null
                        )
                    }
                    // The provider is checked again before each database use inside the loop
                    // instead of relying on the check made before the query.
                    if (!databaseProvider.initialized) {
                        databaseProvider.initialize()
                    }
                    val dao = (databaseProvider.database() as MessagesDatabase).reactionDao()
                    runSuspending(
                            dao.database,
                            false,
                            true,
                            DiscardReactionQuery(reaction.messageId, reaction.user)
                    )
                }
                ReactionRetry -> {
                    if (unnamed.LogUtils.isLoggable(Log.INFO, logTag)) {
                        unnamed.LogUtils.println(
                                Log.INFO,
                                logTag,
                                "react soft failure. Scheduling retry for message " + reaction.messageId,
                                null
                        )
                    }
                    // Only the retry outcome is merged here and nothing is written to the
                    // database, so the reaction stays pending for a later run.
                    mergedResult = mergedResult.mergeReactionResults(result)
                }
                is ReactionUpdated -> {
                    if (unnamed.LogUtils.isLoggable(Log.INFO, logTag)) {
                        unnamed.LogUtils.println(
                                Log.INFO,
                                logTag,
                                "react success. Refreshing reactions for message " + reaction.messageId,
                                null
                        )
                    }
                    if (!databaseProvider.initialized) {
                        databaseProvider.initialize()
                    }
                    val dao = (databaseProvider.database() as MessagesDatabase).reactionDao()
                    // The server's reaction list for this message is stored inside a transaction.
                    // ReactionUpdated(Unit) is merged instead of the full result, so the value
                    // returned carries no reaction data.
                    runInTransaction(
                            StoreReactionsTransaction(dao, reaction.messageId, result.reactions),
                            dao.database
                    )
                    mergedResult = mergedResult.mergeReactionResults(ReactionUpdated(Unit))
                }
            }
        }
        return mergedResult
    }

    /**
     * A null or empty icon means the user's reaction is removed, so the REMOVE branch is taken;
     * any other icon is sent with SET.
     */
    suspend fun sendReaction(reaction: Reaction): ReactionOutcome {
        val messageId = reaction.messageId
        val emoji = reaction.icon
        val response =
                if (!emoji.isNullOrEmpty()) {
                    val path = "messages/$messageId/react"
                    val method = RequestMethod.SET
                    val requestBuilder = RequestBuilder()
                    val defaults = ClientDefaults.DEFAULT
                    setUrlPath(requestBuilder.url, path)
                    setRequestBody(requestBuilder, ReactionBody(emoji))
                    requestBuilder.setMethod(method)
                    val responseClass = ReactionResponse::class
                    // The reflected type is optional; fall back to none when it cannot be resolved.
                    val responseType = try {
                        typeOf<ReactionResponse>()
                    } catch (e: Throwable) {
                        null
                    }
                    // The TypeInfo pairs the class with the reflected type, or null, so the client
                    // can decode the body as ReactionResponse.
                    apiClient.execute(requestBuilder, io.ktor.util.reflect.TypeInfo(responseClass, responseType))
                } else {
                    val path = "messages/$messageId/react"
                    val method = RequestMethod.REMOVE
                    val requestBuilder = RequestBuilder()
                    val defaults = ClientDefaults.DEFAULT
                    setUrlPath(requestBuilder.url, path)
                    requestBuilder.setMethod(method)
                    val responseClass = ReactionResponse::class
                    val responseType = try {
                        typeOf<ReactionResponse>()
                    } catch (e: Throwable) {
                        null
                    }
                    apiClient.execute(requestBuilder, io.ktor.util.reflect.TypeInfo(responseClass, responseType))
                }
        return when (response) {
            is EndpointSuccess -> {
                // The body is cast to ReactionResponse without a check, and its reactions list
                // becomes the payload that request stores for the message.
                ReactionUpdated((response.body as ReactionResponse).reactions)
            }
            is ApiError -> {
                // An ApiError is treated as final when isApiError() is true and is retried
                // otherwise.
                if (response.isApiError()) ReactionDone else ReactionRetry
            }
            is EmptyResult -> ReactionDone
        }
    }
}
