package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/*
 * CoroutineDispatchAdapter's set-aside opcodes 0, 1, 3-10 and its default branch (opcode 11),
 * with the BotDatabase constructor (opcode 11) and invoke's PinnedHandle local that only opcode 6
 * reads. This file stays out of the build. CoroutineDispatchAdapter is R8's merge of many small
 * two-argument function references; app code creates only opcode 2 (SharedRequestsFragment, via
 * the ServiceHolder2 constructor). Nothing creates the opcodes below (grep of
 * "CoroutineDispatchAdapter(" over src and stubs, Java and Kotlin, and of Kotlin import aliases;
 * no file calls the BotDatabase or the seven-argument constructor), and each needs missing classes
 * whose content nothing shows (ChatHost, Args, PinnedHandle, Arrangement as Room's
 * compatTransactionCoroutineExecute owner, ...). The lines below are CoroutineDispatchAdapter's
 * own, unchanged; CoroutineDispatchAdapter throws for these opcodes.
 */
final class CoroutineDispatchAdapterSetAside {
    private CoroutineDispatchAdapterSetAside() {
    }

    /**
     * Opcode 11 has no case of its own, so it reaches the default branch, which runs
     * compatTransactionCoroutineExecute with this database as receiver.
     */
    public CoroutineDispatchAdapter(BotDatabase botDatabase) {
        super(2, 1, Arrangement.class, botDatabase, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        this.opcode = 11;
    }


    // The set-aside branches of public final Object invoke(Object obj, Object obj2).
    static Object setAside0(CoroutineDispatchAdapter coroutineDispatchAdapter, Object... args) {
        PinnedHandle pinned = null;
        switch (coroutineDispatchAdapter.opcode) {
            case 0:
                {
                    Uuid p0 = (Uuid) obj;
                    Args p1 = (Args) obj2;
                    // Calling getClass on a null argument throws NullPointerException, so these
                    // calls reject null inputs before any work starts.
                    p0.getClass();
                    p1.getClass();
                    ChatHost chatHost = (ChatHost) receiver;
                    chatHost.getClass();
                    NavController navController = ChatHostAccessor.findNavController(chatHost);
                    Uuid p12 = p1.header.id;
                    navController.getClass();
                    p12.getClass();
                    TaskUtils.showDialog(navController, ClassroomRoutes.JOIN_ROUTE, new RelationDaoQuery(p0, p12, 4));
                    return result;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    composer.getClass();
                    Consumer2 consumer2 = (Consumer2) receiver;
                    // startGroup and endGroup must stay paired. The fixed key identifies this
                    // group.
                    composer.startReplaceGroup(-165144018);
                    // Only bits 1 to 3 of the int reach render, because the mask 14 is binary
                    // 1110. For example, 31 becomes 14.
                    consumer2.render(iIntValue & 14, composer);
                    composer.endReplaceGroup();
                    return result;
                }
            case 3:
                {
                    ParentRelation childrenCache = (ParentRelation) obj;
                    boolean zBooleanValue = (Boolean) obj2;
                    ChildrenSyncRequest childrenSyncRequest = (ChildrenSyncRequest) receiver;
                    MutableStateFlow syncState = childrenSyncRequest.syncState;
                    Uuid id = childrenSyncRequest.id;
                    CoroutineScope scope = ScopeFactory.scopeOf(childrenSyncRequest);
                    MainCoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
                    EmptyCoroutineContext emptyContext = EmptyContext.INSTANCE;
                    // This uses the same guard as fulfil. While syncState is connecting, no second
                    // sync job starts.
                    if (!((RequestState) syncState.getValue() instanceof Loading)) {
                        syncState.setValue(new Loading(id));
                        CoroutineLauncher.launch(scope, emptyContext, startMode, new VoipStartCoroutine(syncState, id, null, childrenSyncRequest, childrenCache, zBooleanValue));
                    }
                    return result;
                }
            case 4:
                {
                    Args p1 = (Args) obj;
                    ItemAction action = (ItemAction) obj2;
                    Uuid itemId = p1.header.id;
                    VoipHelperHost host = (VoipHelperHost) receiver;
                    // Every action is ignored while the loader is connecting.
                    if (!((RequestState) host.getViewModel().loader.state.getValue() instanceof Loading)) {
                        // Show is allowed even for read-only items. The other actions run only
                        // when status is not readOnly.
                        if (action == ItemAction.Show) {
                            NavController navController = ChatHostAccessor.findNavController(host);
                            TaskUtils.showDialog(navController, ChatRoutes.SHOW, new RouteBuilder(4, itemId));
                        } else if (!p1.status.readOnly) {
                            // Ordinal 0 is Show, which was handled above, so reaching 0 here ends
                            // in illegalState.
                            int ordinal = action.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    ChatListViewModel chatListViewModel = host.getViewModel();
                                    MutableStateFlow actionState = chatListViewModel.actionState;
                                    CoroutineScope scope = ScopeFactory.scopeOf(chatListViewModel);
                                    MainCoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
                                    EmptyCoroutineContext emptyContext = EmptyContext.INSTANCE;
                                    // This guard is separate from the loader's. It blocks a second
                                    // action while actionState is connecting.
                                    if ((RequestState) actionState.getValue() instanceof Loading) {
                                        return result;
                                    }
                                    actionState.setValue(new Loading(itemId));
                                    CoroutineLauncher.launch(scope, emptyContext, startMode, new LocationCallable(actionState, itemId, null, chatListViewModel, itemId, 20));
                                    return result;
                                }
                                if (ordinal == 2) {
                                    // Ordinals 2 and 3 launch the same coroutine on the host's
                                    // lifecycle scope. The variant is 0 for ordinal 2 and 1 for
                                    // ordinal 3.
                                    CoroutineLauncher.launchDefault(LifecycleScopes.lifecycleScope(host.lifecycleOwner), null, null, new ItemActionCoroutine(host, p1, null, 0), 3);
                                    return result;
                                }
                                if (ordinal == 3) {
                                    CoroutineLauncher.launchDefault(LifecycleScopes.lifecycleScope(host.lifecycleOwner), null, null, new ItemActionCoroutine(host, p1, null, 1), 3);
                                    return result;
                                }
                                NoWhenBranch.raise();
                            } else {
                                Preconditions.illegalState("'Show' case already handled");
                            }
                            result = null;
                        }
                    }
                    return result;
                }
            case 5:
                {
                    ItemSummary summary = (ItemSummary) obj;
                    ItemAction action = (ItemAction) obj2;
                    androidx.fragment.app.Fragment fragment = (VoipHelperHost) receiver;
                    // Ordinal 0 opens the item and ordinal 1 dismisses the activity host and
                    // launches the item coroutine. Ordinals 2 and 3 do nothing here and return
                    // Unit.
                    int ordinal = action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                NoWhenBranch.raise();
                                result = null;
                            }
                        } else {
                            // The lifecycle scope used for the launch is taken from this activity
                            // host, the same one being dismissed.
                            ActivityHost activityHost = fragment.getViewLifecycleOwner();
                            activityHost.dismiss();
                            CoroutineLauncher.launchDefault(LifecycleScopes.lifecycleScope(activityHost.lifecycleOwner), null, null, new ItemLaunchCoroutine(fragment, summary, null, 18), 3);
                        }
                    } else {
                        NavController navController = ChatHostAccessor.findNavController(fragment);
                        Uuid itemId = summary.id;
                        TaskUtils.navigateWithDefaults(navController, ChatRoutes.OPEN, new RouteBuilder(5, itemId), null, 4);
                    }
                    return result;
                }
            case 6:
                {
                    FocusState previous = (FocusState) obj;
                    FocusState current = (FocusState) obj2;
                    FocusNode node = (FocusNode) receiver;
                    // Only attached nodes react, and only when the focused flag actually changed
                    // between the two states.
                    if (node.isAttached) {
                        boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            // On gaining focus, the handle is found by observing reads and then
                            // pinned. It is stored even when null, so the later release matches
                            // this pin.
                            if (focused) {
                                ObjectRef ref = new ObjectRef();
                                NodeObservers.observeReads(node, new ReadObserverLambda(12, ref, node));
                                PinnedHandle handle = (PinnedHandle) ref.element;
                                if (handle != null) {
                                    handle.pin();
                                    pinned = handle;
                                }
                                node.pinnedHandle = pinned;
                            } else {
                                // On losing focus, the handle pinned earlier is released and
                                // cleared, so each pin gets one release.
                                PinnedHandle handle = node.pinnedHandle;
                                if (handle != null) {
                                    handle.release();
                                }
                                node.pinnedHandle = null;
                            }
                        }
                    }
                    return result;
                }
            case 7:
                {
                    List list = (List) obj;
                    Continuation continuation = (Continuation) obj2;
                    EventProcessor processor = (EventProcessor) receiver;
                    ProcessorSignal flush = ProcessorSignal.FLUSH;
                    ProcessorSignal ignore = ProcessorSignal.IGNORE;
                    ProcessorSignal cancel = ProcessorSignal.CANCEL;
                    ProcessorSignal stop = ProcessorSignal.STOP;
                    int index;
                    // Pick the event to handle: the last signal, else the last pending event, else by kind
                    search: {
                        if (list.size() != 1) {
                            index = list.size() - 1;
                            if (index >= 0) {
                                int pendingIndex = -1;
                                while (true) {
                                    int previousIndex = index - 1;
                                    ProcessorEvent event = (ProcessorEvent) list.get(index);
                                    if (ErrorHandler.areEqual(event, cancel) || ErrorHandler.areEqual(event, ignore) || ErrorHandler.areEqual(event, stop) || ErrorHandler.areEqual(event, flush)) {
                                        break search;
                                    }
                                    // Scanning runs from the end, so only the first PendingEvent
                                    // met, which is the last in the list, is recorded.
                                    if (event instanceof PendingEvent && pendingIndex < 0) {
                                        pendingIndex = index;
                                    }
                                    if (previousIndex < 0) {
                                        index = pendingIndex;
                                        break;
                                    }
                                    index = previousIndex;
                                }
                            } else {
                                index = -1;
                            }
                            if (index < 0) {
                                int size = list.size();
                                index = -1;
                                int refreshIndex = -1;
                                for (int position = 0; position < size; position++) {
                                    ProcessorEvent event = (ProcessorEvent) list.get(position);
                                    if (event instanceof ConfigEvent) {
                                        index = position;
                                    } else if (event instanceof RefreshEvent) {
                                        refreshIndex = position;
                                    } else if (!(event instanceof MarkerEvent)) {
                                        // The config and refresh search stops at the first event
                                        // that is none of config, refresh or marker.
                                        break;
                                    }
                                }
                                if (index < 0) {
                                    if (refreshIndex >= 0) {
                                        index = refreshIndex;
                                    } else {
                                        if (processor.activeSession != null && processor.sessionState.isActive()) {
                                            int count = list.size();
                                            for (index = 0; index < count; index++) {
                                                ProcessorEvent event = (ProcessorEvent) list.get(index);
                                                if (event instanceof ItemEvent || event instanceof UpdateEvent) {
                                                    break search;
                                                }
                                            }
                                        }
                                        int count = list.size();
                                        index = -1;
                                        int position = 0;
                                        while (position < count && (ProcessorEvent) list.get(position) instanceof MarkerEvent) {
                                            index = position++;
                                        }
                                        if (index < 0) {
                                            index = 0;
                                        }
                                    }
                                }
                            }
                        } else {
                            index = 0;
                        }
                    }
                    ProcessorEvent event = (ProcessorEvent) list.get(index);
                    // An ignore signal is only dropped from the list.
                    if (ErrorHandler.areEqual(event, ignore)) {
                        list.remove(index);
                    } else {
                        boolean isFlush = ErrorHandler.areEqual(event, flush);
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Object outcome;
                        // A flush is handed to the processor. The suspension marker is passed up
                        // only when flush suspends.
                        if (isFlush) {
                            outcome = processor.flush(list, continuation);
                            if (outcome != suspended) {
                                return result;
                            }
                        } else {
                            // Cancel drops the active session. It then removes this signal and
                            // every earlier stop, cancel, marker, update and item event, releasing
                            // each item's value. Other earlier events stay.
                            if (ErrorHandler.areEqual(event, cancel)) {
                                SessionController controller = processor.controller;
                                if (controller != null) {
                                    controller.cancel();
                                }
                                processor.activeSession = null;
                                list.remove(index);
                                int position = 0;
                                while (position < index) {
                                    ProcessorEvent earlier = (ProcessorEvent) list.get(position);
                                    if (!ErrorHandler.areEqual(earlier, stop) && !ErrorHandler.areEqual(earlier, cancel) && !(earlier instanceof MarkerEvent)
                                            && !(earlier instanceof UpdateEvent)) {
                                        if (!(earlier instanceof ItemEvent)) {
                                            position++;
                                            continue;
                                        }
                                        processor.release(((ItemEvent) earlier).value);
                                    }
                                    list.remove(position);
                                    // Each removal before index shifts the chosen position left.
                                    // index is decremented so the loop bound keeps pointing at it.
                                    index--;
                                }
                                return result;
                            }
                            // Stop removes only earlier stop and marker events. Earlier item and
                            // update events stay queued.
                            if (ErrorHandler.areEqual(event, stop)) {
                                SessionController controller = processor.controller;
                                if (controller != null) {
                                    controller.stop();
                                }
                                processor.activeSession = null;
                                list.remove(index);
                                int position = 0;
                                while (position < index) {
                                    ProcessorEvent earlier = (ProcessorEvent) list.get(position);
                                    if (!ErrorHandler.areEqual(earlier, stop) && !(earlier instanceof MarkerEvent)) {
                                        position++;
                                        continue;
                                    }
                                    list.remove(position);
                                    index--;
                                }
                                return result;
                            }
                            if (!(event instanceof PendingEvent)) {
                                if (event instanceof ItemEvent) {
                                    processor.processItem(list, index, (ItemEvent) event, true);
                                    return result;
                                }
                                if (event instanceof UpdateEvent) {
                                    processor.processUpdate(list, index, (UpdateEvent) event);
                                    return result;
                                }
                                if (event instanceof ConfigEvent) {
                                    ConfigEvent configEvent = (ConfigEvent) event;
                                    Map map = processor.defaults;
                                    processor.config = configEvent.config;
                                    Map overrides = configEvent.overrides;
                                    processor.overrides = overrides;
                                    // With no overrides, the defaults map is used as is. Otherwise
                                    // a new map is built from the overrides first and the defaults
                                    // second.
                                    if (!overrides.isEmpty()) {
                                        MapBuilder builder = new MapBuilder();
                                        builder.putAll(overrides);
                                        builder.putAll(map);
                                        map = builder.build();
                                    }
                                    processor.mergedConfig = map;
                                    // Only the chosen ConfigEvent is applied. Earlier ConfigEvents
                                    // are dropped along with it.
                                    list.remove(index);
                                    int position = 0;
                                    while (position < index) {
                                        if ((ProcessorEvent) list.get(position) instanceof ConfigEvent) {
                                            list.remove(position);
                                            index--;
                                            continue;
                                        }
                                        position++;
                                    }
                                    processor.notifyChanged();
                                    return result;
                                }
                                if (event instanceof RefreshEvent) {
                                    // Nulls and duplicates are removed from the sources before the
                                    // snapshot is taken.
                                    processor.snapshot = CollectionOps.toImmutable(CollectionOps.distinct(CollectionOps.without(null, processor.sources)));
                                    list.remove(index);
                                    int position = 0;
                                    // Earlier RefreshEvents are dropped, because one refresh
                                    // covers them.
                                    while (position < index) {
                                        if ((ProcessorEvent) list.get(position) instanceof RefreshEvent) {
                                            list.remove(position);
                                            index--;
                                            continue;
                                        }
                                        position++;
                                    }
                                    processor.notifyChanged();
                                    return result;
                                }
                                if (event instanceof MarkerEvent) {
                                    processor.processMarker(index, list, true);
                                    return result;
                                }
                                NoWhenBranch.raise();
                                return null;
                            }
                            outcome = processor.processPending(list, index, (PendingEvent) event, continuation);
                            if (outcome != suspended) {
                                return result;
                            }
                        }
                        // Only reached when flush or processPending suspended. The caller then
                        // receives the suspension marker.
                        result = outcome;
                    }
                    return result;
                }
            case 8:
                {
                    SchemaNode campaignLists = (SchemaNode) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    campaignLists.getClass();
                    ResultHolder resultHolder = (ResultHolder) receiver;
                    boolean z;
                    // An item counts only if it is not hidden and the item at that index is
                    // enabled. The result is stored in the holder and also returned as a Boolean.
                    if (!campaignLists.isHidden(iIntValue) && campaignLists.itemAt(iIntValue).isEnabled()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    resultHolder.value = z;
                    return z;
                }
            case 9:
                {
                    ContactQuery contactQuery = (ContactQuery) obj;
                    Continuation continuation = (Continuation) obj2;
                    return ((ContactMatcher) receiver).match(contactQuery, continuation);
                }
            case 10:
                {
                    ContactQuery contactQuery = (ContactQuery) obj;
                    Continuation continuation = (Continuation) obj2;
                    return ((ContactResolver) receiver).resolve(contactQuery, continuation);
                }
            default:
                {
                    Function1 block = (Function1) obj;
                    return Arrangement.compatTransactionCoroutineExecute((Continuation) obj2, block, (BotDatabase) receiver);
                }
        }
        throw new IllegalStateException("CoroutineDispatchAdapter kind " + coroutineDispatchAdapter.opcode);
    }
}
