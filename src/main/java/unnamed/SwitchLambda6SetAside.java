package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * SwitchLambda6's set-aside kinds 0, 1, 3, 5, 6, 8, 9, 11-14, 17, 18, 20 and its default
 * branch, with the (ScalarValue, ValueTransform) constructor of kind 17. This file stays out of the
 * build. SwitchLambda6 is R8's merge of many small two-argument lambdas; app code creates kinds 10
 * (ProducerKt) and 15 (TitledComposable); kinds 2, 7 and 19 compile as they stand and kinds 4 and
 * 16 needed only ComposableLambda's invoke under its real name. Nothing creates the kinds below
 * (grep of "SwitchLambda6(" over src and stubs, Java and Kotlin; no file calls the ScalarValue
 * constructor; no kind above 21 reaches the default branch), and each needs more than small mends:
 * missing classes whose content nothing shows (ValueTransform, ComposeToolbarWrapper,
 * ItemRowScope, ContentScope, ContentHost, ...) and members their receivers lack
 * (AnimationOwner.update, ...). The lines below are SwitchLambda6's own, unchanged: these kinds'
 * invoke branches and the kind-17 constructor; SwitchLambda6 throws for these kinds.
 * Kind 10: its only creator, ProducerKt.renderContent (R8's copy of
 * foundation's LazyVerticalGrid column sums), is called only by its own restart lambda
 * (RenderContentRestart); it needs GridCellSizer, LayoutConstraints and LayoutChecks, whose real
 * members (Constraints.maxWidth, Arrangement.spacing) are name-mangled for Java, and the
 * library-internal LazyGridSlots.
 * Kinds 4, 7, 15, 16: nothing creates them (kind 15's only creator is
 * TitledComposable's own restart, and nothing creates TitledComposable); they need
 * BoxWithConstraintsScopeImpl (a copy of foundation's internal class, obfuscated members),
 * ProfileDefaults (AlphaTokens, ContentColorLocals, DpSizes, ... missing), TitledComposable
 * (TitleRole, TextSource, PhoneNumberFormatter, ... missing) and DelegatingFloatProvider (QuizState,
 * ObservableState, SnapshotStateValue, ... missing), and they kept SwitchLambda6 (needed by
 * ComposeUtils.regionTheme's kind 21) out of the build.
 * Kind 21 went back into SwitchLambda6: ComposeUtils.regionTheme creates it (as ThemedContent);
 * ThemedSurface.render is material3's MaterialTheme with its default shapes and typography.
 */
final class SwitchLambda6SetAside {
    private SwitchLambda6SetAside() {
    }

    public SwitchLambda6(ScalarValue scalarValue, ValueTransform transform) {
        this.kind = 17;
        this.target = scalarValue;
        this.owner = transform;
    }

    // The set-aside branches of public final Object invoke(Object obj, Object obj2).
    static Object setAside0(SwitchLambda6 switchLambda6, Object... args) {
        switch (switchLambda6.kind) {
            case 0: {
                AnimationOwner animationOwner = (AnimationOwner) obj4;
                ScalarValue scalarValue = (ScalarValue) obj3;
                float floatValue = (Float) obj;
                animationOwner.update(floatValue, (Float) obj2);
                // The new value is stored after the owner is notified, so update can still read
                // the old value.
                scalarValue.value = floatValue;
                return unit;
            }
            case 1: {
                ItemFilter itemFilter = (ItemFilter) obj4;
                ListAdapterState adapterState = (ListAdapterState) obj3;
                int intValue = (Integer) obj;
                ListEntry entry = (ListEntry) obj2;
                // Hidden entries are neither bound nor announced, so no update is emitted for
                // them.
                boolean filtered = itemFilter.hidden.contains(entry.key);
                if (!filtered) {
                    adapterState.bindItem(intValue, entry);
                    adapterState.updates.tryEmit(unit);
                }
                return unit;
            }
            case 3: {
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) obj4;
                ComposableLambda content = (ComposableLambda) obj3;
                ItemListSource scope = (ItemListSource) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                // The box scope captures the incoming constraints so the content can read the
                // space it was measured with.
                BoxWithConstraintsScopeImpl boxScope = new BoxWithConstraintsScopeImpl(scope, constraints.value);
                SwitchLambda6 lambda = new SwitchLambda6(4, content, boxScope);
                return measurePolicy.measure(scope, scope.subcompose(new ComposableLambdaImpl(-431986394, true, lambda), unit), constraints.value);
            }
            case 5: {
                Modifier modifier = (Modifier) obj4;
                Function1 action = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeToolbarWrapper.ComposeToolbarWrapper(modifier, action, composer, IntUtil.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                ParticipantState participantState = (ParticipantState) obj4;
                CoroutineScope scope = (CoroutineScope) obj3;
                ChatListEntries previous = (ChatListEntries) obj;
                ChatListEntries current = (ChatListEntries) obj2;
                previous.getClass();
                current.getClass();
                ItemList previousList = (ItemList) previous.chats.get();
                int previousCount = previousList != null ? previousList.size : 0;
                ItemList currentList = (ItemList) current.chats.get();
                int currentCount = currentList != null ? currentList.size : 0;
                // Refresh only when no load is pending and the list did not shrink; a missing list
                // counts as zero, e.g. 10 to 12 refreshes, 12 to 10 does not.
                if (participantState.pendingLoads.get() == 0 && previousCount <= currentCount) {
                    CoroutineLauncher.launch(scope, null, null, new ChatListRefreshTask(participantState, null, 0), 3);
                }
                return unit;
            }
            case 8: {
                ContactsQueryBuilder builder = (ContactsQueryBuilder) obj4;
                Frame2 frame = (Frame2) obj3;
                int intValue = (Integer) obj;
                // Remembered entries are collected to be notified; skipped entries are ignored.
                if (obj2 instanceof RememberedEntry) {
                    RememberedEntry entry = (RememberedEntry) obj2;
                    ((EntryList) builder.observers).add(entry);
                } else if (!(obj2 instanceof SkippedEntry)) {
                    if (obj2 instanceof NodeEntry) {
                        // The slot is cleared before the node is deactivated or the effect
                        // disposed, so the frame no longer points at a released object.
                        ByteBufferUtils.clearSlot(frame, intValue, obj2);
                        builder.deactivate((NodeEntry) obj2);
                    } else if (obj2 instanceof Effect) {
                        ByteBufferUtils.clearSlot(frame, intValue, obj2);
                        ((ScopeUpdateScope) obj2).dispose();
                    }
                }
                return unit;
            }
            case 9: {
                ActiveContentState state = (ActiveContentState) obj4;
                SuspendFunction2 content = (SuspendFunction2) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Boolean value = (Boolean) ((MutableState) state.active).getValue();
                    boolean booleanValue = value;
                    // The active flag keys the reusable group, so switching state changes the
                    // group instead of reusing it.
                    composer.startReusableGroup(value);
                    boolean changed = composer.changed(booleanValue);
                    if (booleanValue) {
                        content.invoke(composer, 0);
                    } else {
                        // inactive: the group's content is deactivated instead of composed
                        if (composer.nodeCount != 0) {
                            Dispatcher3.reportError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.getInserting()) {
                            // An unchanged inactive group is just skipped; a changed one records a
                            // deactivate operation and drops its pending invalidations.
                            if (!changed) {
                                composer.skipReaderToGroupEnd();
                            } else {
                                SlotTableReader reader = composer.reader;
                                int group = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter writer = composer.changeListWriter;
                                writer.getClass();
                                // Pending changes are flushed first so the deactivate operation is
                                // applied in order after them.
                                writer.flushPending(false);
                                writer.changeList.operations.push(Operations.DEACTIVATE_GROUP);
                                ByteBufferUtils.removeRange(group, end, composer.invalidations);
                                composer.reader.skipGroup();
                            }
                        }
                    }
                    // Leaving the group where reuse started ends reuse mode.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                CachedFlowRegistry registry = (CachedFlowRegistry) obj4;
                LazyItemSlot slot = (LazyItemSlot) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ItemsSource items = (ItemsSource) registry.flowSource.current();
                    int index = slot.index;
                    Object key = slot.key;
                    // the item may have moved; look it up by key again
                    if (index >= items.size() || !items.getItem(index).equals(key)) {
                        index = items.indexOf(key);
                        if (index != -1) {
                            slot.index = index;
                        }
                    }
                    // Separate group keys for present and missing items keep the slot table stable
                    // when an item disappears.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        LazyItemContent.render(items, registry.cacheStore, index, slot.key, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    boolean changed = composer.changedInstance(slot);
                    Object remembered = composer.rememberedValue();
                    // The dispose callback is rebuilt when the slot instance changes, so it always
                    // refers to the current slot.
                    if (changed || remembered == Empty.defaultSpacing) {
                        remembered = new TaskDispatcher(13, slot);
                        composer.updateRememberedValue(remembered);
                    }
                    BlurEffectKt.disposableEffect(key, (Function1) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CachedFlowRegistry registry = (CachedFlowRegistry) obj4;
                ItemMeasurePolicy policy = (ItemMeasurePolicy) obj3;
                ItemListSource scope = (ItemListSource) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                return policy.measure(new ItemMeasureScope(registry, scope), constraints.value);
            }
            case 13: {
                ComposableLambda content = (ComposableLambda) obj4;
                ItemRowScope scope = (ItemRowScope) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    content.invokeContent(scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ScreenFragment screenFragment = (ScreenFragment) obj4;
                DrawCallback callback = (DrawCallback) obj3;
                DrawScope drawScope = (DrawScope) obj;
                ValueAnimation valueAnimation = (ValueAnimation) obj2;
                Node node = screenFragment.layoutNode;
                // Reads can only be observed on an attached node; otherwise the observation is
                // marked pending and done later.
                if (node.isAttached()) {
                    screenFragment.pendingDrawScope = drawScope;
                    screenFragment.pendingAnimation = valueAnimation;
                    SnapshotObserverHolder snapshotObserver = ((OwnerView) LayoutNodeOwnerKt.getOwner(node)).getSnapshotObserver();
                    MultiActionFunction onChanged = ScreenFragment.ON_CHANGED;
                    snapshotObserver.observer.observeReads(screenFragment, onChanged, callback);
                    // The pending flag is cleared only after observation has started.
                    screenFragment.observePending = false;
                } else {
                    screenFragment.observePending = true;
                }
                return unit;
            }
            case 17: {
                ScalarValue scalarValue = (ScalarValue) obj3;
                ValueTransform transform = (ValueTransform) obj4;
                float floatValue = (Float) obj;
                ((Float) obj2).getClass();
                float previous = scalarValue.value;
                // Only the change is transformed and then added back, e.g. previous 2, new 5,
                // doubling transform gives 2 + 6 = 8.
                scalarValue.value = transform.apply(floatValue - previous) + previous;
                return unit;
            }
            case 18: {
                ComposableLambda content = (ComposableLambda) obj4;
                ContentScope scope = (ContentScope) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    scope.getClass();
                    content.invokeContent(scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                CallHolder callHolder = (CallHolder) obj4;
                CoroutineScope scope = (CoroutineScope) obj3;
                Editor editor = (Editor) obj;
                Context context = (Context) obj2;
                // All state is read at call time, so the receiver gets the current title and
                // elapsed time.
                boolean enabled = callHolder.isEnabled();
                CallStateHolder stateHolder = callHolder.state;
                CharSequence sequence = stateHolder.current().title;
                long elapsed = stateHolder.current().elapsed;
                ReceiverEffectHelper.dispatchReceiver(editor, context, enabled, sequence, new Duration3(elapsed), callHolder.controls, new CallActionHandler(callHolder, scope, 3, context));
                return unit;
            }
            case 4: {
                ComposableLambda content = (ComposableLambda) obj4;
                BoxWithConstraintsScopeImpl boxScope = (BoxWithConstraintsScopeImpl) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    content.invoke(boxScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ImageVector icon = (ImageVector) obj4;
                String description = (String) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Icon2.draw(0, 8, 0L, composer, icon, Padding.padding(Modifier.Companion, ProfileDefaults.spacing), description);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                TitledComposable titled = (TitledComposable) obj4;
                ComposableLambda content = (ComposableLambda) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                titled.render(content, composer, IntUtil.updateChangedFlags(7));
                return unit;
            }
            case 16: {
                ComposableLambda content = (ComposableLambda) obj4;
                DelegatingFloatProvider floatProvider = (DelegatingFloatProvider) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    content.invoke(floatProvider, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function0 callback = (Function0) obj4;
                SuspendFunction2 content = (SuspendFunction2) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentHost.render(callback, content, composer, IntUtil.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                GridCellSizer sizer = (GridCellSizer) obj4;
                ArrangementSpec arrangement = (ArrangementSpec) obj3;
                Density density = (Density) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                // An unbounded width makes column sizes undefined, so it is rejected before the
                // sizes are computed.
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = LayoutConstraints.maxWidth(constraints.value);
                int[] sizes = CollectionsKt.toIntArray(sizer.calculate(density, maxWidth, density.roundToPx(arrangement.spacing())));
                // The positions array is filled by arrange, one entry per column size.
                int[] positions = new int[sizes.length];
                arrangement.arrange(density, maxWidth, sizes, LayoutDir.Ltr, positions);
                return new RequestContext(6, sizes, positions);
            }
        }
        throw new IllegalStateException("SwitchLambda6 kind " + switchLambda6.kind);
    }
}
