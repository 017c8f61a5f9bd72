/*
 * Coroutine state for EventDao.handleEvent: it saves the event, a flag and a label between
 * suspensions and hands control back to handleEvent when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState14 extends ContinuationImpl {

    public EventDao stateHolder;
    public AnalyticsEvent currentState;
    public boolean isResumed;
    public int resultLabel;
    public final EventDao outer;
    public Object result;

    public ContinuationState14(EventDao eventDao, ContinuationImpl completion) {
        super(completion);
        this.outer = eventDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label while keeping its lower bits, marking this continuation
        // as a resumed call.
        resultLabel |= Integer.MIN_VALUE;

        // The event and flag are passed as null and false; the saved values travel in this
        // object's fields instead.
        return EventDao.handleEvent(this.outer, (AnalyticsEvent) null, false, this);
    }

} // class ContinuationState14
