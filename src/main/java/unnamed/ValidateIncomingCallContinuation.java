package unnamed;

import kotlin.uuid.Uuid;

/**
 * Keeps state across suspension points of validateIncomingCall.
 */
public final class ValidateIncomingCallContinuation extends ContinuationImpl2 {
    public qtd client;
    public Uuid id;
    public wv callState;
    public int label;
    public boolean needsRecord;
    public Object result;
    public final AbstractCallHandler handler;

    public ValidateIncomingCallContinuation(AbstractCallHandler handler, ContinuationImpl2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so the resumed call reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.handler.validateIncomingCall(null, false, this);
    }

    public boolean reported;

    public ChildInfo2 session;
}
