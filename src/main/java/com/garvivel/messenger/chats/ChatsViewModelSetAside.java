package com.garvivel.messenger.chats;

/*
 * ChatsViewModel's set-aside members: the fields listener (ChatListener) and pendingAction
 * (SessionAction) and observeChats(). This file stays out of the build. No file reads or sets the
 * two fields or calls observeChats(), and they need more than small mends: listeners.ChatListener,
 * session.SessionAction, app.Connectivity, flow.HotStream, mapping.TransformedFlow (kind 26) and
 * chatcore.ChatsCombiner are missing and their content is not shown. pendingAction is likely the
 * pendingFraming that ChatMessagesFragment.onResume takes from this view model (a PendingFraming:
 * chatId, target); it returns with PendingFraming / FramingTarget. The lines below are the members
 * as they stood in ChatsViewModel (`this` is the view model).
 */

import app.Connectivity;
import chatcore.ChatsCombiner;
import flow.HotStream;
import listeners.ChatListener;
import mapping.TransformedFlow;
import session.SessionAction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.Coroutines;
import unnamed.FlowOps;

final class ChatsViewModelSetAside {
    public ChatListener listener;
    public SessionAction pendingAction;

    public final SharedFlow observeChats() {
        Connectivity.INSTANCE.getClass();
        HotStream connection = Connectivity.observe(this.context);
        TransformedFlow transformed = new TransformedFlow(connection, 26);
        ChatsCombiner combiner = new ChatsCombiner(this, null, 2);
        // Output is rebuilt when connectivity or the selected chat changes and only after both
        // have a value.
        Flow combined = FlowOps.combine(transformed, this.stateSelectedChat, combiner);
        CoroutineScope scope = Coroutines.scopeOf(this);
        SharingStarted start = SharingStarted.Companion.getEagerly();
        // Sharing starts eagerly in the view model scope, so work begins at once even with no
        // collector, and each call creates a new shared stream.
        return FlowOps.share(FlowOps.buffer(combined, -1), scope, start);
    }
}
