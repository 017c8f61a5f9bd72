package com.garvivel.messenger.contacts.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CallTarget
import unnamed.MessageResult

/**
 * The block or unblock a ContactModel starts (setBlocked): the friend is blocked or unblocked on
 * the server and then in the messages database (ExportHandler.blockFriend / unblockFriend), and the
 * update state becomes the server's answer paired with the value the update was started for.
 */
class BlockContactCoroutine(
    private val model: ContactModel,
    private val contact: CallTarget,
    private val value: Boolean,
    private val state: MutableStateFlow<Any?>,
    private val blocked: Boolean,
) : suspend (Any?) -> Any? {

    // The Java caller builds it as a suspend lambda: the model, the contact, the boxed value, a
    // completion, the state and the value again; the launch gives its own continuation, so the
    // completion is not kept.
    constructor(
        model: ContactModel,
        contact: CallTarget,
        value: Boolean,
        completion: Continuation<*>?,
        state: MutableStateFlow<Any?>,
        blocked: Boolean,
    ) : this(model, contact, value, state, blocked)

    override suspend fun invoke(scope: Any?): Any? {
        val response = if (blocked) model.repository.blockFriend(contact.user.uuid) else model.repository.unblockFriend(contact.user.uuid)
        state.value = MessageResult(response, value)
        return kotlin.Unit
    }
}
