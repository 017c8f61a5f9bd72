/*
 * Resumes the suspended runOngoingCall of CallControlOngoingCallService, storing the result and
 * marking the resume before calling it again with this continuation.
 */
package unnamed;

import com.garvivel.messenger.voip.telecom.legacy.CallControlOngoingCallService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OngoingCallContinuation extends ContinuationImpl {
    public int counter;
    public RepositoryHolder helper;
    public int state;
    public Object result;
    public final CallControlOngoingCallService service;

    public OngoingCallContinuation(CallControlOngoingCallService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells runOngoingCall that it is being resumed rather than started
        // afresh.
        state |= Integer.MIN_VALUE;
        int serviceState = CallControlOngoingCallService.serviceState;
        return service.runOngoingCall(0, this);
    }
}
