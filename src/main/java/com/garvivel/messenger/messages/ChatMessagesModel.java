/*
 * Serves one chat whose id must be present in saved state. A refreshable message list, built from
 * repository query, update state, refresh and error handlers, is shared eagerly in viewModelScope.
 * Chat metadata comes from a Room query on ChatMeta combined with the session state. Construction
 * also launches an open block and a periodic update keyed per chat in the updater's scope. Read
 * tracking has two phases: before markReady, setLastRead stores any id as given; afterwards it
 * only moves forward, using lastKnownRead as a floor.
 */
package com.garvivel.messenger.messages;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.time.Duration;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import java.util.TreeMap;

import app.HostLambdas;
import app.MessagesErrorHandler;
import app.MessagesKeys;
import app.MessagesQuery;
import app.MessagesRefresh;
import unnamed.MessagesRepository;

import checks.NullChecks;

import unnamed.Coroutines;

import daos.MessagesDao;
import daos.QueryCallable;

import unnamed.Durations;
import durations.TimeUnits;

import flows.EagerStart;
import unnamed.FlowFactory;
import unnamed.ReadonlyState;
import flows.SharedData;
import flows.SharingStrategies;

import freshness.UpdateKey;
import freshness.UpdateState;

import unnamed.LazyValue;

import links.LinkResolver;

import media.MediaLoader;

import messaging.ChatDataSource;
import messaging.ChatLog;
import messaging.ChatOpenBlock;
import messaging.ChatUpdateBlock;
import messaging.ChatUpdater;

import queries.Queries;

import unnamed.RoomFlows;

import roomsql.BoundQuery;


import shared.FlowWrapper;
import shared.StatusManager;

import transforms.SuspendLambdas;

import utils.FlowFactories;
import unnamed.FlowOps;
import unnamed.Lazies;
import utils.StdHelpers;

/**
 * ViewModel for the chat messages screen.
 *
 * <p>Provides an observable list of chat messages and tracks the last read message.
 */
public final class ChatMessagesModel extends ViewModel {

    public final long chatId;
    public final SharedData messages;

    public final LazyValue lazyState;

    /**
     * Floor for read tracking; setLastRead and markReady treat null as 0.
     */
    public Long lastKnownRead;

    public final MutableStateFlow readyState;
    public final MutableStateFlow lastReadState;

    public final Flow chatMeta;
    public final MessagesDatabase db;
    public final LinkResolver links;
    public final MediaLoader mediaLoader;
    public final StatusManager statusManager;
    public final ChatDataSource dataSource;

    /**
     * Set by markReady; setLastRead checks readyState instead.
     */
    public boolean isReady;

