package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import com.google.android.material.button.MaterialButton;

import kotlin.uuid.Uuid;

/**
 * NotificationSuspendLambda's set-aside kinds 1 and 2 (their invokeSuspend bodies). This file
 * stays out of the build.
 *
 *  1  nothing creates kind 1 (only the class's own create()); it needs ConnectionRegistry,
 *     EndpointData, TrackerState and ConnectionTracker, which nothing shows, and EndpointSuccess.data.
 *  2  returns with its screen: ScreenStateFragment (bindActionButton, called by
 *     VoipAnimationFragment); it needs CallButtonClickListener, which nothing shows.
 * The lines below are NotificationSuspendLambda.invokeSuspend's branches for these kinds as the
 * first commit has them; NotificationSuspendLambda now throws "NotificationSuspendLambda kind N".
 */
final class NotificationSuspendLambdaSetAside {

    static Object invokeSuspendSetAside(NotificationSuspendLambda lambda, Object result) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (lambda.label) {
            case 1:
                {
                    MutablePreferences callNotificationTarget = (MutablePreferences) lambda.receiver;
                    ResultChecks.throwOnFailure(result);
                    callNotificationTarget.getClass();
                    ConnectionRegistry registry = ConnectionRegistry.INSTANCE;
                    Object data = ((EndpointSuccess) lambda.dependency).data;
                    Uuid id = ((EndpointData) data).id;
                    String peerId = (String) lambda.arg;
                    ConnectionRegistry.register(callNotificationTarget, id, peerId, ((EndpointData) data).info,
                            ((EndpointData) data).enabled && !lambda.flag);
                    TrackerState trackerState = ConnectionTracker.defaultState;
                    ConnectionTracker.track(callNotificationTarget, peerId, false);
                    return unit;
                }
            default:
                {
                    boolean enabled = lambda.flag;
                    ResultChecks.throwOnFailure(result);
                    MaterialButton button = (MaterialButton) lambda.receiver;
                    // The button is always enabled; flag controls only its activated state and the
                    // click listener.
                    button.setEnabled(true);
                    button.setActivated(enabled);
                    Callback2 callback = (Callback2) lambda.dependency;
                    CallState callState = (CallState) lambda.arg;
                    button.setOnClickListener(new CallButtonClickListener(button, callback, callState, enabled));
                    return unit;
                }
        }
    }
}
