/*
 * Resumes SignalingClient.request: value takes the resumed result, key keeps a saved string, and
 * label's top bit is set before request is re-entered with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalingContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int label;
    public final SignalingClient owner;

    public SignalingContinuation(SignalingClient client, ContinuationImpl completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.owner.request(null, null, this);
    }
}
