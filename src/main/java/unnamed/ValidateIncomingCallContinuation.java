package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps state across suspension points of validateIncomingCall.
 */
public final class ValidateIncomingCallContinuation extends ContinuationImpl {
    public qtd client;
    public Uuid id;
    public wv callState;
    public int label;
    public boolean needsRecord;
    public Object result;
    public final AbstractCallHandler handler;

    public ValidateIncomingCallContinuation(AbstractCallHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so the resumed call reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.handler.validateIncomingCall(null, false, this);
    }

    public boolean reported;

    public ChildInfo2 session;
}
