package unnamed;

/**
 * Continuation whose resume re-enters StateMachineHelper.resume with itself.
 */
public final class SuspendStateMachine extends Continuation2 {
    public ByteSource source;
    public ApiRequest request;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption.
        this.label |= Integer.MIN_VALUE;
        return StateMachineHelper.resume(null, null, null, null, null, this);
    }
}
