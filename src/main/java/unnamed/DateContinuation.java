/*
 * Resume state for ChildrenRepository.addChild: on resumption it records the delivered value, sets
 * the sign bit of state and calls addChild again. It passes null for the four value arguments and
 * itself as the continuation. The name, date and source fields are public slots left for addChild
 * to use.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateContinuation extends ContinuationImpl {
    public final ChildrenRepository owner;
    public String name;
    public LocalDate date;
    public SourceData firstSource;
    public DbOpener secondSource;
    public Object result;
    public int state;

    public DateContinuation(ChildrenRepository childrenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = childrenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.addChild(null, null, null, null, this);
    }
}
