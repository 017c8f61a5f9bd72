package unnamed;

import data.NotificationStatus;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * SwitchTask's set-aside kinds. This file stays out of the build: its lines are SwitchTask's
 * constructors for kinds 17 and 24 and its invoke() branches for the kinds below, as they stood
 * (they read `this` as the SwitchTask; put them back into SwitchTask to restore a kind).
 *
 * Nothing creates these kinds: SwitchTask is built with kind 27 (CatalogResult) only; kind 11 was
 * WorkManager's private CancelWorkRunnable$forTag$1 lambda, built only by MessengerApplication's inlined
 * forTag lines (now MessengerApplicationSetAside; onCreate calls the real CancelWorkRunnable.forTag);
 * it needs Executor2, Runner, Action57, Sync (WorkManagerImpl and library-private cancel/schedule).
 * No file calls the (NavEntry, NavState, FragmentLogger, Fragment) or (NavState, NavEntry, boolean)
 * constructors. The other builders are themselves created by nothing:
 * 6 TouchAwareComposableLambda (only ContentLambda14, created by nothing), 8 ResourceHelpersSetAside,
 * 9 ProxyClientFactory (only ProxyAwareHttpEngine.kt, used by nothing), 10 DrawDelegate (never
 * constructed), 12 ImageLoaderHolder and UiHelpers3.createImageLoader (called by nothing),
 * 13 ScopedJobHolder (used by nothing; it passes an ExceptionHandlerElement, not a Searcher),
 * 26 OnboardingCoroutine2 kind 2 (only PushPermissionBanner.bind; nothing creates the banner).
 * Each needs more than small mends (classes whose content nothing shows, most of them Compose /
 * kotlinx-serialization / DataStore internals):
 *  6  Probe, Holder2, Condition; 8 Host8, Area, Areas, Sizes; 9 Registry; 10 Manager, Listener;
 *  12 Tool, ToolBinding; 13 Searcher and the Compose slot table (Table, Cursor, GroupPosition,
 *  Reference, Groups, SlotTraces); 26 GlobalScopeHolder (kotlinx GlobalScope), BannerTask;
 *  0  KeyEventHelper; 1 DragState, ScrollHost, AxisRange, Node, Session; 2 ValueSink; 3 Holder3;
 *  4  Layout4, LayoutMeasure; 5 FlagSet, Flags.isFirst/isSecond; 7 Chain, Wrapper's Target;
 *  14 SelectionEvent, SelectionScreen, SelectionViewModel, PendingSelection, SelectionTask;
 *  15, 16 ValueRef, BoundsScope, Coordinates, Geometry; 17, 24 NavState, NavEntry, FragmentLogger;
 *  18 EventRecord; 19 Holder96; 20 Metadata, Descriptor, NameChecks, NameAlias (serialization);
 *  21 Node, NodeStack, Modifier.Node internals (semantics merge); 22 Holder22, Source22, Value22,
 *  lazy layout internals; 23 Host23, Source23, SheetModel; 25 Holder25, Listener25, Counter.get;
 *  28 ElementSpec, SerialKinds, BuilderAction; default StoreSpec, ProfileStore (preferences_pb file)
 */
final class SwitchTaskSetAside {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    /**
     * Only state and fragment are kept for kind 17; entry and logger are accepted but not stored.
     */
    public SwitchTask(NavEntry entry, NavState state, FragmentLogger logger, androidx.fragment.app.Fragment fragment) {
        this.kind = 17;
        this.arg0 = state;
        this.arg1 = fragment;
    }

    /**
     * Only state and entry are kept for kind 24; flag is accepted but not stored.
     */
    public SwitchTask(NavState state, NavEntry entry, boolean flag) {
        this.kind = 24;
        this.arg0 = state;
        this.arg1 = entry;
    }

