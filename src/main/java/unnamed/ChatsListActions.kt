package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garvivel.messenger.quiz.ui.QuizActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import dagger.hilt.internal.GeneratedComponentManager

/*
 * The actions ChatsListFragment hands to the chats list (ChatsListComposable slots 7-18), under
 * the receivers and names the fragment calls them by. Each is the thin step onto the program's own
 * operation. The slots sit after the list sections whose rows they act on (AsyncImageContent:
 * header 6, then 7/8; list 9, then 10/11; list 12, then 13/14; list 15, then 16; list 17, then 18):
 * the quiz banner's two actions get the QuizDescription (AnimatedBorderComposable binds them to the
 * banner's start and its corner action), the birthday rows' actions a CallTarget (BotDatabaseQuery
 * 16/17 key the "birthday" rows by CallTarget; CallPermissions' first-commit startCall took one),
 * the friend-request rows' actions the request. mute and refresh (13/14) follow the xavatar events'
 * list, which no store fills, so no row shows what they get: they are the chat mute and the user
 * status refresh their names say. The work runs in the app scope (AppScope.INSTANCE, as the chat
 * menu's archive does), so it outlives the list.
 */

/** The app graph, reached from any context as the app's other non-injected callers do (BotEngine, SignInTracker). */
private val Context.appGraph: ServiceContainer
    get() = (applicationContext as GeneratedComponentManager<Any?>).generatedComponent() as ServiceContainer

/**
 * The quiz banner's start: opens the quiz screen on this quiz, with the intent the program builds
 * for it (AndroidUtils.createQuizIntent: the quiz activity, the quiz id under "quiz").
 */
fun ExportHandler.share(context: Context, quiz: Any?) {
    val uuid = (quiz as QuizDescription).uuid
    val intent = Intent(context, QuizActivity::class.java).putExtra("quiz", uuid)
    context.startActivity(intent)
}

/**
 * The quiz banner's corner action: closes the quiz through the quiz helper (CatalogResult.saveQuizState, made as the
 * chats list's view model makes it), which stores the closed flag and queues QuizStateWorker ("quiz.worker.close") to
 * tell the server; the worker marks the quiz deleted once the server has accepted it.
 */
fun MessageSyncRepository.delete(quiz: Any?) {
    val uuid = (quiz as QuizDescription).uuid
    val graph = context.appGraph
    val quizzes = CatalogResult(graph.createScheduler(), graph.rateLimiter.get() as RateLimiter,
        graph.quizDbProvider.get() as DatabaseHolder, graph.contextHolder.context)
    AppScope.INSTANCE.launch {
        quizzes.saveQuizState(uuid, true)
    }
}

/**
 * A birthday row's first action, wishing the friend: opens the chat with them, made if there is
 * none and taken out of the archives if it is there (ChatRepository2.ensureChat with true, as the
 * share picker finds a friend's chat; the contact screen's "wish" button finds its chat so too),
 * through the chats deep link (MultiRoleHelper.createDeepLink, the chat destination with its "chatId").
 */
fun MessageSyncRepository.togglePinned(target: Any?) {
    val friend = (target as CallTarget).user.uuid
    val graph = context.appGraph
    AppScope.INSTANCE.launch {
        val result = graph.chatRepository.get().ensureChat(friend, true)
        if (result is ConflictResponse) {
            val args = android.os.Bundle()
            args.putLong("chatId", (result.data as Number).toLong())
            MultiRoleHelper.createDeepLink(context, args, Default.CHAT).createTaskStackBuilder().startActivities()
        }
    }
}

/**
 * A birthday row's call: a voice call to the friend through the call helper, which asks for the
 * microphone first (CallPermissions.withPermissions with PlaceCallAction, as the open chat's call
 * does). Launched in the fragment's lifecycle scope, the scope the helper's permission request lives in.
 */
fun CallPermissions.startCall(fragment: Fragment, target: Any?) {
    val friend = target as CallTarget
    val action = PlaceCallAction(friend.user.uuid, friend.displayName(), false)
    fragment.lifecycleScope.launch {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            withPermissions(false, action, uncheckedCast(continuation))
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T

/**
 * Mutes or unmutes a chat: the chat's "muted" flag (ApiChat's wire name) flipped and posted to
 * chats/<id>, in the form the chat archive worker posts the chat's "active" flag
 * (ChatWebService.SetChatArchiveWorker); the next chats sync brings the stored row in line.
 */
fun MessageSyncRepository.mute(chat: Any?) {
    val record = when (chat) {
        is OwnFeed -> chat.chatInfo.record
        is CallChatEntry -> chat.chatInfo.record
        else -> throw IllegalStateException("chat row $chat")
    }
    val client = context.appGraph.createPreferences()
    AppScope.INSTANCE.launch {
        val request = RequestBuilder()
        UrlUtils.takeFrom(request.url, "chats/${record.id}")
        request.jsonBody { mapOf(Pair("muted", !record.muted)) }
        request.method = RequestMethod.Post
        client.execute(request, io.ktor.util.reflect.TypeInfo(kotlin.Unit::class, try { typeOf<kotlin.Unit>() } catch (e: Throwable) { null }))
    }
}

/**
 * Drops the stored online status of [user] so the next status event for them is published afresh
 * (the repository's own eviction, CacheEvictionAction kind 1, for this one id).
 */
fun UserStatusRepository.refresh(user: Any?) {
    val id = user as Uuid
    AppScope.INSTANCE.launch {
        CacheEvictionAction(this@refresh, 1).emit(listOf(id))
    }
}

/** The id of a friend-request row: a received request with its user, or a shared request. */
private fun requestId(request: Any?): Long = when (request) {
    is FriendRequestWithUser -> request.request.id
    is StatusHolder -> request.id
    else -> (request as Number).toLong()
}

/** Accepts a friend request: the repository's sync of it (FriendRequestRepository.syncRequest, TimedResultFetcher index 0). */
fun MessageSyncRepository.accept(request: Any?) {
    val id = requestId(request)
    val requests = context.appGraph.friendRequestRepository.get()
    AppScope.INSTANCE.launch {
        requests.syncRequest(id)
    }
}

/** Declines a friend request: the repository's delete of it (FriendRequestRepository.deleteRequest, TimedResultFetcher index 1). */
fun MessageSyncRepository.decline(request: Any?) {
    val id = requestId(request)
    val requests = context.appGraph.friendRequestRepository.get()
    AppScope.INSTANCE.launch {
        requests.deleteRequest(id)
    }
}
