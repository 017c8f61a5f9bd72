package com.garvivel.messenger.chats;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.lifecycle.ViewModel;


import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.ChatRepository2;

import unnamed.Checks;

import com.garvivel.messenger.model.messages.MessagesDatabase;


import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.Streams;

import unnamed.FlowOps;



import unnamed.Coroutines;


import kotlinx.coroutines.flow.Flow;

import unnamed.CallStore;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the chat list state shared by the list screens: selected chat, loading flag and a one slot
 * event stream.
 */
public final class ChatsViewModel extends ViewModel {
    public boolean started;
    public final MessagesDatabase db;
    public final ChatRepository2 repository;
    public final CallStore voipManager;
    public final Context context;
    public final MutableSharedFlow publishbehaviorsubject;
    public final MutableStateFlow loading;
    public final MutableStateFlow stateSelectedChat;
    /**
     * An animation waiting for a chat's screen (a PendingFraming: the chat id and what to play); the
     * chat's screen takes it over when it resumes (ChatMessagesFragment.onResume).
     */
    public unnamed.PendingFraming pendingFraming;
    /**
     * Text and pictures shared into a chat, waiting for that chat's screen: it takes them over when
     * it resumes (ChatMessagesFragment.onResume), as it takes pendingFraming.
     */
    public unnamed.PendingInput pendingInput;
    /**
     * Whether the chat pane fills the screen: the screen's sliding layout shows one pane at a time
     * (its slide state, which ChatsHostFragment hands on). A chat pane that fills the screen has no
     * side margins and no room kept for the bottom navigation (ChatLayoutUpdater mode 0).
     */
    public final MutableStateFlow draftState = Streams.mutableState(Boolean.FALSE);
    /**
     * The group call room of the selected chat, while one is active: the call store's room entry
     * (an Argument of the room and the local call's id, null while the user is not in that call),
     * or null. The chat pane shows its call banner from it (ChatLayoutUpdater mode 1).
     */
    public final kotlinx.coroutines.flow.Flow inputState;

    public ChatsViewModel(MessagesDatabase db, ChatRepository2 repository, CallStore voIPManager, Context context) {
        Checks.checkParameter(db, "db");
        Checks.checkParameter(voIPManager, "voIPManager");
        this.db = db;
        this.repository = repository;
        this.voipManager = voIPManager;
        this.context = context;
        // The shared stream keeps just the newest value and drops older ones when full, so
        // emitting never suspends.
        this.publishbehaviorsubject = Streams.mutableShared(1, 0, BufferOverflow.DROP_OLDEST);
        this.loading = Streams.mutableState(Boolean.FALSE);
        // No chat is selected at first.
        this.stateSelectedChat = Streams.mutableState(null);
        this.inputState = kotlinx.coroutines.flow.FlowKt.combine(voIPManager.getActiveRoomList(), this.stateSelectedChat,
                (rooms, selection, continuation) -> {
                    if (selection == null) {
                        return null;
                    }
                    long chatId = ((unnamed.ChatSelection) selection).id();
                    for (Object entry : (java.util.List) rooms) {
                        Long conversationId = ((unnamed.ActiveRoom) ((unnamed.Argument) entry).first).getConversationId();
                        if (conversationId != null && conversationId == chatId) {
                            return entry;
                        }
                    }
                    return null;
                });
    }

    public final void setLoading(boolean isLoading) {
        this.loading.setValue(Boolean.valueOf(isLoading));
    }

    /**
     * Drops the selected chat (its chat was archived), which closes the side pane: after the main
     * thread's current work, so the confirmation that asked for it (a dialog of the pane) is
     * dismissed before the pane goes (the pane collector removes it at once).
     */
    public final void clear() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> this.stateSelectedChat.setValue(null));
    }
}
