package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.ResultKt;

/*
 * ActionLambda4's set-aside kind 2 (the default branch of invokeSuspend), set aside;
 * its lines stand here unchanged, and this file stays out of the build. Nothing creates kind 2:
 * the only file outside the class that creates ActionLambda4 is SignInFinisher, with the
 * two-argument form (kind 1). It needs ApiParentInfo (a response body with isIdentityVerified and
 * needsIdentityVerification), which no file shows. ActionLambda4.invokeSuspend now throws
 * IllegalStateException for it.
 */
final class ActionLambda4SetAside {
    static Object invokeSuspendKind2(ActionLambda4 lambda, Object input) {
        Unit result = Unit.INSTANCE;
        EndpointSuccess caseEndpoint = lambda.endpoint;
        Object storage = lambda.receiver;
        MutablePreferences noti;
                noti = (MutablePreferences) storage;
                ResultKt.throwOnFailure(input);
                noti.getClass();
                ChatHelper verificationUtils = ChatHelper.INSTANCE;
                Object verificationData = caseEndpoint.body;
                ApiParentInfo verificationInfo = (ApiParentInfo) verificationData;
                // Both verification flags are copied as they arrive; no combination of them is
                // checked.
                boolean isVerified = verificationInfo.isIdentityVerified;
                noti.set(ChatHelper.IS_VERIFIED, isVerified);
                boolean needsCheck = verificationInfo.needsIdentityVerification;
                noti.set(ChatHelper.NEEDS_VERIFICATION, needsCheck);
                return result;
    }
}
