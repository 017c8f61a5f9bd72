/*
 * Runs small one-shot coroutine bodies, one per kind number, each applying a single change:
 * reporting a setup state, passing a socket message to a store, reacting to a telecom disconnect,
 * writing preference values, or merging list entries. invoke builds a fresh instance through
 * create, which carries over the captured object and takes the call's first argument as value. It
 * then runs invokeSuspend with Unit and returns Unit. The classId chosen at construction picks the
 * branch in invoke, create and invokeSuspend, so a kind must be handled in all three; any other
 * kind throws IllegalStateException.
 */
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
 * Arity 2 is passed to SuspendLambda because each body takes one argument plus the continuation.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kind number fixed at construction; it selects the branch in invoke, create and invokeSuspend
     * alike.
     */
    public final int classId;
    /**
     * Object captured for the kind's body, such as a setup state, a set, a date-time or a sign-in
     * result; create passes it unchanged to each new instance.
     */
    public final Object $this;
    /**
     * The body's argument, assigned by create after construction; for kind 26 it instead holds the
     * incoming list, which create copies rather than replaces.
     */
    public Object value;

    /**
     * Sets both value and the captured object; only kind 26 builds instances this way, because its
     * create takes the list from the current instance.
     */
    public CoroutineBlock(Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.classId = i;
        this.value = obj;
        this.$this = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 1:
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) p1;
                ((CoroutineBlock) create(setupStateRecorder, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 2:
                String str = (String) p1;
                ((CoroutineBlock) create(str, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 6:
                DisconnectCause disconnectCause = (DisconnectCause) p1;
                ((CoroutineBlock) create(disconnectCause, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 19:
                MutablePreferences callNotificationTarget2 = (MutablePreferences) p1;
                ((CoroutineBlock) create(callNotificationTarget2, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 22:
                MutablePreferences callNotificationTarget4 = (MutablePreferences) p1;
                ((CoroutineBlock) create(callNotificationTarget4, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 26:
                CoroutineScope coroutineScope15 = (CoroutineScope) p1;
                ((CoroutineBlock) create(coroutineScope15, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            case 27:
                MutablePreferences callNotificationTarget7 = (MutablePreferences) p1;
                ((CoroutineBlock) create(callNotificationTarget7, (Continuation) p2)).invokeSuspend(obj);
                return obj;
            default:
                throw new IllegalStateException("CoroutineBlock kind " + i);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        int i = this.classId;
        switch (i) {
            case 1:
                // The new instance starts with value null from the three-argument constructor, so
                // value must be assigned here before invokeSuspend reads it.
                CoroutineBlock coroutineBlock = new CoroutineBlock((app.messenger.core.Settings.SetupState) this.$this, completion, 1);
                coroutineBlock.value = value;
                return coroutineBlock;
            case 2:
                CoroutineBlock coroutineBlock2 = new CoroutineBlock((CallSettings) this.$this, completion, 2);
                coroutineBlock2.value = value;
                return coroutineBlock2;
            case 6:
                CoroutineBlock coroutineBlock3 = new CoroutineBlock((VoipCall) this.$this, completion, 6);
                coroutineBlock3.value = value;
                return coroutineBlock3;
            case 19:
                CoroutineBlock coroutineBlock7 = new CoroutineBlock((Set) this.$this, completion, 19);
                coroutineBlock7.value = value;
                return coroutineBlock7;
            case 22:
                CoroutineBlock coroutineBlock10 = new CoroutineBlock((OffsetDateTime) this.$this, completion, 22);
                coroutineBlock10.value = value;
                return coroutineBlock10;
            case 26:
                // The value argument is dropped here; the list comes from this instance's value,
                // so every run merges the same list.
                return new CoroutineBlock((ArrayList) this.value, (SnapshotStateList) this.$this, completion, 26);
            case 27:
                CoroutineBlock coroutineBlock13 = new CoroutineBlock(completion, (ApiParentSignInError) this.$this, 27);
                coroutineBlock13.value = value;
                return coroutineBlock13;
            default:
                throw new IllegalStateException("CoroutineBlock kind " + i);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        int i = this.classId;
        boolean z = true;
        Object obj = null;
        Object obj2 = this.$this;
        Object obj3 = Unit.INSTANCE;
        switch (i) {
            case 1:
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) this.value;
                // Rethrows the exception held in a failed result before the body runs; the same
                // call opens every branch.
                ResultKt.throwOnFailure($result);
                setupStateRecorder.onStateChanged((app.messenger.core.Settings.SetupState) obj2);
                return obj3;
            case 2:
                String str = (String) this.value;
                ResultKt.throwOnFailure($result);
                ((CallSettings) obj2).store.handleSocketMessage(System.currentTimeMillis(), str);
                return obj3;
            case 6:
                DisconnectCause disconnectCause = (DisconnectCause) this.value;
                ResultKt.throwOnFailure($result);
                VoipCall voipCall = (VoipCall) obj2;
                // The level is checked first, so the log string is only built when it will be
                // printed.
                if (LogUtils.isLoggable(3, "VoIP+Telecom")) {
                    LogUtils.println(3, "VoIP+Telecom", Strings.concat("[telecom] onDisconnect(", CallId2.format(voipCall.config.id), ")"), null);
                }
                // Code 6 is DisconnectCause.REJECTED, so only a rejected call is reported as a
                // Decline user event; any other cause only logs.
                if (disconnectCause.getCode() == 6) {
                    voipCall.emitUserEvent(CallAction.Decline);
                }
                return obj3;
            case 19:
                MutablePreferences callNotificationTarget2 = (MutablePreferences) this.value;
                ResultKt.throwOnFailure($result);
                // The scheduled set is written and the new set is cleared within the same
                // preferences edit, so both changes are applied together.
                callNotificationTarget2.set(LilyBotTips.importantsScheduledKey, (Set) obj2);
                callNotificationTarget2.set((Preferences.Key) LilyBotTips.importantsNewKey, EmptySet.INSTANCE);
                return obj3;
            case 22:
                MutablePreferences callNotificationTarget4 = (MutablePreferences) this.value;
                ResultKt.throwOnFailure($result);
                OffsetDateTime offsetDateTime = (OffsetDateTime) obj2;
                // Stored in epoch milliseconds with sub-second precision dropped: an epoch second
                // of 1,700 becomes 1,700,000 whatever its nanoseconds.
                callNotificationTarget4.set(LilyBotTips.nextKey, new Long(offsetDateTime.toEpochSecond() * 1000L));
                return obj3;
            case 26:
                ResultKt.throwOnFailure($result);
                ArrayList arrayList2 = (ArrayList) this.value;
                SnapshotStateList snapshotStateList = (SnapshotStateList) obj2;
                int size = arrayList2.size();
                // An entry is appended only when its key is absent. The key list is rebuilt on
                // every pass, so entries added earlier in this loop also count: keys [a, b] and
                // incoming [b, c, c] add a single c. The cost grows with the incoming size times
                // the list size.
                for (int i4 = 0; i4 < size; i4++) {
                    Object obj5 = arrayList2.get(i4);
                    ListEntry listEntry = (ListEntry) obj5;
                    ArrayList arrayList3 = new ArrayList(snapshotStateList.size());
                    int size2 = snapshotStateList.size();
                    for (int i5 = 0; i5 < size2; i5++) {
                        arrayList3.add(((ListEntry) snapshotStateList.get(i5)).key);
                    }
                    if (!arrayList3.contains(listEntry.key)) {
                        snapshotStateList.add((ListEntry) obj5);
                    }
                }
                return obj3;
            case 27:
                MutablePreferences callNotificationTarget7 = (MutablePreferences) this.value;
                ResultKt.throwOnFailure($result);
                // Marks onboarding as the parent path and flags self onboarding. It then stores
                // the sign-in token with its contact-info and identity-verified flags, all taken
                // from the same info object.
                callNotificationTarget7.set(ContainerProvider.onboardingStateKey, "parent");
                ChatHelper chatHelper = ChatHelper.INSTANCE;
                ChatHelper.setSelfOnboarding(callNotificationTarget7, true);
                ParentInfoWithToken parentInfoWithToken = ((ApiParentSignInError) obj2).info;
                ChatHelper.saveToken(callNotificationTarget7, parentInfoWithToken.token, parentInfoWithToken.hasContactInfo(), parentInfoWithToken.isIdentityVerified);
                return obj3;
            default:
                throw new IllegalStateException("CoroutineBlock kind " + i);
        }
    }

    /**
     * Leaves value null; create assigns it right after construction.
     */
    public CoroutineBlock(Object obj, Continuation completion, int i) {
        super(2, completion);
        this.classId = i;
        this.$this = obj;
    }

    /**
     * Same effect as the constructor above with its arguments in the other order; kind 27 uses
     * this one.
     */
    public CoroutineBlock(Continuation completion, Object obj, int i) {
        super(2, completion);
        this.classId = i;
        this.$this = obj;
    }
}
