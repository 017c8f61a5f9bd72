/*
 * Resumes BirthdayGiftUtils.mapPagesSuspending after a suspension. invokeSuspend stores the
 * resumed value, sets the sign bit of resultState, and calls it again with null arguments and this
 * object. The remaining fields are neither read nor written in this class.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapPagesContinuation extends ContinuationImpl {
    public Object cursor;
    public int pageCount;
    public int pageIndex;
    public ArrayList pending;
    public Object result;
    public int resultState;
    public PageSource source;
    public ArrayList collected;
    public Function3 transform;

    public MapPagesContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return BirthdayGiftUtils.mapPagesSuspending(null, null, this);
    }
}
