package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.android.messenger.R
import com.garvivel.messenger.contacts.requests.FriendRequestFetcher
import com.garvivel.messenger.contacts.requests.SharedRequestsCleaner
import com.garvivel.messenger.onboarding.IntegrityToken
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.typeInfo
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// What FriendRequestRepository sends, answers and schedules that no other file declares: the
// targets of an invite or friend request, the values a send answers with, the friend-request web
// calls (friends/requests, as the fetch worker and fetchRequest/deleteRequest name the resource),
// the friend-request notifications and the follow-up work.

/**
 * Who an invite or friend request goes to, as FriendRequestRepository.handleAction takes it: a
 * username to invite ([UsernameInvite]), a username to send a friend request to ([NameHolder]), or
 * an invite code ([CodeInvite]); also the contact the contact details dialog's call buttons place a call to
 * ([CallTarget], LaunchClickListener).
 */
abstract class Args

/** An invite to the user with this username. */
class UsernameInvite(@JvmField val username: String) : Args()

/** An invite by the code someone shared; the code is checked with an integrity token first. */
class CodeInvite(@JvmField val code: String) : Args()

/** The invite or friend request went out (or was already out); [name] is who it went to, when known. */
class InviteSent @JvmOverloads constructor(@JvmField val name: String? = null)

/** The user already sent a friend request: [request] is that stored request, now accepted. */
class FriendRequestPending(@JvmField val request: FriendRequestData)

/** A stored friend request with the user it is from or to (its uuid's User row). */
class FriendRequestWithUser(@JvmField val request: FriendRequestData, @JvmField val user: ChildInfo2)

/** POST friends/requests/<id>: accepts the friend request [id]; the answer has no body that is read. */
suspend fun WebServiceBase.fetchSingle(id: Long): EndpointResult {
    val builder = RequestBuilder()
    builder.url.appendPath("friends/requests/$id")
    builder.method = HttpMethod.Post
    return execute(builder, typeInfo<Unit>())
}

/**
 * POST friends/requests: a friend request to [username] from [origin] (its slug), with the
 * [message] when there is one; the server answers the request it stored.
 */
suspend fun WebServiceBase.sendInviteRequest(username: String, origin: ItemSlugValue, message: String?): EndpointResult =
    postFriendRequest(
        mapOf(
            "username" to JsonPrimitive(username),
            "origin" to JsonPrimitive(origin.slug),
            "message" to (message?.let { JsonPrimitive(it) } ?: JsonNull),
        )
    )

/** POST friends/requests: a friend request to [username] from [origin], without a message. */
suspend fun WebServiceBase.post(username: String, origin: ItemSlugValue): EndpointResult =
    postFriendRequest(mapOf("username" to JsonPrimitive(username), "origin" to JsonPrimitive(origin.slug)))

/**
 * POST friends/requests: a friend request by the invite [code] from [origin], with the platform's
 * integrity token for that code (kind and token, as [IntegrityToken] is written).
 */
suspend fun WebServiceBase.sendCodeInvite(code: String, origin: ItemSlugValue, token: Any?): EndpointResult {
    val integrity = token as IntegrityToken
    return postFriendRequest(
        mapOf(
            "code" to JsonPrimitive(code),
            "origin" to JsonPrimitive(origin.slug),
            "integrity" to JsonObject(mapOf("kind" to JsonPrimitive(integrity.kind), "token" to JsonPrimitive(integrity.token))),
        )
    )
}

private suspend fun WebServiceBase.postFriendRequest(fields: Map<String, JsonElement>): EndpointResult {
    val builder = RequestBuilder()
    builder.url.appendPath("friends/requests")
    builder.method = HttpMethod.Post
    builder.jsonBody { JsonObject(fields) }
    return execute(builder, typeInfo<FriendRequestRef>())
}

/** The invite code of a shared request, as the query parameter of GET friends/sharedrequests. */
fun URLBuilder.addSharedRequestCode(code: String) {
    parameters.append("code", code)
}

/** Shows that [user] sent a friend request ([id]); the request's id keeps one notification per request. */
fun Args3.notifyFriendRequestReceived(id: Long, user: ApiUser) {
    val notifier = this as AppNotifier
    val name = Contacts.formatName(user.firstName, user.profile?.lastName)
    notifier.showNotification(
        "contacts.requests",
        NotificationManagerHelper.toIntHash(id),
        NotificationChannelType.Default,
        notifier.context.getString(R.string.friend_request_received_notification_title),
        notifier.context.getString(R.string.friend_request_received_notification_message, name),
        SocialNotification,
    )
}

/** Shows that [contact] accepted the user's friend request; one notification per contact. */
fun Args3.notifyFriendRequestAccepted(contact: ApiContact) {
    val notifier = this as AppNotifier
    notifier.showNotification(
        "contacts.accepted",
        NotificationManagerHelper.uuidHash(contact.uuid),
        NotificationChannelType.Default,
        notifier.context.getString(R.string.friend_request_accepted_notification_title),
        notifier.context.getString(R.string.friend_request_accepted_notification_message, contact.name ?: contact.firstName),
        SocialNotification,
    )
}

/** Files the friend-request notifications under the social category. */
private object SocialNotification : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        (p1 as NotificationBuilder).category = "social"
        return Unit
    }
}

/** The follow-up work of the shared friend requests. */
object SharedRequestNotifier {
    /**
     * Runs the shared-requests cleanup (SharedRequestsCleaner) after [delay], once a network is
     * connected; a cleanup still queued is kept, as WorkScheduler.enqueueSharedRequestsCleanup does.
     */
    fun clear(context: Context, delay: Duration) {
        enqueueOnce(context, OneTimeWorkRequest.Builder(SharedRequestsCleaner::class.java), "shared-requests.cleanup", delay, false)
    }
}

/** The follow-up work of the friend requests. */
object FriendRequestSync {
    /**
     * Fetches the friend requests (FriendRequestFetcher) after [delay], once a network is
     * connected; with [replace] a fetch still queued is replaced, otherwise it is kept.
     */
    fun fetch(context: Context, delay: Duration, replace: Boolean) {
        enqueueOnce(context, OneTimeWorkRequest.Builder(FriendRequestFetcher::class.java), "friendrequests.fetch", delay, replace)
    }
}

private fun enqueueOnce(context: Context, builder: OneTimeWorkRequest.Builder, name: String, delay: Duration, replace: Boolean) {
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val request = builder
        .addTag("com.garvivel.messenger")
        .setConstraints(constraints)
        .setInitialDelay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .build()
    val policy = if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
    WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request)
}
