package com.garvivel.messenger.messages;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import unnamed.DualListHolder;

/**
 * The message report sheet's combine block (chat, message, link repository, continuation): the
 * chat (unnamed.ChatInfo2) with the reported message (unnamed.ChatMessage) while the message is
 * stored, null once it is not (deleted meanwhile), which the sheet's state collector closes the
 * sheet on. The chat names the message's sender as its members are known; a link update re-runs
 * the block as a change of the chat or the message does.
 */
public final class ReportStateCombiner implements Function4<Object, Object, Object, Object, Object> {
    public final ReportMessageDialog.Model model;
    public final Continuation completion;

    public ReportStateCombiner(ReportMessageDialog.Model model, Continuation completion) {
        this.model = model;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object chat, Object message, Object links, Object continuation) {
        return message == null ? null : new Pair(chat, ((DualListHolder) message).first);
    }
}
