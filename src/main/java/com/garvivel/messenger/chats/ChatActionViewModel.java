/*
 * Holds the send state for one chat, whose id is read from the saved state under ChatArgs.CHAT_ID,
 * and starts sends in the view model's own scope. The state flow starts idle and is exposed
 * read-only through state2. sendMessage sets it to sending before the SendTask coroutine launches,
 * so any later call does nothing while that state holds.
 */
package com.garvivel.messenger.chats;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ActionState;
import api.ApiService;
import api.IdleState;
import api.SendingState;

import app.ChatArgs;

import chatcore.SendTask;

import unnamed.Checks;

import com.garvivel.messenger.model.messages.MessagesDatabase;


import unnamed.ReadOnlyState;
import unnamed.Streams;

import functions.Callback;
import functions.ResultHandler;

import savedstate.SavedStates;

import unnamed.Coroutines;
import kotlinx.coroutines.CoroutineScope;

public final class ChatActionViewModel extends ViewModel {
    public final MessagesDatabase db;
    public final ApiService api;
    public final Context context;
    public final long chatId;
    public final MutableStateFlow flowState;
    public final ReadOnlyState state2;

    public ChatActionViewModel(SavedStateHandle state, MessagesDatabase db, ApiService api, Context context) {
        Checks.checkParameter(state, "state");
        Checks.checkParameter(db, "db");
        Checks.checkParameter(api, "api");
        this.db = db;
        this.api = api;
        this.context = context;
        this.chatId = ((Number) SavedStates.require(state, ChatArgs.CHAT_ID)).longValue();
        this.flowState = Streams.mutableState(IdleState.INSTANCE);
        this.state2 = new ReadOnlyState(this.flowState);
    }

    public final void sendMessage(String text, Callback afterSend, ResultHandler handler) {
        // The id is boxed once and passed to both the sending state and the task.
        Long id = this.chatId;
        CoroutineScope scope = Coroutines.scopeOf(this);
        MutableStateFlow state = this.flowState;
        // A send already in progress is left alone.
        if (!(((ActionState) state.getValue()) instanceof SendingState)) {
            // Set before the launch, so a second call made before the task begins already sees
            // SendingState and returns.
            state.setValue(new SendingState(id));
            Coroutines.launch(scope, null, 1, new SendTask(state, id, null, this, afterSend, handler, text), 1);
        }
    }
}
