/*
 * Suspend lambda with two working kinds, chosen by caseIndex, that copy fields from a successful
 * endpoint response into a preference store. invoke calls create to get a fresh instance with the
 * first argument bound as receiver, runs invokeSuspend on it and returns Unit. Kind 0 saves a
 * token and two flags from a ParentInfoWithToken body. Kind 1 stores an auth token, a device uid
 * and two boolean flags from a RegisterResponse body. Any other kind throws IllegalStateException
 * once invokeSuspend runs.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ActionLambda4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final EndpointSuccess endpoint;
    /**
     * Receiver argument of the call. create sets it on each new instance before invokeSuspend
     * reads it.
     */
    public Object receiver;

    /**
     * Shortcut constructor fixed to kind 1; create uses it for that kind.
     */
    public ActionLambda4(EndpointSuccess endpoint, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.endpoint = endpoint;
    }

    public ActionLambda4(Continuation continuation, EndpointSuccess endpoint, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.endpoint = endpoint;
    }

    /**
     * All three branches are the same: the result of invokeSuspend is dropped, so callers get Unit
     * whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (caseIndex) {
            case 0:
                ((ActionLambda4) create(firstArg, (Continuation) secondArg)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ActionLambda4) create(firstArg, (Continuation) secondArg)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ActionLambda4) create(firstArg, (Continuation) secondArg)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a new instance with the same endpoint and stores value as its receiver. Every
     * caseIndex other than 0 or 1 falls to the default branch and becomes kind 2, so 7 yields kind
     * 2.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                ActionLambda4 lambda4Case0 = new ActionLambda4(continuation, endpoint, 0);
                lambda4Case0.receiver = value;
                return lambda4Case0;
            case 1:
                ActionLambda4 lambda4Case1 = new ActionLambda4(endpoint, continuation);
                lambda4Case1.receiver = value;
                return lambda4Case1;
            default:
                ActionLambda4 lambda4Case2 = new ActionLambda4(continuation, endpoint, 2);
                lambda4Case2.receiver = value;
                return lambda4Case2;
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        int caseIdx = this.caseIndex;
        Unit result = Unit.INSTANCE;
        EndpointSuccess caseEndpoint = this.endpoint;
        Object storage = this.receiver;
        MutablePreferences noti;
        switch (caseIdx) {
            case 0:
                MutablePreferences buffer = (MutablePreferences) storage;
                // Rethrows if the incoming result is a failure, before any store is touched.
                ResultKt.throwOnFailure(input);
                // A null receiver throws NullPointerException here, before anything is saved.
                buffer.getClass();
                ChatHelper helper = ChatHelper.INSTANCE;
                Object tokenPayload = caseEndpoint.body;
                ParentInfoWithToken parentInfo =
                        (ParentInfoWithToken) tokenPayload;
                String serialized = parentInfo.token;
                // The token and both flags go to ChatHelper.saveToken together with buffer, which
                // receives the writes.
                boolean isStudent = parentInfo.hasContactInfo();
                boolean isBarcodeEnabled = parentInfo.isIdentityVerified;
                ChatHelper.saveToken(buffer, serialized, isStudent,
                        isBarcodeEnabled);
                return result;
            case 1:
                SetupStateRecorder recorder = (SetupStateRecorder) storage;
                ResultKt.throwOnFailure(input);
                TitleFormatter formatter = TitleFormatter.INSTANCE;
                Object authPayload = caseEndpoint.body;
                RegisterResponse payloadConfig = (RegisterResponse) authPayload;
                String tokenValue = payloadConfig.authToken;
                // The auth token is written first. Then the uid is stored under deviceIdentifier,
                // the unsupported flag is set to true and onboardingSignIn is set to true, all on
                // the same recorder.
                TitleFormatter.setAuthToken(recorder, tokenValue);
                String count = payloadConfig.device.uid;
                // A null uid throws here, before the uid and the two flags are written; the auth
                // token set just above stays written.
                count.getClass();
                noti = recorder.dataStore;
                noti.set(TitleFormatter.deviceIdentifier, count);
                TitleFormatter.setDeviceUnsupported(recorder, true);
                noti.set(TitleFormatter.onboardingSignIn, Boolean.TRUE);
                return result;
            default:
                // Reached for any kind other than 0 or 1; kind 2 gives the message "ActionLambda4
                // kind 2".
                throw new IllegalStateException("ActionLambda4 kind " + caseIdx);
        }
    }
}
