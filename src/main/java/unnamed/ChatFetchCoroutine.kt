package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import io.ktor.client.request.ResponseAdapterAttributeKey
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
// R8's names for Ktor, as the other files join them: cf6 = HttpRequestBuilder (a = its url, d = its
// method), le6 = HttpMethod (d: the chat update's method, POST as the app's other updates of chats/<id>
// send it and the chats web service takes it), TypeInfo = io.ktor.util.reflect.TypeInfo, df6.a = ResponseAdapterAttributeKey,
// v7d.b = URLBuilder.takeFrom; fxe.d = the request's JSON body (HttpRequests.jsonBody).
import io.ktor.client.request.HttpRequestBuilder as cf6
import io.ktor.http.HttpMethod as le6
// y8d is R8's kotlin.Unit (a = its instance), as unnamed.y8d stands for it: the answers are read as Unit.
import kotlin.Unit as y8d
// The chat actions' view model (its chatId is the starter's accountId) and its web service client;
// the request steps run on the client's base (WebServiceBase.execute).
import unnamed.PendingRequestStarter as ChatController
import unnamed.NetworkClient as ChatApi
import unnamed.WebServiceBase as ApiClient
import io.ktor.util.reflect.TypeInfo

private val ChatController.chatId: Long get() = accountId
private val y8d.a: y8d get() = y8d
private val cf6.a: URLBuilder get() = url
private fun cf6.d(method: HttpMethod) { this.method = method }
private val HttpMethod.Companion.d: HttpMethod get() = HttpMethod.Post
private object df6 { val a = ResponseAdapterAttributeKey }
private object v7d { fun b(url: URLBuilder, path: String): URLBuilder = url.takeFrom(path) }
private object fxe { fun d(builder: cf6, body: RequestConfigurer) = builder.jsonBody { body.fields() } }

/**
 * The body of a chat update (ChatFetchCoroutine kinds 2 and 3): the chat's "active" flag, the one
 * flag the chats web service takes for a chat (chats/<id>, as the archive worker sends it). Kind 14
 * (Delete, kind 2) marks it inactive, which a chat the user may delete already is (closed, left or
 * with no other member); kind 13 (kind 3) active again.
 */
class RequestConfigurer(private val kind: Int) {
    fun fields(): Map<String, Any?> = when (kind) {
        13 -> mapOf(Pair("active", true))
        14 -> mapOf(Pair("active", false))
        else -> throw IllegalStateException("RequestConfigurer kind $kind")
    }
}

/** The server's answer as the chat actions read it (success with Unit, or its error). */
private fun answerOf(response: EndpointResult): Any = when (response) {
    is EndpointSuccess, is EmptyResult -> ConflictResponse(y8d.a)
    is ApiError -> ResponseWrapperResult(response.error, response)
}

