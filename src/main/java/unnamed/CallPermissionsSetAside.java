package unnamed;

import kotlin.Unit;
import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/*
 * CallPermissions' set-aside member startCall(CallTarget, boolean, SuspendLambda). This file stays out
 * of the build. No file calls it: the live direct-call path (ChatMessagesFragment.startCall ->
 * MultiCaseCoroutine kind 3) builds its own call action and hands it to CallPermissions.withPermissions.
 * It reads a target with state.active and contact.id, which the app's CallTarget (user, contact info,
 * birthday) does not have; its call action CallRequest(uuid, name, video, completion) is what
 * PlaceCallAction(uuid, name, video) does. The lines below are CallPermissions' own, unchanged.
 */
final class CallPermissionsSetAside {
    private CallPermissionsSetAside() {
    }

    public final Object startCall(CallTarget callTarget, boolean video, SuspendLambda suspendLambda) {
        // Nothing happens when the target already has an active call.
        if (!callTarget.state.active) {
            Uuid uuid = callTarget.contact.id;
            String name = callTarget.displayName();
            return withPermissions(video, new CallRequest(uuid, name, video, null), suspendLambda);
        }
        return Unit.INSTANCE;
    }
}
