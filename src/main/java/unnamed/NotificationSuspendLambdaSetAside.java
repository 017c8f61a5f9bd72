package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.uuid.Uuid;

/**
 * NotificationSuspendLambda's set-aside kind 1 (its invokeSuspend body). This file stays out of
 * the build.
 *
 *  1  nothing creates kind 1 (only the class's own create()); it needs ConnectionRegistry,
 *     EndpointData, TrackerState and ConnectionTracker, which nothing shows, and EndpointSuccess.data.
 * The lines below are NotificationSuspendLambda.invokeSuspend's branch for this kind as the first
 * commit has it.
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
                throw new IllegalStateException("NotificationSuspendLambda kind " + lambda.label);
        }
    }
}