/** A chat update sent: the server's answer as the chat actions read it. */
private fun ApiClient.request(builder: cf6, type: TypeInfo, continuation: ft3): Any? =
    (suspend { answerOf(execute(builder, type)) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Kinds 0, 1 and 4's request on the chat's id (Leave and Close send the same): the chats web
 * service's NetworkClient.fetchChat, DELETE chats/<id>, as the chat actions read the answer.
 */
private fun ChatApi.loadChat(chatId: Long, continuation: ft3): Any? =
    (suspend { answerOf(fetchChat(chatId)) }).startCoroutineUninterceptedOrReturn(continuation)

// Suspend lambda running one of several chat requests; [kind] selects which one.
class ChatFetchCoroutine : RawSuspendLambda, mu5 {
    var resumePoint: Int = 0
    var api: Any? = null
    val kind: Int
    val controller: ChatController

    /**
     * [kind] chooses the request: 0, 1 and any value above 3 load the chat, while 2 and 3 send a
     * raw request to "chats/<chatId>".
     */
    constructor(controller: ChatController, continuation: ft3?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.controller = controller
    }

    /**
     * Each invocation runs a fresh copy bound to the given api, so this instance keeps no api
     * between calls.
     */
    override fun r(p1: Any?, p2: Any?): Any? {
        val unit = y8d.a
        val chatApi = p1 as ChatApi?
        val continuation = p2 as ft3
        when (kind) {
            0 -> return (v(continuation, chatApi) as ChatFetchCoroutine).y(unit)
            1 -> return (v(continuation, chatApi) as ChatFetchCoroutine).y(unit)
            2 -> return (v(continuation, chatApi) as ChatFetchCoroutine).y(unit)
            3 -> return (v(continuation, chatApi) as ChatFetchCoroutine).y(unit)
            else -> return (v(continuation, chatApi) as ChatFetchCoroutine).y(unit)
        }
    }

    override fun v(continuation: ft3, value: Any?): ft3 {
        when (kind) {
            0 -> {
                val coroutine = ChatFetchCoroutine(controller, continuation, 0)
                coroutine.api = value
                return coroutine
            }
            1 -> {
                val coroutine = ChatFetchCoroutine(controller, continuation, 1)
                coroutine.api = value
                return coroutine
            }
            2 -> {
                val coroutine = ChatFetchCoroutine(controller, continuation, 2)
                coroutine.api = value
                return coroutine
            }
            3 -> {
                val coroutine = ChatFetchCoroutine(controller, continuation, 3)
                coroutine.api = value
                return coroutine
            }
            else -> {
                val coroutine = ChatFetchCoroutine(controller, continuation, 4)
                coroutine.api = value
                return coroutine
            }
        }
    }

    /**
     * Every kind has a single suspension; its result, or the suspension marker, is returned as is.
     */
    override fun y(resumeValue: Any?): Any? {
        var outcome = resumeValue
        val suspended = iw3.COROUTINE_SUSPENDED
        var responseType: KType? = null
        when (kind) {
            0 -> {
                val chatApi = api as ChatApi?
                if (resumePoint != 0) {
                    if (resumePoint == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        // An unexpected resume point returns null after the failure call, instead
                        // of a result.
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val chatId = controller.chatId
                    // The api is cleared before suspending, since the body does not read it after
                    // resuming.
                    api = null
                    resumePoint = 1
                    // Fails with a null-pointer error if the coroutine was invoked with no api.
                    outcome = chatApi!!.loadChat(chatId, this)
                }
                return outcome
            }
            1 -> {
                val chatApi = api as ChatApi?
                if (resumePoint != 0) {
                    if (resumePoint == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val chatId = controller.chatId
                    api = null
                    resumePoint = 1
                    outcome = chatApi!!.loadChat(chatId, this)
                }
                return outcome
            }
            2 -> {
                val client: ApiClient? = api as ChatApi?
                if (resumePoint != 0) {
                    if (resumePoint == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val chatId = controller.chatId
                    api = null
                    resumePoint = 1
                    // Forces the null-pointer failure before the request is built when no api was
                    // given.
                    client!!
                    val path = "chats/" + chatId
                    val method = le6.d
                    val builder = cf6()
                    val requestInit = df6.a
                    // The relative path "chats/" + chatId is applied to the builder's URL before
                    // the configurer and the method.
                    v7d.b(builder.a, path)
                    // Configurer 14 here is the only thing that sets kind 2 apart from kind 3,
                    // which uses 13.
                    fxe.d(builder, RequestConfigurer(14))
                    builder.d(method)
                    val kClass = Reflection.getOrCreateKotlinClass(y8d::class.java)
                    try {
                        // If the full response type can't be resolved it stays null, and the
                        // request goes on with only the class.
                        responseType = Reflection.typeOf(y8d::class.java)
                    } catch (e: Throwable) {
                        // the response type stays unresolved
                    }
                    // The response is read as unit, so the caller gets completion and no body.
                    outcome = client.request(builder, TypeInfo(kClass, responseType), this)
                }
                return outcome
            }
            3 -> {
                val client: ApiClient? = api as ChatApi?
                if (resumePoint != 0) {
                    if (resumePoint == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val chatId = controller.chatId
                    api = null
                    resumePoint = 1
                    client!!
                    val path = "chats/" + chatId
                    val method = le6.d
                    val builder = cf6()
                    val requestInit = df6.a
                    v7d.b(builder.a, path)
                    // Configurer 13 is the only difference from kind 2.
                    fxe.d(builder, RequestConfigurer(13))
                    builder.d(method)
                    val kClass = Reflection.getOrCreateKotlinClass(y8d::class.java)
                    try {
                        responseType = Reflection.typeOf(y8d::class.java)
                    } catch (e: Throwable) {
                        // the response type stays unresolved
                    }
                    outcome = client.request(builder, TypeInfo(kClass, responseType), this)
                }
                return outcome
            }
            else -> {
                val chatApi = api as ChatApi?
                if (resumePoint != 0) {
                    if (resumePoint == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val chatId = controller.chatId
                    api = null
                    resumePoint = 1
                    outcome = chatApi!!.loadChat(chatId, this)
                }
                return outcome
            }
        }
    }
}
