package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.telecom.DisconnectCause;
import android.util.Log;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.paging.PagingDataEvent;
import androidx.paging.PlaceholderPaddedList;
import androidx.paging.PlaceholderPaddedListDiffHelperKt;
import androidx.recyclerview.widget.DiffUtil;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.camera.CameraViewModel;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * CoroutineBlock's set-aside kinds. This file stays out of the build: its lines are CoroutineBlock's
 * invoke / create / invokeSuspend branches for these kinds as they stood (they read `this` and
 * create() as the CoroutineBlock; put them back into its three switches to restore a kind).
 *
 * Nothing creates these kinds (no `CoroutineBlock(..., N)` outside the class; kind 15's only builder
 * is CallbackBindingSetAside, itself set aside), and each needs more than small mends:
 *  0  ErrorSource / ErrorWrapper / ErrorMessage: missing
 *  3  ClientHolder.client: paging's AsyncPagingDataDiffer keeps its diffCallback private
 *  4, 5  Receiver, ChildrenHolder, Payload: missing
 *  7  CallConnection; 8 CallHolder, CallEnded; 10 ProfileSource; 12 AvatarRequest; 13 StateRequest: missing
 *  9  CameraSetupHost, CameraCapabilities, CameraIdInfo, CameraCandidate, LogFormatter, ErrorCallback.report: missing
 *  11 com.garvivel.messenger.camera.CameraViewModel (not compiled; its context is private), CacheFiles: missing
 *  14 InviteTarget and its kinds, FragmentRooms, Room, InviteActions, Default.roomKey/joinKey: missing
 *  15 ThreadRequest, CallRetry, qef: missing
 *  16 Engine, SourceHolder.source(); 17 NamedWrapper / NamedText, ContainerProvider.nameKey: missing
 *  18 StateValue, Tags, StateHolder.getValue(): missing
 *  20, 21 ConfigKeys (Lily's tip keys), CallTracker.tip, ChoiceSink: missing
 *  23 ContactGroup, ContactId, SettingsKeys.contacts; 24 SettingsKeys.birthday / uuids: missing
 *  25 ContactSource, Tally; 28 PointHolder (its capture is never read); the default kind (29) Host,
 *     ChildEntry.enabled / item, MultiRoleHelper.instanceFive: missing
 * Kinds 19 and 22 went back to CoroutineBlock with their creator, CoroutineTaskLambda.kt (its kinds 3 and
 * 4, Lily's tips bot), ConfigKeys mended to LilyBotTips's keys (allowedKey -> importantsScheduledKey,
 * defaultKey -> importantsNewKey, timestampKey -> nextKey; tipKey -> currentKey would serve kind 20).
 * CoroutineBlock keeps kinds 1, 2, 6, 19, 22, 26 and 27 (MultiRoleHelper.signIn).
 */
final class CoroutineBlockSetAside {
    static Object invokeSetAside(CoroutineBlock self, Object p1, Object p2) {
        int i = self.classId;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) p1;
                // Case 3 returns the body's PlaceholderPaddedDiffResult, so the result of invokeSuspend is passed
                // through here.
                return ((CoroutineBlock) create(coroutineScope2, (Continuation) p2)).invokeSuspend(obj);
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope3, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 5:
                CoroutineScope coroutineScope4 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope4, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope5, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 8:
                CoroutineScope coroutineScope6 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope6, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 9:
                CoroutineScope coroutineScope7 = (CoroutineScope) p1;
                return ((CoroutineBlock) create(coroutineScope7, (Continuation) p2)).invokeSuspend(obj);
            case 10:
                CoroutineScope coroutineScope8 = (CoroutineScope) p1;
                return ((CoroutineBlock) create(coroutineScope8, (Continuation) p2)).invokeSuspend(obj);
            case 11:
                CoroutineScope coroutineScope9 = (CoroutineScope) p1;
                return ((CoroutineBlock) create(coroutineScope9, (Continuation) p2)).invokeSuspend(obj);
            case 12:
                CoroutineScope coroutineScope10 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope10, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 13:
                SetupStateRecorder setupStateRecorder2 = (SetupStateRecorder) p1;
                ((CoroutineBlock) create(setupStateRecorder2, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 14:
                CoroutineScope coroutineScope11 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope11, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 15:
                CoroutineScope coroutineScope12 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope12, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 16:
                Engine engine = (Engine) p1;
                ((CoroutineBlock) create(engine, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 17:
                MutablePreferences callNotificationTarget = (MutablePreferences) p1;
                ((CoroutineBlock) create(callNotificationTarget, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 18:
                CoroutineScope coroutineScope13 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope13, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 20:
                MutablePreferences callNotificationTarget3 = (MutablePreferences) p1;
                ((CoroutineBlock) create(callNotificationTarget3, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 21:
                ChoiceSink choiceSink = (ChoiceSink) p1;
                ((CoroutineBlock) create(choiceSink, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 23:
                MutablePreferences callNotificationTarget5 = (MutablePreferences) p1;
                ((CoroutineBlock) create(callNotificationTarget5, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 24:
                MutablePreferences callNotificationTarget6 = (MutablePreferences) p1;
                ((CoroutineBlock) create(callNotificationTarget6, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 25:
                CoroutineScope coroutineScope14 = (CoroutineScope) p1;
                return ((CoroutineBlock) create(coroutineScope14, (Continuation) p2)).invokeSuspend(obj);
            case 28:
                Point point = (Point) p1;
                // Returns the boolean result of the point check in invokeSuspend.
                return ((CoroutineBlock) create(point, (Continuation) p2)).invokeSuspend(obj);
            default:
                CoroutineScope coroutineScope16 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope16, (Continuation) p2)).invokeSuspend(obj);
                return obj;
        }
    }

    static Continuation createSetAside(CoroutineBlock self, Object value, Continuation completion) {
        int i = self.classId;
        switch (i) {
            case 0:
                return new CoroutineBlock((ErrorSource) this.value, (ErrorWrapper) this.$this, completion, 0);
            case 3:
                return new CoroutineBlock((PagingDataEvent.Refresh) this.value, (ClientHolder) this.$this, completion, 3);
            case 4:
                return new CoroutineBlock((Receiver) this.value, (Payload) this.$this, completion, 4);
            case 5:
                return new CoroutineBlock((ChildrenHolder) this.value, (Payload) this.$this, completion, 5);
            case 7:
                return new CoroutineBlock((CallConnection) this.value, (Endpoint) this.$this, completion, 7);
            case 8:
                return new CoroutineBlock((CallHolder) this.value, (CallEnded) this.$this, completion, 8);
            case 9:
                return new CoroutineBlock((String) this.value, (CameraSetupHost) this.$this, completion, 9);
            case 10:
                return new CoroutineBlock((ProfileSource) this.value, (String) this.$this, completion, 10);
            case 11:
                return new CoroutineBlock((CameraViewModel) this.value, (String) this.$this, completion, 11);
            case 12:
                return new CoroutineBlock((byte[]) this.value, (AvatarRequest) this.$this, completion, 12);
            case 13:
                CoroutineBlock coroutineBlock4 = new CoroutineBlock((StateRequest) this.$this, completion, 13);
                coroutineBlock4.value = value;
                return coroutineBlock4;
            case 14:
                return new CoroutineBlock((InviteTarget) this.value, (androidx.fragment.app.Fragment) this.$this, completion, 14);
            case 15:
                return new CoroutineBlock((ThreadRequest) this.value, (String) this.$this, completion, 15);
            case 16:
                CoroutineBlock coroutineBlock5 = new CoroutineBlock((SourceHolder) this.$this, completion, 16);
                coroutineBlock5.value = value;
                return coroutineBlock5;
            case 17:
                // Uses the constructor with the continuation first. It behaves the same as the
                // (obj, completion, i) form.
                CoroutineBlock coroutineBlock6 = new CoroutineBlock(completion, (NamedWrapper) this.$this, 17);
                coroutineBlock6.value = value;
                return coroutineBlock6;
            case 18:
                return new CoroutineBlock((StateHolder) this.value, (Tagged) this.$this, completion, 18);
            case 20:
                CoroutineBlock coroutineBlock8 = new CoroutineBlock((CallTracker) this.$this, completion, 20);
                coroutineBlock8.value = value;
                return coroutineBlock8;
            case 21:
                CoroutineBlock coroutineBlock9 = new CoroutineBlock((TipEntity) this.$this, completion, 21);
                coroutineBlock9.value = value;
                return coroutineBlock9;
            case 23:
                CoroutineBlock coroutineBlock11 = new CoroutineBlock((ContactGroup) this.$this, completion, 23);
                coroutineBlock11.value = value;
                return coroutineBlock11;
            case 24:
                CoroutineBlock coroutineBlock12 = new CoroutineBlock((Uuid) this.$this, completion, 24);
                coroutineBlock12.value = value;
                return coroutineBlock12;
            case 25:
                return new CoroutineBlock((ContactSource) this.value, (List) this.$this, completion, 25);
            case 28:
                CoroutineBlock coroutineBlock14 = new CoroutineBlock((PointHolder) this.$this, completion, 28);
                coroutineBlock14.value = value;
                return coroutineBlock14;
            default:
                // Any classId not listed above is rebuilt as 29, so the default branches of invoke
                // and invokeSuspend handle it.
                return new CoroutineBlock((ChildEntry) this.value, (Host) this.$this, completion, 29);
        }
    }

    static Object invokeSuspendSetAside(CoroutineBlock self, Object $result) {
        int i = self.classId;
        // Starts as true and serves as the "true" result returned by cases 25 and 28.
        boolean z = true;
        // Stays null unless a branch sets it. Case 9 returns null on handled camera errors, and
        // case 24 leaves it null when there is no parseable stored date.
        Object obj = null;
        Object obj2 = self.$this;
        Object obj3 = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure($result);
                ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider((ErrorSource) this.value);
                if (findSnackbarProvider != null) {
                    findSnackbarProvider.showErrorText(((ErrorMessage) obj2).text);
                }
                return obj3;
            case 3:
                ResultKt.throwOnFailure($result);
                PagingDataEvent.Refresh pair = (PagingDataEvent.Refresh) this.value;
                PlaceholderPaddedList lower = pair.getPreviousList();
                PlaceholderPaddedList upper = pair.getNewList();
                DiffUtil.ItemCallback client = (DiffUtil.ItemCallback) ((ClientHolder) obj2).client;
                // Paging's list diff: DiffUtil over the loaded items of both lists, and whether any
                // old item still maps to a new position (the overlap that keeps the scroll anchor).
                return PlaceholderPaddedListDiffHelperKt.computeDiff(lower, upper, client);
            case 4:
                ResultKt.throwOnFailure($result);
                ((Receiver) this.value).deliver(((Payload) obj2).data);
                return obj3;
            case 5:
                ResultKt.throwOnFailure($result);
                Iterator it = ((ChildrenHolder) this.value).items.iterator();
                while (it.hasNext()) {
                    ((CameraDeviceWrapper) it.next()).deliver(((Payload) obj2).data);
                }
                return obj3;
            case 7:
                ResultKt.throwOnFailure($result);
                ((CallConnection) this.value).removeEndpoint((Endpoint) obj2);
                return obj3;
            case 8:
                ResultKt.throwOnFailure($result);
                CallHolder callHolder = (CallHolder) this.value;
                // Both captures may be null, and each one is handled independently. The release
                // happens before the ended callback runs.
                if (callHolder != null) {
                    callHolder.release();
                }
                CallEnded callEnded = (CallEnded) obj2;
                if (callEnded != null) {
                    // The callback is invoked with null as its argument.
                    callEnded.onEnded(null);
                }
                return obj3;
            case 9:
                ResultKt.throwOnFailure($result);
                String str2 = (String) this.value;
                Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + LogFormatter.format(str2));
                CameraSetupHost cameraSetupHost = (CameraSetupHost) obj2;
                ErrorCallback errorCallback = cameraSetupHost.callback;
                // Any failure while building candidates skips the result, so the method returns
                // null. The exception is then either reported, logged, or rethrown.
                try {
                    CameraCapabilities cameraCapabilities = (CameraCapabilities) cameraSetupHost.capabilities.getValue();
                    ArrayList arrayList = new ArrayList();
                    CameraIdInfo cameraIdInfo = cameraCapabilities.front;
                    if (cameraIdInfo != null) {
                        arrayList.add(new CameraCandidate(cameraIdInfo.id, str2));
                    }
                    CameraIdInfo cameraIdInfo2 = cameraCapabilities.back;
                    if (cameraIdInfo2 != null) {
                        // If the back camera is unsupported, it is left out instead of failing the
                        // whole result. A front candidate that was already added is kept.
                        try {
                            arrayList.add(new CameraCandidate(cameraIdInfo2.id, str2));
                        } catch (UnsupportedOperationException unused) {
                        }
                    }
                    obj = new CameraResult(arrayList);
                } catch (Exception e) {
                    if (e instanceof CameraAccessException) {
                        Log.w("CXCP", "Failed to execute call: Camera encountered an error: " + e.getMessage());
                        CameraAccessException cameraAccessException = (CameraAccessException) e;
                        // Maps the CameraAccessException reason to the error code passed to
                        // report. Reasons outside 1 to 5 become code 11 and are logged as
                        // unexpected.
                        int reason = cameraAccessException.getReason();
                        int errorCode;
                        if (reason == 1) {
                            errorCode = 3;
                        } else if (reason == 2) {
                            errorCode = 6;
                        } else if (reason == 3) {
                            errorCode = 0;
                        } else if (reason == 4) {
                            errorCode = 1;
                        } else if (reason == 5) {
                            errorCode = 2;
                        } else {
                            Log.w("CXCP", "Unexpected CameraAccessException: " + cameraAccessException);
                            errorCode = 11;
                        }
                        // Reported with the third argument set to true. The generic-exception path
                        // passes false.
                        errorCallback.report(str2, errorCode, true);
                    } else if (!(e instanceof IllegalArgumentException) && !(e instanceof SecurityException) && !(e instanceof UnsupportedOperationException) && !(e instanceof NullPointerException)) {
                        if (!(e instanceof IllegalStateException)) {
                            throw e;
                        }
                        Log.d("CXCP", "Failed to execute call: Camera may be closed");
                    } else {
                        Log.w("CXCP", "Failed to execute call: Unexpected exception: " + e.getMessage());
                        errorCallback.report(str2, 9, false);
                    }
                }
                return obj;
            case 10:
                ResultKt.throwOnFailure($result);
                return ((ProfileSource) this.value).load((String) obj2);
            case 11:
                ResultKt.throwOnFailure($result);
                // The cache file name is the fixed prefix followed by the captured string, so the
                // same string always maps to the same file.
                File file = new File(((CameraViewModel) this.value).context.getCacheDir(), "com.example.camera.".concat((String) obj2));
                CacheFiles.prepare(file);
                return file;
            case 12:
                ResultKt.throwOnFailure($result);
                ItemData decode = ItemDecoder.decode((byte[]) this.value);
                // Undecodable bytes leave the builder untouched. Decoded items get default values
                // filled in before the reset.
                if (decode != null) {
                    AvatarRequest avatarRequest = (AvatarRequest) obj2;
                    XavatarBuilder xavatarBuilder = avatarRequest.builder;
                    AvatarItems avatarItems = AvatarItems.instance;
                    xavatarBuilder.reset(AvatarItems.addMissingDefaults(decode, avatarRequest.gender, avatarRequest.options), false);
                }
                return obj3;
            case 13:
                SetupStateRecorder setupStateRecorder2 = (SetupStateRecorder) this.value;
                ResultKt.throwOnFailure($result);
                StateRequest composeToolState = (StateRequest) obj2;
                setupStateRecorder2.dataStore.put(ComposeToolKeys.COMPOSE_TOOL, composeToolState.state);
                return obj3;
            case 14:
                androidx.fragment.app.Fragment bVar = (androidx.fragment.app.Fragment) obj2;
                ResultKt.throwOnFailure($result);
                InviteTarget inviteTarget = (InviteTarget) this.value;
                if (inviteTarget instanceof UserIdInvite) {
                    Context t = bVar.getContext();
                    String str3;
                    if (t != null) {
                        CallerIdentity callerIdentity = CallerIdentityResolver.resolve(t);
                        str3 = callerIdentity != null ? callerIdentity.name : null;
                    } else {
                        str3 = null;
                    }
                    String str4 = ((UserIdInvite) inviteTarget).userId;
                    // Skips invites addressed to our own user id. When the caller identity cannot
                    // be resolved (no context or no identity), the invite goes ahead.
                    if (str3 != null ? !str3.equals(str4) : true) {
                        Room roomFor = FragmentRooms.roomFor(bVar);
                        RoomInfo roomInfo = roomFor.rooms.current();
                        // Switches to the default room only when that room is not already current,
                        // then joins with the invited id.
                        if (roomInfo == null || !Intrinsics.areEqual((String) roomInfo.info.name, Default.roomKey)) {
                            InviteActions.ensureRoom(roomFor, Default.roomKey, new ActionDispatcher2(9));
                        }
                        Group2.join(roomFor, Default.joinKey, new SlugLambda(str4, 29));
                    } else if (LogUtils.isLoggable(5, "coreui")) {
                        LogUtils.println(5, "coreui", "Trying to invite ourself -> ignore", null);
                    }
                } else if (!(inviteTarget instanceof PhoneInvite)) {
                    if (inviteTarget instanceof XavatarItemUrl) {
                        InviteActions.addItem(FragmentRooms.roomFor(bVar), ((XavatarItemUrl) inviteTarget).itemId);
                    } else if (!(inviteTarget instanceof EmptyInvite)) {
                        Unreachable.fail();
                        return null;
                    }
                }
                return obj3;
            case 15:
                ResultKt.throwOnFailure($result);
                ThreadRequest threadRequest = (ThreadRequest) this.value;
                CallRegistry callRegistry = threadRequest.registry;
                long j = threadRequest.time;
                // Starts the retry asynchronously and does not wait for it, so this block returns
                // Unit right away.
                qef.e(DispatcherHolder.INSTANCE, null, null, new CallRetry(j, callRegistry, null, (String) obj2), 3);
                return obj3;
            case 16:
                Engine engine = (Engine) this.value;
                ResultKt.throwOnFailure($result);
                engine.session().attachSource(((SourceHolder) obj2).source());
                return obj3;
            case 17:
                MutablePreferences callNotificationTarget = (MutablePreferences) this.value;
                ResultKt.throwOnFailure($result);
                String text = ((NamedText) obj2).text;
                callNotificationTarget.set(ContainerProvider.nameKey, text);
                return obj3;
            case 18:
                ResultKt.throwOnFailure($result);
                // The tag is applied only while the holder has a non-null state.
                if ((StateValue) ((StateHolder) this.value).getValue() != null) {
                    Tags.apply((Tagged) obj2, "tom.r2d2");
                }
                return obj3;
            case 20:
                MutablePreferences callNotificationTarget3 = (MutablePreferences) this.value;
                ResultKt.throwOnFailure($result);
                CallTracker callTracker = (CallTracker) obj2;
                callNotificationTarget3.set(ConfigKeys.tipKey, ((TipEntity) callTracker.tip).id);
                callNotificationTarget3.set(ConfigKeys.defaultKey, EmptySet.INSTANCE);
                return obj3;
            case 21:
                ChoiceSink choiceSink = (ChoiceSink) this.value;
                ResultKt.throwOnFailure($result);
                choiceSink.setText(((TipEntity) obj2).text);
                int defaultFlags = ConfigKeys.defaultFlags;
                choiceSink.addChoice(R.string.bot_choice_thumbs_up, defaultFlags);
                choiceSink.addChoice(R.string.bot_choice_thanks, defaultFlags);
                return obj3;
            case 23:
                MutablePreferences callNotificationTarget5 = (MutablePreferences) this.value;
                ResultKt.throwOnFailure($result);
                Preferences.Key contactsKey = SettingsKeys.contacts;
                HashSet entries = ((ContactGroup) obj2).entries;
                // Contact ids are stored as their string forms. Because the store is a set,
                // duplicates collapse.
                HashSet ids = new HashSet();
                for (ContactId contactId : (HashSet<ContactId>) entries) {
                    ids.add(contactId.toString());
                }
                callNotificationTarget5.set(contactsKey, ids);
                return obj3;
            case 24:
                Uuid uuid = (Uuid) obj2;
                MutablePreferences callNotificationTarget6 = (MutablePreferences) this.value;
                ResultKt.throwOnFailure($result);
                String str6 = (String) callNotificationTarget6.get(SettingsKeys.birthday);
                // A null or empty stored date counts as "no date". A value that fails to parse is
                // logged and also treated as missing, so the code continues with today.
                if (str6 != null && str6.length() != 0) {
                    try {
                        obj = LocalDate.parse(str6);
                    } catch (Throwable th) {
                        Log2.logError("model", th);
                    }
                }
                LocalDate now = LocalDate.now();
                // The uuid list is kept per day. On a new day (or with no valid stored date) the
                // date is replaced with today and the set restarts with just this uuid. On the
                // same day this uuid is added to the existing set, or to an empty set if none is
                // stored.
                if (!Intrinsics.areEqual(obj, now)) {
                    String format = now.format(DateTimeFormatter.ISO_DATE);
                    callNotificationTarget6.set(SettingsKeys.birthday, format);
                    callNotificationTarget6.set(SettingsKeys.uuids, SetsKt.setOf(uuid.toString()));
                } else {
                    Preferences.Key uuidsKey = SettingsKeys.uuids;
                    SetBuilder setBuilder = new SetBuilder();
                    Set set2 = (Set) callNotificationTarget6.get(uuidsKey);
                    setBuilder.addAll((Collection) (set2 != null ? set2 : EmptySet.INSTANCE));
                    setBuilder.add(uuid.toString());
                    callNotificationTarget6.set(uuidsKey, SetsKt.build(setBuilder));
                }
                return obj3;
            case 25:
                ResultKt.throwOnFailure($result);
                Iterable contacts = (List) obj2;
                Tally tally = new Tally();
                for (Contact contact : (Iterable<Contact>) contacts) {
                    tally.add(contact.score);
                }
                // Returns true only when the upper end of the score range is above 30. For
                // example, scores {10, 31} give true, while {10, 30} give false.
                return ((Number) tally.result().stats.range().getUpper()).intValue() <= 30 ? false : z;
            case 28:
                ResultKt.throwOnFailure($result);
                Point point2 = (Point) this.value;
                // Returns false only when both -x and -y are at most 64, meaning x >= -64 and y >=
                // -64. For example, (-10, -70) gives true and (-10, -20) gives false.
                return point2.x * -1 <= 64 && point2.y * -1 <= 64 ? false : z;
            default:
                ResultKt.throwOnFailure($result);
                ChildEntry childEntry = (ChildEntry) this.value;
                // Disabled entries are ignored. An enabled entry switches the host's room to the
                // item's uuid.
                if (childEntry.enabled) {
                    MultiRoleHelper.instanceFive.switchRoute(FragmentRooms.roomFor((Host) obj2), childEntry.item.uuid);
                }
                return obj3;
        }
    }
}
