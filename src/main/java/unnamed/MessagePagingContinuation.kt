/*
 * Implements one four-argument suspend lambda for three view models, chosen by kind. invoke casts
 * the arguments for that kind, copies them into a new instance and runs invokeSuspend on it. Kind
 * 0 never suspends. It returns a paging transform that expands each row into part rows, inserts
 * read markers based on the last-read id, and then runs a second separator pass over that output.
 * Kinds 1 and 2 suspend once, on the repository's buildItems, and resume through the offset label.
 * Kind 1 returns a MessageLookup with the first matching item, and kind 2 returns a filtered list.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.flatMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ResultChecks as Results
import kotlinx.coroutines.flow.flow
import kotlin.Unit
import unnamed.MessageItem as Message
import unnamed.MessageState.FirstIdState
import unnamed.MessageState.FlagState
import unnamed.MessageState.HiddenState
import unnamed.MessageState.IgnoredState
import unnamed.MessageState.NoIdState
import unnamed.MessageState.SecondIdState
// The third flow's value is the link repository (LinkMetaRepository.daoFlow): MessageRenderer's link
// resolver. Kind 2's linked parts are the link previews, by their metadata row.
import unnamed.LinkMetaRepository as EndpointResult
import unnamed.LinkPreviewItem as LinkedMessage

/**
 * Kind 0 builds the paged message stream of a chat; kind 1 loads the messages and picks the one
 * whose state matches the model's ids; kind 2 loads the messages and filters them by link id.
 */
