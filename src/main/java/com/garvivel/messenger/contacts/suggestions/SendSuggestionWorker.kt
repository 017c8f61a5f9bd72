/*
 * Background work that posts each pending contact suggestion to the suggestions path and reports
 * one combined result. request() walks suggestionStore.pending(), calls sendSuggestion() for each
 * item, and calls waitFor with the item's timestamp only when the outcome is neither Failure nor
 * Retry. sendSuggestion() sends target, suggestion and message as a JSON POST and maps the
 * response. An empty result, a success body or a 409 gives Success, an error body flagged
 * isApiError gives Retry, and any other error gives Failure.
 */
package com.garvivel.messenger.contacts.suggestions

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.typeOf
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.ContextHolderView
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ErrorBody
import unnamed.Item
import unnamed.Log2
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.SettingsLoader
import unnamed.WorkResult
import unnamed.appendPath
import unnamed.combine
import unnamed.jsonBody
import unnamed.label
import unnamed.message
import unnamed.recipient
import unnamed.timestamp
import io.ktor.util.reflect.TypeInfo

@OptIn(ExperimentalUuidApi::class)
class SendSuggestionWorker(
    context: Context,
    params: WorkerParameters,
    val suggestionStore: SettingsLoader,
    val apiClient: ContextHolderView
) : ApiRequestWorker(context, params) {

  /**
   * Log tag shared by every log line this worker writes.
   */
  val tag = "suggestions.worker"

  override suspend fun request(): WorkResult {
    Log2.i(tag, "checking pending suggestions")

    var result: WorkResult = WorkResult.Success(Unit)
    for (suggestion in suggestionStore.pending()) {
      val res = sendSuggestion(suggestion)
      // Only Success drops the suggestion; Failure and Retry leave it queued for a later run.
      if (res != WorkResult.Failure && res != WorkResult.Retry) suggestionStore.waitFor(suggestion.timestamp)
      // combine folds each outcome in, so one failed suggestion does not stop the remaining ones
      // from being sent.
      result = result.combine(res)
    }

    return result
  }

  suspend fun sendSuggestion(suggestion: Item): WorkResult {
    Log2.d(tag, "sending suggestion “${suggestion.label}” to ${suggestion.recipient}")

    val recipient: Uuid = suggestion.recipient
    val label = suggestion.label
    val message = suggestion.message

    val builder =
        RequestBuilder().apply {
          url.appendPath("suggestions")
          jsonBody {
            // The Uuid is sent in its standard hyphenated text form.
            put("target", recipient.toString())
            put("suggestion", label)
            put("message", message)
          }
          method = RequestMethod.Post
        }

    val res =
        apiClient.execute(
            builder,
            TypeInfo(
                Unit::class,
                // the full type is optional; fall back to the class alone
                try {
                  // The expected body type is Unit because nothing in the response is read.
                  typeOf<Unit>()
                } catch (e: Throwable) {
                  null
                },
            ),
        )

    when {
      res is EmptyResult || res is EndpointSuccess -> {
        Log2.d(tag, "suggestion “$label” to $recipient sent")
      }
      res is ErrorBody -> {
        when (res.statusCode) {
          // Per the log text, 409 means the recipient already has this contact, so request()
          // treats the item as delivered and calls waitFor on it.
          409 -> {
            Log2.d(tag, "“$label” is already in $recipient contact list. Skipping it")
            return WorkResult.Success(Unit) // report as succeeded
          }
          else -> {
            Log2.d(tag, "suggestion “$label” to $recipient failed: $res")
            // API errors return Retry and keep the suggestion pending, while any other error falls
            // through to Failure below.
            if (res.isApiError) return WorkResult.Retry
          }
        }
        return WorkResult.Failure
      }
      else -> throw NoWhenBranchMatchedException()
    }

    // Reached only for an empty result or a success body.
    return WorkResult.Success(Unit)
  }
}
