/*
 * Suspension frame for TextService.request: it keeps two strings and the last result between
 * suspensions. invokeSuspend stores the resumed value, sets the high bit of label, and calls
 * request again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextRequestContinuation extends ContinuationImpl {
    public String first;
    public String second;
    public Object result;
    public int label;
    public final TextService owner;

    public TextRequestContinuation(TextService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