class MessagePagingContinuation(
    val source: ViewModel,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(4, completion), FourArgFunction {
    /**
     * Holds the chat for one call. Kind 1 keeps it across the suspension because the MessageLookup
     * built after resume needs it.
     */
    var scope: ChatInfo2? = null
    var filter: EndpointResult? = null
    var input: Any? = null

    // Paging offset for kind 0, resume label for kinds 1 and 2.
    var offset: Int = 0

    /**
     * Only kind 0 uses this constructor. Its offset is copied into each new instance, and the code
     * reads it only for the start-of-paging log line.
     */
    constructor(offset: Int, source: ChatViewModel, completion: Continuation<Any?>?) : this(source, completion, 0) {
        this.offset = offset
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val bundle = p1 as PagingData<Any>?
            val chat = p2 as ChatInfo2?
            val endpoint = p3 as EndpointResult?
            val completion = p4 as Continuation<Any?>?
            val continuation = MessagePagingContinuation(offset, source as ChatViewModel, completion)
            continuation.input = bundle
            continuation.scope = chat
            continuation.filter = endpoint
            continuation.invokeSuspend(Unit)
        }
        1 -> {
            val chat = p1 as ChatInfo2?
            val sync = p2 as DualListHolder?
            val endpoint = p3 as EndpointResult?
            val completion = p4 as Continuation<Any?>?
            val continuation = MessagePagingContinuation(source as MessageLookupModel, completion, 1)
            continuation.scope = chat
            continuation.input = sync
            continuation.filter = endpoint
            continuation.invokeSuspend(Unit)
        }
        else -> {
            val chat = p1 as ChatInfo2?
            val sync = p2 as DualListHolder?
            val endpoint = p3 as EndpointResult?
            val completion = p4 as Continuation<Any?>?
            val continuation = MessagePagingContinuation(source as MessageFilterModel, completion, 2)
            continuation.scope = chat
            continuation.input = sync
            continuation.filter = endpoint
            continuation.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var last = 0L
                // Kind 0 requires input, scope and filter to be set, so the !! throws if invoke
                // received null for the chat or endpoint.
                val bundle = input as PagingData<Any>
                val chat = scope!!
                val endpoint = filter!!
                Results.throwOnFailure(result)
                val model = source as ChatViewModel
                val offset = this.offset
                if (AppLog.isLoggable(4, "messages")) {
                    AppLog.log(
                        4, "messages",
                        "[chat:${model.chatId}] start paging messages { last read: ${model.lastReadId}, offset: $offset }",
                        null
                    )
                }
                // The chat's renderer draws the pages' messages and their markers.
                val repository = model.chatMetaSource
                val lastReadId = model.lastReadId
                // With no last-read id, the read-marker lambda gets 0L.
                val lastRead = lastReadId ?: last
                val mapper = PageItemMapper(repository, chat, endpoint, null, 2)
                // Each paged row is one message: its parts become rows of their own.
                val mapped = bundle.flatMap(mapper as suspend (Any) -> Iterable<Any>)
                // The read-marker pass runs first, so the second separator lambda sees the
                // inserted markers among its neighbours. Both passes use the same terminal
                // separator type.
                val readMarker = ReadMarkerLambda(repository, chat, lastRead, null)
                val separatorType = TerminalSeparatorType.FULLY_COMPLETE
                val withReadMarker = mapped.insertSeparators(separatorType, readMarker as suspend (Any?, Any?) -> Any?)
                val separator = SeparatorLambda(repository, chat, null, 2)
                return withReadMarker.insertSeparators(separatorType, separator as suspend (Any?, Any?) -> Any?)
            }
            1 -> {
                val model = source as MessageLookupModel
                // The ids are read from the model on every entry rather than saved, so a resume
                // reads their current values again.
                val secondId = model.linkId
                val firstId = model.attachmentId
                val chat = scope
                val sync = input as DualListHolder?
                val endpoint = filter
                // Here offset is the label: 0 means the first call and 1 means the resume after
                // buildItems.
                val label = offset
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    val repository = model.repository
                    // Chat and sync stay in their fields because the code after resume needs chat
                    // for the result and sync for its secondItems; only filter is dropped.
                    scope = chat
                    input = sync
                    filter = null
                    offset = 1
                    // buildItems runs with this instance as its continuation. If the build
                    // suspends, invokeSuspend is resumed at label 1 with the built list as result.
                    loaded = suspend { repository.buildItems(chat!!, sync!!.first, sync.second, sync.secondItems as List<ReactionWithUser>, sync.firstItems as List<DownloadItem>, endpoint) }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The first item whose state matches is kept; found stays null when no item
                // matches.
                var found: Any? = null
                val iterator = (loaded as Iterable<*>).iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val message = item as Message
                    val state = message.state()
                    // A NoIdState item matches only when both ids are 0 (attachmentId 0 and linkId
                    // 0); if either id is set, the item is skipped.
                    if (state is NoIdState) {
                        if (firstId != 0L || secondId != 0L) {
                            continue
                        }
                    } else if (state is SecondIdState) {
                        // SecondIdState is compared with linkId and FirstIdState with
                        // attachmentId.
                        if (state.ref.id != secondId) {
                            continue
                        }
                    } else if (state is FirstIdState) {
                        if (state.ref.id != firstId) {
                            continue
                        }
                    } else {
                        // Hidden and ignored states never match. Any state outside the listed
                        // kinds throws NoWhenBranchMatchedException.
                        if (state !is FlagState) {
                            if (state != HiddenState.INSTANCE && state != IgnoredState.INSTANCE) {
                                throw NoWhenBranchMatchedException()
                            }
                            continue
                        }
                        // A FlagState item matches only when its info flag is false.
                        if (message.info.flag) {
                            continue
                        }
                    }
                    found = item
                    break
                }
                // The !! assumes invoke received a non-null holder; its secondItems are passed
                // into the result unchanged.
                return MessageLookup(chat, found as Message?, sync!!.secondItems as List<ReactionWithUser>)
            }
            else -> {
                val model = source as MessageFilterModel
                val chat = scope
                val sync = input as DualListHolder?
                val endpoint = filter
                val label = offset
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    val repository = model.repository
                    // Kind 2 clears all three fields because nothing after the resume reads them.
                    scope = null
                    input = null
                    filter = null
                    offset = 1
                    loaded = suspend { repository.buildItems(chat!!, sync!!.first, sync.second, sync.secondItems as List<ReactionWithUser>, sync.firstItems as List<DownloadItem>, endpoint) }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val list = ArrayList<Any?>()
                for (item in loaded as Iterable<*>) {
                    val message = item as Message?
                    val linkId = model.linkId
                    // A linkId of 0 turns the filter off. Otherwise only link previews with a
                    // different link id are dropped; every other item, including null, is kept.
                    if (linkId != 0L && message is LinkedMessage && message.link.id != linkId) {
                        continue
                    }
                    list.add(item)
                }
                return list
            }
        }
    }
}

/** The links.db row of the link the part previews. */
private val LinkedMessage.link: LinkMetaDataEntity
    get() = preview.entity
