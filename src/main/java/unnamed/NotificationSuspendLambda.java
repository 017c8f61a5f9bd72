/*
 * A two-argument suspend lambda whose label, fixed by the chosen constructor, selects one of three
 * jobs that share the fields dependency, arg, flag and receiver. invoke never runs the instance it
 * is called on: it asks create for a fresh copy that carries the call's first argument, then runs
 * invokeSuspend on that copy with Unit. Label 0 maps a CallState to whether the call counts as
 * active, and may post the ongoing-call notification. Label 2 enables a MaterialButton, marks it
 * activated by a Boolean and installs its click listener. Label 1 copies an EndpointSuccess, a
 * peer id and a flag, and takes MutablePreferences as its first argument.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class NotificationSuspendLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * Per-call input set by create: the CallState for label 0 and the MutablePreferences for label
     * 1; for label 2 it holds the button set by the constructor.
     */
    public Object receiver;

    public final int label;
    /**
     * Label 0: whether a connected call posts the notification. Label 2: the Boolean passed to
     * invoke, which create copies in.
     */
    public boolean flag;
    /**
     * The Context for label 0, the EndpointSuccess for label 1, and the click callback for label
     * 2.
     */
    public final Object dependency;
    /**
     * The CallConfig for label 0, the peer id for label 1, and the CallState for label 2.
     */
    public final Object arg;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (this.label) {
            case 0:
                {
                    Context context = (Context) this.dependency;
                    CallState callState = (CallState) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    boolean active = false;
                    Boolean isActive;
                    // Initializing, incoming, ringing and held calls count as active at once and
                    // post no notification.
                    if (!(callState instanceof InitializingState) && !(callState instanceof IncomingCallState)
                            && !(callState instanceof RingingCallState) && !(callState instanceof HoldCallState)) {
                        boolean isVoip = callState instanceof ConnectedCallState;
                        isActive = null;
                        if (!isVoip) {
                            // A TelecomCallState falls through with active still false, so the
                            // result is false; any other state goes to
                            // Failures.noWhenBranchMatched.
                            if (!(callState instanceof TelecomCallState)) {
                                Failures.noWhenBranchMatched();
                                return isActive;
                            }
                        } else {
                            // Only a connected call with flag set posts the notification, through
                            // notifySafely with tag "voip.telecom" and id 554068, built from the
                            // CallConfig in arg.
                            if (this.flag) {
                                if (LogUtils.isLoggable(4, "VoIP+Telecom")) {
                                    LogUtils.println(4, "VoIP+Telecom", "[telecom] Switch to ongoing call notification", null);
                                }

                                Notifier builder = new Notifier(context);
                                int status = CallNotifications.DEFAULT_FLAGS;
                                NotificationManagerHelper.notifySafely(
                                        builder,
                                        "voip.telecom",
                                        554068,
                                        CallNotifications.buildCallInProgressNotification(context, (CallConfig) this.arg)
                                );
                            }
                            // A connected call counts as active whether or not the notification
                            // was posted.
                            active = true;
                        }
                    } else {
                        active = true;
                    }
                    isActive = active;
                    return isActive;
                }
            default:
                {
                    // Label 2 runs this branch: the button is always enabled, and flag only
                    // decides whether it shows as activated.
                    boolean enabled = this.flag;
                    ResultChecks.throwOnFailure(result);
                    MaterialButton button = (MaterialButton) this.receiver;
                    button.setEnabled(true);
                    button.setActivated(enabled);
                    Function0 callback = (Function0) this.dependency;
                    CallState callState = (CallState) this.arg;
                    // Each run installs a new listener that carries the current enabled value and
                    // the CallState from arg.
                    button.setOnClickListener(new CallButtonClickListener(button, callback, callState, enabled));
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        // Labels 0 and 1 hand the new argument over as receiver; label 2 keeps the button and
        // stores the argument as flag instead.
        switch (this.label) {
            case 0:
                NotificationSuspendLambda notificationSuspendLambda = new NotificationSuspendLambda(this.flag, (Context) this.dependency, (CallConfig) this.arg, completion);
                notificationSuspendLambda.receiver = value;
                return notificationSuspendLambda;

            case 1:
                NotificationSuspendLambda notificationSuspendLambda2 = new NotificationSuspendLambda(completion, (EndpointSuccess) this.dependency, (String) this.arg, this.flag);
                notificationSuspendLambda2.receiver = value;
                return notificationSuspendLambda2;
        }

        NotificationSuspendLambda notificationSuspendLambda = new NotificationSuspendLambda((MaterialButton) this.receiver, (Function0) this.dependency, (CallState) this.arg, completion);
        // Unboxing throws NullPointerException here if value is null.
        notificationSuspendLambda.flag = (Boolean) value;
        return notificationSuspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (this.label) {
            case 0:
                {
                    CallState callState = (CallState) p1;
                    // The copy's Boolean result is returned as is; labels 1 and 2 return Unit
                    // whatever invokeSuspend yields.
                    return ((NotificationSuspendLambda) this.create(callState, (Continuation) p2)).invokeSuspend(unit);
                }
            case 1:
                {
                    MutablePreferences target = (MutablePreferences) p1;
                    ((NotificationSuspendLambda) this.create(target, (Continuation) p2)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    Boolean enabled = (Boolean) p1;
                    // Unboxing makes a null p1 throw NullPointerException before any copy is made.
                    enabled.booleanValue();
                    ((NotificationSuspendLambda) this.create(enabled, (Continuation) p2)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Label 0 constructor; the 2 passed to the superclass matches the two arguments that invoke
     * takes.
     */
    public NotificationSuspendLambda(boolean flag, Context context, CallConfig callConfig, Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.flag = flag;
        this.dependency = context;
        this.arg = callConfig;
    }

    /**
     * Label 1 constructor; receiver stays null until create sets it.
     */
    public NotificationSuspendLambda(Continuation completion, EndpointSuccess endpoint, String peerId, boolean flag) {
        super(2, completion);

        this.label = 1;
        this.dependency = endpoint;
        this.arg = peerId;
        this.flag = flag;
    }

    /**
     * Label 2 constructor; flag stays false until create copies the Boolean in.
     */
    public NotificationSuspendLambda(MaterialButton button, Function0 callback, CallState callState, Continuation completion) {
        super(2, completion);

        this.label = 2;
        this.receiver = button;
        this.dependency = callback;
        this.arg = callState;
    }
}
