/*
 * Runs one of several small suspend blocks, chosen by switchIndex, each acting on the receiver
 * object given at construction. invoke, the Function2 entry point, calls create to get a fresh
 * copy bound to the caller's continuation and then runs invokeSuspend on it with Unit; create
 * rebuilds the instance with the same receiver and index. The blocks post an account-validated
 * notification, open a connectivity gate, accept a VoIP call, log a constraint change for a
 * WorkSpec, null-check a media surface controller, or hang up a call. No block has a suspension
 * point, so invoke returns Unit for every supported index.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;
import com.garvivel.android.messenger.R;
import java.util.Collections;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.webrtc.EglBase;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnectionFactory;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import dagger.internal.DoubleCheck;
import kotlin.Unit;





public final class ContinuationRunner2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0, 1, 2, 4, 14 and 21 are handled; any other value throws IllegalStateException in
     * invoke, create and invokeSuspend.
     */
    public final int switchIndex;
    /**
     * The object each block acts on; its expected type depends on switchIndex, and a mismatch
     * surfaces as ClassCastException in create or invokeSuspend.
     */
    public final Object receiver;

    public ContinuationRunner2(Continuation continuation, Object obj, int i) {
        super(2, continuation);
        this.switchIndex = i;
        this.receiver = obj;
    }

    /**
     * Same as the other constructor with the first two arguments swapped; both store the same
     * state.
     */
    public ContinuationRunner2(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.switchIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ContinuationRunner2) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ContinuationRunner2) create((ConstraintsState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((ContinuationRunner2) create((LockMode) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalStateException("ContinuationRunner2 kind " + this.switchIndex);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switchIndex) {
            case 0:
                return new ContinuationRunner2((AccountStore) this.receiver, continuation, 0);
            case 1:
                return new ContinuationRunner2((ConnectivityGate) this.receiver, continuation, 1);
            case 2:
                return new ContinuationRunner2((VoipCall) this.receiver, continuation, 2);
            case 4:
                return new ContinuationRunner2((WorkSpec) this.receiver, continuation, 4);
            case 14:
                return new ContinuationRunner2((MediaSurfaceController) this.receiver, continuation, 14);
            case 21:
                return new ContinuationRunner2((CallState) this.receiver, continuation, 21);
            default:
                throw new IllegalStateException("ContinuationRunner2 kind " + this.switchIndex);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0: {
                // Rethrows if the block was resumed with a failure result, before any side effect.
                ResultKt.throwOnFailure(obj);
                // Wraps the provider in a Dagger Lazy and gets the notifier from it, then casts it
                // to AppNotifier to reach its context; the cast fails if the bound notifier is
                // another kind of Args3.
                Args3 notifier = (Args3) DoubleCheck.lazy(((ServiceContainer) ((AccountStore) this.receiver).entryPoint).notifierProvider).get();
                notifier.getClass();
                AppNotifier notificationManagerWrapper = (AppNotifier) notifier;
                Context context = notificationManagerWrapper.context;
                String title = context.getString(R.string.notify_account_validated_title);
                title.getClass();
                String message = context.getString(R.string.notify_account_validated_message);
                message.getClass();
                notificationManagerWrapper.showNotification("account", 1, NotificationChannelType.Default, title, message, new ParentConsentLauncher(notifier, 2));
                return unit;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                ((ConnectivityGate) this.receiver).open();
                return unit;
            case 2: {
                ResultKt.throwOnFailure(obj);
                VoipCall voipCall = (VoipCall) this.receiver;
                // The call-id message is built only when debug level 3 is loggable for the VoIP
                // tag.
                if (LogUtils.isLoggable(3, "VoIP+Telecom")) {
                    String message = Strings.concat("[telecom] onAnswer(", CallId2.format(voipCall.config.id), ")");
                    LogUtils.println(3, "VoIP+Telecom", message, null);
                }
                voipCall.emitUserEvent(CallAction.Accept);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                String tag = ConstraintTrackingHelper.TAG;
                WorkSpec spec = (WorkSpec) this.receiver;
                TaggedLogger.getInstance().debug(tag, "Constraints changed for " + spec);
                return unit;
            }
            case 14:
                ResultKt.throwOnFailure(obj);
                ((MediaSurfaceController) this.receiver).getClass();
                return unit;
            case 21:
                ResultKt.throwOnFailure(obj);
                ((CallSessionController) ((CallState) this.receiver)).hangUp();
                return unit;
            default:
                throw new IllegalStateException("ContinuationRunner2 kind " + this.switchIndex);
        }
    }
}
