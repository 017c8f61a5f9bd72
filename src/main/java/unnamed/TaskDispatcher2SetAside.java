package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.Window;
import androidx.fragment.app.FragmentActivity;
import com.garvivel.messenger.messages.links.LinkDatabase_Impl;
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase_Impl;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.view.inputmethod.BaseInputConnection;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import java.util.Arrays;
import java.util.Collection;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;
import com.garvivel.messenger.main.MainFragment;
import com.garvivel.messenger.main.locked.LockedActivity;
import com.garvivel.messenger.qrcode.QRCodePickerFragment;
import android.app.Activity;
import kotlin.Lazy;
import kotlin.Unit;








/**
 * TaskDispatcher2's set-aside kinds: 0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
 * 20, 21, 22, 23, 24, 25, 26, 27, 28 and the last kind (29, the former default branch). This file stays
 * out of the build. TaskDispatcher2 keeps kind 7 (WishlistScreens.bindAction, the message rows).
 *
 * Nothing live creates these kinds. TaskDispatcher2 is built with kind 27 (MessagesFragment); with 1 only
 * by ManagedValuesHolder, 8 only by BottomSheetScrimContent, 13 only by LazyContextHolder, 22 only by
 * unnamed.PolymorphicSerializer and 29 only by RingtoneSettingItem, which no file uses
 * (ManagedValuesHolder is named only by kind 1 itself; RoomMapper builds kotlinx's own
 * PolymorphicSerializer); with 25 only by ActionDispatcher5's kind 2, which nothing creates
 * (ActionDispatcher5 is built with 15 and 21). Kinds 2, 4 and 19 are built under the name
 * Initializer (LinkDatabase_Impl, LockedActivity, PendingAttachmentDatabase_Impl), a class of its own
 * that builds 2 and 19 and throws for 4. Each needs more than small mends:
 *  0  InputViewHolder: missing
 *  1  ManagedValuesStore, ManagedValuesHost (ManagedValuesHolder.store.state): missing
 *  3  ScopeFactory.create(int, ContextActionHandler, Context): no such member (its create takes a KClass)
 *  4  LockedActivityObserver: missing (LockedActivity's lazy binding)
 *  5  sq7: missing (an obfuscated holder of layout coordinates)
 *  6  MainFragment (Kotlin) has no dialogQueue
 *  8  AnchorSet, jj4, qqb: missing (a bottom sheet's anchored drag state)
 *  9  EventLog, RefreshEvent, oj7: missing
 *  10 o73: missing
 *  11 Lazy: missing
 *  12 ValueFactory.create(): no such member (its create takes a Context and a callback)
 *  13 ScopeHolder, ListDefaults, SuspendFlowSink, QueryKind, ScopeLookup: missing
 *  14 ContinuationOwner: missing
 *  15 StateMachine3: missing
 *  17 ScreenDependency (InjectableFragment.entryPoint), Destinations.NEXT_STEP: missing
 *  20 ItemList.mode, ItemList.current(): no such members
 *  21 ItemHolder.state, ItemState.source.text: no such members
 *  22 cx9, ClassDescriptorHolder, ActionDispatcher6, DescriptorFactory.build: missing (kotlinx
 *     PolymorphicSerializer's descriptor, whose ContextDescriptor the library keeps internal)
 *  23 ConfigLoader.load(ConfigLoader): no such member
 *  24 StateOwner, AsyncState, AsyncPending, CoroutineTask9: missing
 *  25 QRCodePickerFragment: missing (package com.garvivel.messenger.qrcode)
 *  26 QuizAction: missing
 *  28 Entry: missing
 *  29 RingtoneSettingItem.invalidate(): no such member (RingtoneSettingItem is a plain Fragment)
 * Set aside later, with the same rule:
 *  2  nothing creates it (LinkDatabase_Impl builds its dao lazily as Initializer 2); it needs
 *     LinkMetaDataDao over LinkDatabase_Impl, which are out of the build with a closure of some 700
 *     failing files
 *  16 nothing creates it; it needs HiltComposeFragment, a screen out of the build
 *  18 nothing creates it; it needs ComposeOnboardingFragment, a screen out of the build
 *  19 nothing creates it (PendingAttachmentDatabase_Impl builds it as Initializer 19); it needs
 *     PendingAttachmentDao over PendingAttachmentDatabase_Impl, out of the build like kind 2
 *  27 ChatState and SessionJob: missing. Returns with its screen: MessagesFragment (its only creator).
 *     SessionJob is written; the case compiles in TaskDispatcher2 with three mended names
 *     (ChatState -> ReactionsViewModel, registry -> params, sessionId -> topicId):
 *         ReactionsViewModel value = (ReactionsViewModel) ((MessagesFragment) obj2).viewModelProvider.getValue();
 *         DbOpenerHolder callRegistry = value.params;
 *         long j = value.topicId;
 *         CoroutineLauncher.launchDefault(IoDispatcher.INSTANCE, null, null, new SessionJob(j, callRegistry, null, null), 3);
 *     Move it back when MessagesFragment and SessionJob enter the build.
 * The lines below are TaskDispatcher2.invoke's branches for these kinds as the first commit has them;
 * TaskDispatcher2's default branch now throws "TaskDispatcher2 kind N" for them.
 */
