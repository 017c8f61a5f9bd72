/*
 * Acts as a suspending callback that passes each received friend list straight to the chat
 * adapter.
 */
package com.garvivel.messenger.messages

import messenger.client.app.data.Friend

class BotChatListCollector(
    private val adapter: BotChatFragment.ChatAdapter
) : suspend (List<Friend>) -> Unit {

    override suspend fun invoke(value: List<Friend>) {
        adapter.u(value)
    }

}
