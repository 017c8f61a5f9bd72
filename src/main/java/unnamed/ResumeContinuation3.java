/*
 * A Kotlin suspend state holder for CursorOwner.resume. It keeps a cursor and the resumed value,
 * then re-enters resume with itself so execution continues at the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public State cursor;
    public final CursorOwner owner;
    public Object state;
    public int label;

    public ResumeContinuation3(CursorOwner cursorOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = cursorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit marks this continuation as being resumed. The re-entered resume can then
        // reuse it and need not wrap it again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0, this);
    }
}