final class TaskDispatcher2SetAside {

    static Object invokeSetAside(TaskDispatcher2 dispatcher) {
        Object result;
        int i = dispatcher.kind;
        Object obj = null;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj2 = dispatcher.payload;
        switch (i) {
            case 0:
                result = new BaseInputConnection(((InputViewHolder) obj2).view, false);
                break;
            case 1:
                ManagedValuesStore managedValuesStore = ((ManagedValuesHolder) obj2).store.state;
                // Entering is skipped once entered; an active store that is not entered means a
                // second install, which fails loudly.
                if (!managedValuesStore.entered) {
                    if (managedValuesStore.active) {
                        Errors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.enter();
                    // Marked active only after enter succeeds, so a failed enter leaves the store
                    // inactive.
                    managedValuesStore.active = true;
                }
                result = unit;
                break;
            case 3:
                Context context = ((LinkMetaRepository) obj2).context;
                result = ScopeFactory.create(12288, new ContextActionHandler(context, 1), context);
                break;
            case 4:
                LockedActivity lockedActivity = (LockedActivity) obj2;
                int i2 = LockedActivity.DEFAULT_FLAG;
                result = new LockedActivityObserver(lockedActivity);
                break;
            case 5:
                LayoutCoordinatesLike coordinates = (LayoutCoordinatesLike) ((MutableState) ((sq7) obj2).K0).getValue();
                // With no coordinates yet, a fixed packed sentinel offset stands in for the
                // position.
                result = SelectorOffset.box(coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L);
                break;
            case 6:
                ((MainFragment) obj2).getDialogQueue().refresh();
                result = unit;
                break;
            case 8:
                result = Boolean.valueOf(((qqb) ((jj4) ((AnchorSet) obj2).dragState.currentValue).getValue()) != qqb.Hidden);
                break;
            case 9:
                Resolvable resolvable = (Resolvable) CollectionsKt.firstOrNull(((EventLog) ((Repository) ((ModelBinding) obj2).binder.source).events).snapshot());
                // Yields the latest event only when it is a refresh-type RefreshEvent; anything
                // else gives null.
                result = (resolvable != null && (resolvable instanceof RefreshEvent) && ((RefreshEvent) resolvable).loadType == oj7.REFRESH) ? resolvable : null;
                break;
            case 10:
                o73.C((SnapshotStateListWrapper) obj2);
                result = unit;
                break;
            case 11:
                result = ((Lazy) obj2).resolve();
                break;
            case 12:
                result = ((ValueFactory) obj2).create();
                break;
            case 13:
                ScopeHolder scopeHolder = (ScopeHolder) obj2;
                int i3 = ListDefaults.INIT_FLAG;
                result = new AvatarStateFlow(FlowKt.shareIn(FlowOps.withBuffer(new SuspendDispatcher2(new SuspendFlowSink(scopeHolder.repository.items, scopeHolder.store.observe(QueryKind.DEFAULT), new Action(3, 6, null), 1), 15), -1), ScopeLookup.scopeOf(scopeHolder), SharingPolicy.INSTANCE, 1), null);
                break;
            case 14:
                result = ContainerProvider.createOnboardingStore((Context) ((ContinuationOwner) obj2).host);
                break;
            case 15:
                ((StateMachine3) obj2).events.send(unit);
                result = unit;
                break;
            case 17:
                InjectableFragment injectableFragment = (InjectableFragment) obj2;
                AnalyticsTracker analyticsTracker = injectableFragment.entryPoint;
                // Analytics is injected later; using it before injection throws an
                // uninitialized-property error.
                if (analyticsTracker == null) {
                    Objects3.throwUninitialized("analytics");
                    throw null;
                }
                // The acceptance is logged before navigating so the event is recorded even if
                // navigation leaves this screen.
                AnchorTypes.logEvent(analyticsTracker, "Setup", "acceptRules", true, 8);
                NavController component = ChatHostAccessor.componentOf(injectableFragment);
                component.getClass();
                Group2.navigate(component, Destinations.NEXT_STEP, null, null, 6);
                result = unit;
                break;
            case 20:
                ItemList itemList = (ItemList) obj2;
                // Mode 1 starts the selection with the current item's id; other modes start empty.
                if (itemList.mode == 1) {
                    Uuid[] uuids = {((ChildInfo2) itemList.current()).id};
                    SnapshotStateSet snapshotStateSet = new SnapshotStateSet();
                    snapshotStateSet.addAll((Collection) ArrayAccess.toCollection(uuids));
                    result = snapshotStateSet;
                } else {
                    result = new SnapshotStateSet();
                }
                break;
            case 21:
                ItemState itemState = ((ItemHolder) obj2).state;
                ItemBuilder itemBuilder = new ItemBuilder();
                String text = itemState.source.text;
                result = itemBuilder;
                break;
            case 22:
                cx9 serializer = (cx9) obj2;
                result = new ClassDescriptorHolder(DescriptorFactory.build("kotlinx.serialization.Polymorphic", DefaultInstanceHolder.INSTANCE, new SchemaNode[0], new ActionDispatcher6(20, serializer)), serializer.a);
                break;
            case 23:
                result = ConfigLoader.load((ConfigLoader) obj2);
                break;
            case 24:
                StateHolderBase stateHolder = (StateHolderBase) ((StateOwner) obj2).stateHolder.getValue();
                MutableStateFlow loadState = stateHolder.loadState;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                CoroutineDispatcher dispatchers = MainDispatchers2.INSTANCE;
                // A pending load is not restarted, so repeated calls launch at most one load until
                // it leaves the pending state.
                if (!((AsyncState) loadState.getValue() instanceof AsyncPending)) {
                    // State is set to pending before launching so a call arriving meanwhile sees
                    // it and does nothing.
                    loadState.setValue(new AsyncPending(unit));
                    CoroutineTask9 coroutineTask9 = new CoroutineTask9(loadState, null, stateHolder, 2);
                    CoroutineLauncher.launch(ioDispatcher, dispatchers, CoroutineStart.DEFAULT, coroutineTask9);
                }
                result = unit;
                break;
            case 25:
                QRCodePickerFragment qRCodePickerFragment = (QRCodePickerFragment) obj2;
                Activity activity = qRCodePickerFragment.getActivity();
                if (activity != null) {
                    // A result code of 0 marks the picker as cancelled before the activity
                    // finishes.
                    activity.setResult(0);
                }
                Activity activity2 = qRCodePickerFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                result = unit;
                break;
            case 26:
                result = ((QuizAction) obj2).value;
                break;
            case 28:
                Entry[] entries = (Entry[]) obj2;
                // The entries are copied before being put in the list, so later changes to the
                // caller's array do not reach it.
                Entry[] entriesCopy = Arrays.copyOf(entries, entries.length);
                Object[] items = Arrays.copyOf(entriesCopy, entriesCopy.length);
                SnapshotStateList snapshotStateList = new SnapshotStateList();
                snapshotStateList.addAll(ArrayAccess.toList(items));
                result = new SnapshotStateListWrapper(snapshotStateList);
                break;
            case 2:
                result = new LinkMetaDataDao((LinkDatabase_Impl) obj2);
                break;
            case 16:
                Group2.navigateUp((HiltComposeFragment) obj2);
                result = unit;
                break;
            case 18:
                ComposeOnboardingFragment composeOnboardingFragment = (ComposeOnboardingFragment) obj2;
                FragmentActivity hostActivity = composeOnboardingFragment.getActivity();
                if (hostActivity != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) hostActivity.getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        View currentFocus = hostActivity.getCurrentFocus();
                        // Without a focused view the decor view's window token is used to hide the
                        // keyboard; with no window nothing is hidden.
                        if (currentFocus == null) {
                            Window window = hostActivity.getWindow();
                            if (window != null) {
                                obj = window.getDecorView();
                            }
                            if (obj != null) {
                                currentFocus = (View) obj;
                                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                        } else {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
                // Navigation happens whether or not the activity or keyboard service was
                // available.
                Group2.navigateUp(composeOnboardingFragment);
                result = unit;
                break;
            case 19:
                result = new PendingAttachmentDao((PendingAttachmentDatabase_Impl) obj2);
                break;
            case 27:
                ChatState value = (ChatState) ((MessagesFragment) obj2).viewModelProvider.getValue();
                CallRegistry callRegistry = value.registry;
                long j = value.sessionId;
                CoroutineLauncher.launchDefault(IoDispatcher.INSTANCE, null, null, new SessionJob(j, callRegistry, null, null), 3);
                result = unit;
                break;
            default:
                ((RingtoneSettingItem) obj2).invalidate();
                result = unit;
                break;
        }
        return result;
    }
}