    static Object invokeSetAside(SwitchTask self) {
        switch (self.kind) {

            case 6: {
                Probe probe = (Probe) this.arg0;
                Holder2 enabled = (Holder2) this.arg1;
                // True only when the holder is enabled and the probe's condition is met; either
                // one false gives false.
                return !((Boolean) enabled.getValue()).booleanValue() || !((Condition) probe).isMet() ? Boolean.FALSE : Boolean.TRUE;
            }

            // Case 8 prefers the provider's area; otherwise it covers the host from the origin to
            // its size, or gives null if the host is detached.
            case 8: {
                Function0 provider = (Function0) this.arg0;
                Host8 host = (Host8) this.arg1;
                if (provider != null) {
                    Area area = (Area) provider.invoke();
                    if (area != null) {
                        return area;
                    }
                }
                if (!host.node().isAttached) {
                    host = null;
                }
                Object result = null;
                if (host != null) {
                    result = Areas.of(0L, Sizes.unpack(host.size));
                }
                return result;
            }

            case 9: {
                Registry registry = (Registry) this.arg0;
                String key = (String) this.arg1;
                registry.pending.remove(key);
                return UnitValue.INSTANCE;
            }

            case 10: {
                Manager manager = (Manager) this.arg0;
                Listener listener = (Listener) this.arg1;
                manager.listeners.add(listener);
                return UnitValue.INSTANCE;
            }

            case 11: {
                Executor2 executor = (Executor2) this.arg0;
                String string = (String) this.arg1;
                WorkDatabase workDatabase = executor.database;
                // Fails fast with NullPointerException if the executor has no database.
                workDatabase.getClass();

                Runner runner = new Runner(workDatabase, string, 0, executor);
                // The runner is handed to the database before scheduling, so the schedulers see
                // its changes.
                workDatabase.s(new Action57(29, runner));
                Sync.schedule(executor.configuration, workDatabase, executor.schedulers);
                return UnitValue.INSTANCE;
            }

            case 12: {
                Tool tool = (Tool) this.arg0;
                ClassReference classReference = (ClassReference) this.arg1;
                return CollectionUtils.listOf(new ToolBinding(tool, classReference));
            }

            // Case 13 finds the first group whose node, or one of whose slots, is the object
            // itself or a Reference holding it.
            case 13: {
                Searcher searcher = (Searcher) this.arg0;
                Object object = this.arg1;
                Composer composer = searcher.composer;
                Table table = composer.slotTable;
                Cursor cursor = table.openReader();

                GroupPosition found = null;

                try {
                    search:
                    for (int index = 0; index < table.groupsSize; index++) {
                        if (cursor.isNode(index)) {
                            Object node = cursor.node(index);
                            // A node match records the group with no slot and stops the scan of
                            // groups.
                            if (node == object || (node instanceof Reference ? ((Reference) node).value : null) == object) {
                                found = new GroupPosition(index, null);
                                break;
                            }
                        }

                        // Look through the slots stored for this group
                        int[] groups = cursor.groups;
                        int start = Groups.slotAnchor(groups, index);
                        int next = index + 1;
                        // Each group takes 5 ints; index 4 of the next group is its slot anchor,
                        // so the slot count is the distance to it, or to the end of slots for the
                        // last group.
                        int slotCount = (next < cursor.groupsSize ? groups[next * 5 + 4] : cursor.slotsSize) - start;

                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = cursor.slot(index, slot);
                            if (value == object || (value instanceof Reference ? ((Reference) value).value : null) == object) {
                                found = new GroupPosition(index, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when a lookup throws, and a fresh reader is opened
                    // below to build the trace.
                    cursor.close();
                }

                List access;
                if (found != null) {
                    int group = found.group;
                    Integer slot = found.slot;
                    Cursor reader = table.openReader();

                    ArrayList trace;
                    try {
                        trace = SlotTraces.collect(reader, group, slot);
                    } finally {
                        reader.close();
                    }

                    // The trace inside this table comes first, then the composer's parent trace.
                    access = ListOperations.plus(trace, composer.parentTrace());
                } else {
                    // No match gives an empty trace list, not null.
                    access = EmptyItems.INSTANCE;
                }

                return new ListResult(access, composer.traceInfo);
            }

            case 26: {
                LabeledSequence bundle = (LabeledSequence) this.arg0;
                PushPermissionBanner pushPermissionBanner = (PushPermissionBanner) this.arg1;
                bundle.action.invoke();
                // The banner task runs in the global scope, so it outlives the banner that was
                // just dismissed.
                CoroutineLauncher.launchDefault(GlobalScopeHolder.INSTANCE, null, null, new BannerTask(pushPermissionBanner, null, 22), 3);

                return UnitValue.INSTANCE;
            }
            case 0:
                return KeyEventHelper.handleKeyEvent((KeyEventHelper) this.arg0, (KeyEvent) this.arg1);

            // Case 1 measures how far each scroll axis moved since the drag began and, if either
            // moved, refreshes both sessions and the dragged item.
            case 1: {
                DragState dragState = (DragState) this.arg0;
                ScrollHost scrollHost = (ScrollHost) this.arg1;
                AxisRange scrollAxisRange = dragState.horizontalRange();
                AxisRange scrollAxisRange2 = dragState.verticalRange();
                Float startX = dragState.startHorizontal();
                Float startY = dragState.startVertical();
                float dx = 0f;
                float dy = 0f;

                // An axis counts as moved only when it has both a range and a recorded start;
                // otherwise its delta stays 0.
                if (scrollAxisRange != null && startX != null) {
                    dx = ((Number) scrollAxisRange.value.invoke()).floatValue() - startX.floatValue();
                }

                if (scrollAxisRange2 != null && startY != null) {
                    dy = ((Number) scrollAxisRange2.value.invoke()).floatValue() - startY.floatValue();
                }

                // When neither axis moved, session updates are skipped, but the stored start
                // positions below are still refreshed.
                if (dx != 0f || dy != 0f) {
                    int dragIndex = scrollHost.findItemIndex(dragState.dragKey());
                    SessionPair firstSession = (SessionPair) scrollHost.getSessionMap().get(scrollHost.firstSessionKey);

                    if (firstSession != null) {
                        // An IllegalStateException from one session update is swallowed so the
                        // other session and the invalidate still run.
                        try {
                            SessionController firstController = scrollHost.firstController;
                            if (firstController != null) {
                                firstController.update(scrollHost.buildUpdate(firstSession));
                            }
                        } catch (IllegalStateException illegalStateException) {
                        }
                    }

                    SessionPair secondSession = (SessionPair) scrollHost.getSessionMap().get(scrollHost.secondSessionKey);

                    if (secondSession != null) {
                        try {
                            SessionController secondController = scrollHost.secondController;
                            if (secondController != null) {
                                secondController.update(scrollHost.buildUpdate(secondSession));
                            }
                        } catch (IllegalStateException illegalStateException2) {
                        }
                    }

                    scrollHost.view.invalidate();

                    SessionPair dragSession = (SessionPair) scrollHost.getSessionMap().get(dragIndex);
                    Node dragNode = null;
                    if (dragSession != null) {
                        Session dragSession2 = dragSession.first;
                        if (dragSession2 != null) {
                            dragNode = dragSession2.node;
                        }
                    }

                    // Per-axis ranges are recorded for the dragged index only when that item has a
                    // node to apply them to.
                    if (dragNode != null) {
                        if (scrollAxisRange != null) {
                            scrollHost.horizontalStates.put(dragIndex, scrollAxisRange);
                        }

                        if (scrollAxisRange2 != null) {
                            scrollHost.verticalStates.put(dragIndex, scrollAxisRange2);
                        }

                        scrollHost.applyNode(dragNode);
                    }
                }

                // The current axis values become the new drag start, so the next call measures
                // only movement since this one.
                if (scrollAxisRange != null) {
                    dragState.setHorizontal((Float) scrollAxisRange.value.invoke());
                }

                if (scrollAxisRange2 != null) {
                    dragState.setVertical((Float) scrollAxisRange2.value.invoke());
                }

                return UnitValue.INSTANCE;
            }

            case 2: {
                ValueSink sink = (ValueSink) this.arg0;
                Object object = this.arg1;
                sink.send(object);
                return UnitValue.INSTANCE;
            }

            case 3: {
                Holder3 holder = (Holder3) this.arg0;
                Function0 callback = (Function0) this.arg1;
                holder.callback = callback;
                return UnitValue.INSTANCE;
            }

            case 4: {
                Layout4 layout = (Layout4) this.arg0;
                LayoutMeasure layoutMeasure = (LayoutMeasure) this.arg1;
                layout.current = layout.policy.create(layoutMeasure.owner.root.getValue(), layoutMeasure.getLayoutDirection(), layoutMeasure);
                return UnitValue.INSTANCE;
            }

            case 5: {
                Flags flags = (Flags) this.arg0;
                MutableState mutableFlag = (MutableState) this.arg1;
                // Packs the two flags into bits: first is 1, second is 2, so both set gives 3.
                mutableFlag.setValue(new FlagSet((flags.isFirst() ? 1 : 0) | (flags.isSecond() ? 2 : 0)));
                return UnitValue.INSTANCE;
            }

            // Case 7 lets every listener rewrite the chain's current handler in order, stores the
            // result, and falls back to the given handler when it ends up null.
            case 7: {
                Chain chain = (Chain) this.arg0;
                ErrorHandler errorHandler = (ErrorHandler) this.arg1;
                ErrorHandler current = errorHandler;

                if (chain != null) {
                    SnapshotStateList listeners = chain.listeners;
                    ErrorHandler handler = chain.current;

                    // With no listeners the stored handler is written back unchanged.
                    if (!listeners.isEmpty()) {
                        Wrapper wrapper = new Wrapper(handler);
                        int listenerCount = listeners.size();

                        for (int index = 0; index < listenerCount; index++) {
                            Function1 listener = (Function1) listeners.get(index);
                            listener.invoke(wrapper);
                        }

                        // The last listener's choice wins, since each one sees the wrapper after
                        // the ones before it.
                        handler = wrapper.current;
                    }

                    chain.current = handler;

                    if (handler != null) {
                        current = handler;
                    }
                }

                return current;
            }

            // Case 14 starts a selection task for the event's id; the last task argument is 1 when
            // selected and 0 when cleared.
            case 14: {
                final CoroutineStart startMode = CoroutineStart.DEFAULT;
                final SelectionEvent event = (SelectionEvent) this.arg0;
                final SelectionScreen screen = (SelectionScreen) this.arg1;

                if (event.selected) {
                    final SelectionViewModel viewModel = screen.viewModel();
                    final long id = event.id;
                    final MutableStateFlow state = viewModel.state;
                    final Long selection = id;
                    final CoroutineScope scope = ViewModelScopes.of(viewModel);
                    final MainCoroutineDispatcher dispatcher = MainDispatcherHolder.main;
                    final EmptyCoroutineContext context = EmptyContext.INSTANCE;

                    // While a selection is pending no second task is launched, so repeated events
                    // for the same state are ignored.
                    if (!((SelectionState) state.getValue() instanceof PendingSelection)) {
                        state.setValue(new PendingSelection(selection));
                        CoroutineLauncher.launch(scope, context, startMode, new SelectionTask(state, selection, null, viewModel, id, 1));
                    }

                } else {
                    final SelectionViewModel viewModel = screen.viewModel();
                    final long id = event.id;
                    final MutableStateFlow state = viewModel.state;
                    final Long selection = id;
                    final CoroutineScope scope = ViewModelScopes.of(viewModel);
                    final MainCoroutineDispatcher dispatcher = MainDispatcherHolder.main;
                    final EmptyCoroutineContext context = EmptyContext.INSTANCE;

                    if (!((SelectionState) state.getValue() instanceof PendingSelection)) {
                        state.setValue(new PendingSelection(selection));
                        CoroutineLauncher.launch(scope, context, startMode, new SelectionTask(state, selection, null, viewModel, id, 0));
                    }
                }

                return UnitValue.INSTANCE;
            }

            case 15: {
                ValueRef ref = (ValueRef) this.arg0;
                BoundsScope boundsChangeScope = (BoundsScope) this.arg1;
                ref.value = boundsChangeScope.bounds();
                return UnitValue.INSTANCE;
            }

            case 16: {
                ValueRef ref = (ValueRef) this.arg0;
                Coordinates coordinates = (Coordinates) this.arg1;
                ref.value = Geometry.boundsOf(coordinates, Anchor.DEFAULT);
                return UnitValue.INSTANCE;
            }

            // Case 17 completes every transition still in progress once the fragment's view model
            // is cleared, so none is left waiting.
            case 17: {
                NavState state = (NavState) this.arg0;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.arg1;

                for (NavEntry entry : (Iterable<NavEntry>) state.transitionsInProgress.flow.getValue()) {
                    if (FragmentLogger.isLoggable()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Marking transition complete for entry ");
                        sb.append(entry);
                        sb.append(" due to fragment ");
                        sb.append(fragment);
                        sb.append(" viewmodel being cleared");
                        Log.v("FragmentNavigator", sb.toString());
                    }
                    state.completeTransition(entry);
                }

                return UnitValue.INSTANCE;
            }

            case 18: {
                Composer composer = (Composer) this.arg0;
                EventRecord record = (EventRecord) this.arg1;
                composer.invokeMovableContent(record.content, record.locals, record.parameter, true);
                return UnitValue.INSTANCE;
            }

            case 19: {
                final Holder96 holder = (Holder96) this.arg0;
                final Modifier.Node node = (Modifier.Node) this.arg1;
                holder.accept(node);
                return UnitValue.INSTANCE;
            }

            // Case 20 maps each alternative name to the index of the element that declares it.
            case 20: {
                Metadata metadata = (Metadata) this.arg0;
                Descriptor descriptor = (Descriptor) this.arg1;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                NameChecks.validate(descriptor, metadata);
                int count = metadata.elementsCount();

                for (int n = 0; n < count; n++) {
                    Iterable annotations = metadata.elementAnnotations(n);

                    ArrayList aliases = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof NameAlias) {
                            aliases.add(annotation);
                        }
                    }

                    // Only the first alias annotation on an element is used.
                    NameAlias nameAlias = (NameAlias) ListOperations.firstOrNull(aliases);

                    String[] array;
                    if (nameAlias != null) {
                        array = nameAlias.names();
                    } else {
                        array = null;
                    }

                    if (array != null) {
                        for (String aString : array) {
                            String type;

                            if (Objects3.equal(metadata.kind(), DescriptorKind.ENUM)) {
                                type = "enum value";
                            } else {
                                type = "property";
                            }

                            // A name already claimed by any element, including the same one, is an
                            // encoding error naming both elements.
                            if (linkedHashMap.containsKey(aString)) {
                                throw Errors.encodingError(
                                    "The suggested name '" + aString + "' for " + type + " " + metadata.elementName(n)
                                        + " is already one of the names for " + type + " "
                                        + metadata.elementName(((Number) NameChecks.getValue(aString, linkedHashMap)).intValue())
                                        + " in " + metadata
                                );
                            }

                            linkedHashMap.put(aString, n);
                        }
                    }
                }

                boolean empty = linkedHashMap.isEmpty();

                Object result;

                // With no alternative names a shared empty map is returned instead of the new map.
                if (empty) {
                    result = EmptyEntries.INSTANCE;
                } else {
                    result = linkedHashMap;
                }

                return result;
            }

            // Case 21 walks the nodes with flag 8 from the tail and applies each semantics node to
            // the scope's builder.
            case 21: {
                Node node = (Node) this.arg0;
                ValueRef scope = (ValueRef) this.arg1;
                ModifierChain chain = node.nodes;

                if ((((Modifier.Node) chain.head).aggregateFlags & 8) != 0) {
                    for (Modifier.Node inner = (Inner) chain.tail; inner != null; inner = inner.next) {
                        if ((inner.kindFlags & 8) != 0) {
                            Modifier.Node current = inner;
                            NodeStack stack = null;
                            while (current != null) {
                                if (current instanceof Modifier3) {
                                    Modifier semanticsNode = (Modifier) current;
                                    // A merging node replaces the builder with a new one marked as
                                    // merging, dropping what earlier nodes wrote.
                                    if (semanticsNode.mergesDescendants()) {
                                        scope.value = new Holder();
                                        ((Holder) scope.value).merging = true;
                                    }
                                    // Clearing assumes a builder is already in the scope; this
                                    // case never creates one for it.
                                    if (semanticsNode.clearsSemantics()) {
                                        ((Holder) scope.value).clearing = true;
                                    }
                                    semanticsNode.applySemantics((Builder) scope.value);
                                } else if ((current.kindFlags & 8) != 0 && current instanceof Delegating) {
                                    // A delegating node with one matching delegate continues with
                                    // it directly; with more, all go on a stack created once with
                                    // room for 16.
                                    int index = 0;
                                    for (Modifier.Node delegate = ((Delegating) current).delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindFlags & 8) != 0) {
                                            ++index;
                                            if (index == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(0, new Modifier.Node[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (index == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the stack, so the walk ends
                                // when none remain.
                                current = Stacks.pop(stack);
                            }
                        }
                    }
                }

                return UnitValue.INSTANCE;
            }

            case 22: {
                final Holder22 holder = (Holder22) this.arg0;
                final Source22 source = (Source22) this.arg1;
                Value22 value = (Value22) holder.getValue();
                androidx.compose.foundation.lazy.layout.c content = new androidx.compose.foundation.lazy.layout.c(
                        (IndexRange) source.position.nearestRange.getValue(), value);
                return new LazyItemProvider(source, value, content);
            }

            case 23: {
                Host23 host = (Host23) this.arg0;
                Source23 source = (Source23) this.arg1;
                return new SheetModel(host, EmptyEntries.INSTANCE, source);
            }

            case 24: {
                NavState state = (NavState) this.arg0;
                NavEntry entry = (NavEntry) this.arg1;
                // Back-stack writes are serialised on the state lock.
                synchronized (state.lock) {
                    MutableStateFlow backStack = state.backStack;
                    Iterable list = (Iterable) backStack.getValue();

                    ArrayList kept = new ArrayList();

                    // Keeps only the entries before the first one equal to entry; that entry and
                    // all after it are dropped, and if none is equal the whole list is kept.
                    for (Object element : list) {
                        if (Objects3.equal((NavEntry) element, entry)) {
                            break;
                        }

                        kept.add(element);
                    }

                    backStack.compareAndSet(null, kept);
                }
                return UnitValue.INSTANCE;
            }

            case 25: {
                Holder25 holder = (Holder25) this.arg0;
                Listener25 finished = (Listener25) this.arg1;
                Counter atomicInteger = (Counter) holder.counter;
                boolean z;
                // The listener fires only when the counter has reached exactly 0.
                if (atomicInteger.get() == 0) {
                    z = true;
                } else {
                    z = false;
                }

                if (z) {
                    finished.onComplete();
                }
                return UnitValue.INSTANCE;
            }

            case 28: {
                String string = (String) this.arg0;
                ElementSpec spec = (ElementSpec) this.arg1;
                return DescriptorFactory.build(string, SerialKinds.CLASS, new Metadata[0], new BuilderAction(27, spec));
            }

            default: {
                Context context = (Context) this.arg0;
                StoreSpec spec = (StoreSpec) this.arg1;
                // A store named "user" maps to the file "user.preferences_pb".
                String fileName = spec.name.concat(".preferences_pb");
                return ProfileStore.file(context, fileName);
            }
        }
    }
}
