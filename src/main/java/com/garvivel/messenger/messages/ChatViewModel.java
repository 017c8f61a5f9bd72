/*
 * Holds a message counter and an active upload id, each mapped through ChatFlowLambdas. The upload
 * mapping is turned into throttledState, which starts as an empty list and keeps its upstream
 * alive 2 seconds after the last subscriber leaves. sendMessages creates one delivery id per run
 * of uploads, launching an attachment cleanup first, and reuses it while set. sendMessage$default
 * nulls the omitted arguments picked by a bit mask and sends in the sender's scope. b() cancels
 * any active upload and releases the player.
 */
package com.garvivel.messenger.messages;

import kotlinx.coroutines.CoroutineScope;
import kotlin.time.Duration;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import java.util.List;
import java.util.UUID;

import attachments.AttachmentManager;
import attachments.CleanupBlock;

import checks.NullChecks;

import collections.EmptyItemList;

import unnamed.Coroutines;

import unnamed.IoDispatcher;

import unnamed.Durations;
import durations.TimeUnits;

import flowops.MappedFlow;

import unnamed.FlowFactory;
import unnamed.ReadonlyState;
import unnamed.WhileSubscribed;

import messaging.AudioPlayer;
import messaging.ChatFlowLambdas;
import messaging.PlaybackState;
import messaging.PlayerState;
import messaging.SendMessageBlock;
import messaging.UploadBlock;

import playercore.PlayerEngine;

import scopes.DispatcherSet;

import sending.MessageSender;

import shared.FlowWrapper;

import unnamed.FlowOps;
import utils.StdHelpers;

/**
 * ViewModel for managing chat state and player control.
 */
public final class ChatViewModel extends ViewModel {

    public final AudioPlayer player;

    public PlayerState playerState;

    public final MutableStateFlow counter;

    public final MappedFlow counterFlow;

    public final MutableStateFlow activeUploadId;

    public final ReadonlyState throttledState;
    public final FlowWrapper lazyThrottled;

    public final MessagesDatabase db;

    public final AttachmentManager attachmentManager;

    public final MessageSender service;

    public ChatViewModel(
            AudioPlayer player, MessagesDatabase db, MessageSender api, AttachmentManager attachmentManager) {
        super();

        NullChecks.checkParameter(player, "player");
        NullChecks.checkParameter(db, "db");
        NullChecks.checkParameter(attachmentManager, "attachmentManager");
        this.player = player;
        this.db = db;
        this.service = api;
        this.attachmentManager = attachmentManager;
        // Starts at 0; resetUnread$default puts it back to 0.
        this.counter =  FlowFactory.mutableState(Long.valueOf(0L));
        // Each counter value runs through ChatFlowLambdas variant 0; a newer value cancels a
        // mapping that is still running.
        this.counterFlow = FlowOps.mapLatest(this.counter, new ChatFlowLambdas(null, this, 0));

        this.activeUploadId = FlowFactory.mutableState(null);

        MappedFlow uploadFlow = FlowOps.mapLatest(this.activeUploadId, new ChatFlowLambdas(null, this, 1));

        CoroutineScope scope = Coroutines.viewModelScope(this);
        EmptyItemList initial = EmptyItemList.INSTANCE;
        final Duration.Companion durationMarker = Durations.MARKER;
        long stopTimeout = StdHelpers.toDuration(2, TimeUnits.SECONDS);
        // The first WhileSubscribed argument is the 2000 ms stop timeout; until a mapped value
        // arrives, readers get EmptyItemList.
        this.throttledState =
                FlowOps.stateIn(
                        uploadFlow,
                        scope,
                        new WhileSubscribed(
                                Durations.toMillis(stopTimeout),
                                Durations.toMillis(0L)),
                        initial);
        this.lazyThrottled = new FlowWrapper(this.throttledState, 26);
    }

    @Override
    public final void b() {

        final UUID uploadId = (UUID) this.activeUploadId.getValue();
        // An upload is cancelled only if one is active.
        if (uploadId != null) AttachmentManager.cancel(attachmentManager, uploadId);

        final AudioPlayer player = this.player;
        PlayerEngine engine = player.engine;
        // The listener is removed before the engine is released, and both steps are skipped when
        // there is no engine.
        if (engine != null) engine.removeListener(player.listener);

        engine = player.engine;
        if (engine != null) {
            engine.release();
        }

        // After release the engine reference is cleared and the player state is set to
        // PlaybackState(null, false).
        player.engine = null;
        PlaybackState stopped = new PlaybackState(null, false);
        player.state.setValue(stopped);
    }

    public static void sendMessage$default(
            ChatViewModel model,
            long chatId,
            String text,
            String pendingImage,
            UUID deliveryUploadId,
            Long previewMessageId,
            int mask) {

        // Each mask bit nulls one argument: 2 text, 4 image, 8 upload id, 16 preview id; mask 6
        // sends with text and image both null.
        final String messageText = ((mask & 2) != 0) ? null : text;
        final String image = ((mask & 4) != 0) ? null : pendingImage;
        final UUID uploadId = ((mask & 8) != 0) ? null : deliveryUploadId;
        final Long previewId = ((mask & 16) != 0) ? null : previewMessageId;

        final MessageSender sender = model.service;

        // Runs in the sender's scope, not viewModelScope, so clearing this model does not cancel a
        // send.
        Coroutines.launch(
                (CoroutineScope) sender.scope,
                null,
                0,
                new SendMessageBlock(sender, chatId, uploadId, messageText, image, previewId, null),
                3);
    }

    public final void sendMessages(List mediaList) {

        // An empty list does nothing and creates no delivery id.
        if (mediaList.isEmpty()) return;

        final MutableStateFlow deliveryIdState = this.activeUploadId;

        UUID currentDeliveryId = (UUID) deliveryIdState.getValue();
        // Only the first batch without an active id starts a cleanup, on IO and stamped with the
        // current time; later batches reuse the id.
        if (currentDeliveryId == null) {
            final AttachmentManager manager = this.attachmentManager;

            manager.getClass();
            long now = System.currentTimeMillis();
            IoDispatcher io = DispatcherSet.IO;
            CleanupBlock cleanup = new CleanupBlock(manager, now, null);
            Coroutines.launch(manager.scope, io, 0, cleanup, 2);

            // A fresh random id for this run of uploads.
            currentDeliveryId = UUID.randomUUID();

            NullChecks.checkExpression(currentDeliveryId, "randomUUID(...)");
        }
        Coroutines.launch(Coroutines.viewModelScope(this), null, 0,
         new UploadBlock(mediaList, this, currentDeliveryId, null), 3);
        // The id is published after the upload is launched, and the upload-mapping flow then
        // follows it.
        deliveryIdState.setValue(currentDeliveryId);
    }

    public static void resetUnread$default(ChatViewModel model) {
        // Clears the unread counter by putting it back to 0.
        final Long zero = 0L;
        final MutableStateFlow counter = model.counter;
        counter.setValue(zero);
    }
}