    public ChatMessagesModel(
            MessagesRepository repository,
            SavedStateHandle state,
            ChatUpdater chatUpdater,
            MessagesDatabase db,
            Context _context,
            LinkResolver links,
            MediaLoader mediaLoader,
            StatusManager statusManager,
            ChatDataSource dataSource) {
        super();
        NullChecks.checkParameter(state, "state");
        NullChecks.checkParameter(chatUpdater, "chatUpdater");
        NullChecks.checkParameter(db, "db");
        NullChecks.checkParameter(links, "links");
        NullChecks.checkParameter(statusManager, "statusManager");
        this.db = db;
        this.links = links;
        this.mediaLoader = mediaLoader;
        this.statusManager = statusManager;
        this.dataSource = dataSource;
        // A missing chatId makes construction fail with IllegalStateException.
        Long extra = (Long) state.b("chatId");
        if (extra == null) throw new IllegalStateException("missing require fragment arg: chatId".toString());
        this.chatId = extra;
        UpdateKey listKey = MessagesKeys.LIST;

        // Update state for the list key; it decides when the messages source refreshes.
        UpdateState updateState = repository.updates.observe(listKey);

        Flow source =
                FlowFactories.create(
                        new MessagesQuery(repository, this.chatId, 0),
                        updateState,
                        new MessagesRefresh(repository, null),
                        new MessagesErrorHandler(repository, null));
        CoroutineScope scope = Coroutines.viewModelScope(this);
        EagerStart started = SharingStrategies.EAGER;
        // Shared with the EAGER strategy in viewModelScope, so the query starts during
        // construction and is shared by all collectors.
        this.messages = FlowOps.shareIn(FlowOps.buffer(source, -1), scope, started);
        this.lazyState = Lazies.create(new HostLambdas(10, this));
        // Stays false until markReady, which switches setLastRead into its forward-only branch.
        this.readyState = FlowFactory.mutableState(Boolean.FALSE);
        this.lastReadState = FlowFactory.mutableState(null);
        UpdateKey metaKey = ChatDataSource.metaKey(this.chatId);
        MutableStateFlow sessionState = dataSource.session.state;
        ReadonlyState sessionFlow = new ReadonlyState(sessionState);
        MessagesDao dao = (MessagesDao) dataSource.daoProvider.get();

        dao.getClass();
        TreeMap queryMapState = BoundQuery.POOL;

        // The only argument, index 1, is this chat's id, so the query yields its single ChatMeta
        // row.
        BoundQuery query = Queries.acquire(1, "SELECT * FROM ChatMeta WHERE id = ?");
        query.bindLong(1, this.chatId);

        // Table names Room watches; any change to ChatMeta re-runs the query.
        String[] predicate = new String[] {"ChatMeta"};

        final QueryCallable callable = new QueryCallable(dao, query, 4);
        // Combining with the session state re-emits metadata when the session changes too;
        // distinct then drops results equal to the previous one.
        this.chatMeta =
                FlowOps.distinct(
                        FlowOps.combine(
                                sessionFlow,
                                RoomFlows.createFlow(dao.database, false, predicate, callable),
                                new SuspendLambdas(metaKey, null, 25)));
        Coroutines.launch(Coroutines.viewModelScope(this), null, 0, new ChatOpenBlock(this, this.chatId, _context, null), 3);
        // For chatId 42 the key is "chat.42.updated"; together with the 15 minute interval it
        // forms the update key.
        String key = "chat." + this.chatId + ".updated";

        final Duration.Companion durationMarker = Durations.MARKER;

        long interval = StdHelpers.toDuration(15, TimeUnits.MINUTES);

        ChatUpdateBlock updateBlock = new ChatUpdateBlock(chatUpdater, new UpdateKey(key, interval, true), this.chatId, null);

        // Launched in chatUpdater's own scope rather than viewModelScope, so clearing this model
        // does not cancel it.
        Coroutines.launch(chatUpdater.scope, null, 0, updateBlock, 3);
    }

    @Override
    public final void b() {

        final long chatId = this.chatId;
        // Marks this chat as not open in the status manager.
        statusManager.setOpen(chatId, false);
    }

    public final Flow observeMessages() {
        // Each call builds a new wrapped, de-duplicated view over the same shared message flow.
        return FlowOps.distinct(new FlowWrapper(this.messages, 25));
    }

    /** Set the last read message. */
    public final void setLastRead(long messageId) {
        // Before ready the id is stored as given, even if lower: 12 then 8 leaves 8.
        if (!((Boolean) readyState.getValue()).booleanValue()) {
            ChatLog.get().debug("[chat:%s] set last read (not ready yet) %s", chatId, messageId);

            this.lastReadState.setValue(Long.valueOf(messageId));
        } else {
            Long current = (Long) lastReadState.getValue();

            long lastRead;
            // Fallback order: current state, then lastKnownRead, then 0.
            if (current == null && (current = this.lastKnownRead) == null) lastRead = 0L;
            else lastRead = current.longValue();

            // Only forward moves count: with lastRead 10, id 8 is ignored and id 12 is stored.
            if (messageId > lastRead) {
                ChatLog.get().debug("[chat:%s] set last read %s", chatId, messageId);

                lastReadState.setValue(messageId);
            }
        }
    }

    /** Mark the chat as ready to receive read events. */
    public final void markReady() {
        ChatLog.get().debug("[chat:%s] ready", this.chatId);

        final MutableStateFlow lastReadState = this.lastReadState;
        final Long current = (Long) lastReadState.getValue();
        final long lastRead = current != null ? current.longValue() : 0L;

        final Long lastKnownRead = this.lastKnownRead;
        // Raises the stored value to lastKnownRead when it is lower: null (0) with lastKnownRead 5
        // becomes 5, while 7 stays 7.
        if (lastRead < (lastKnownRead != null ? lastKnownRead.longValue() : 0L)) lastReadState.setValue(this.lastKnownRead);
        this.isReady = true;

        // Ready is published last, so setLastRead's forward-only check compares against the
        // already adjusted value.
        this.readyState.setValue(Boolean.TRUE);
    }
}
