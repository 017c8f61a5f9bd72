/*
 * Continuation state for ServerBotRepository.isWithinActiveDates: on resume it stores the result
 * and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerBotRepository repository;

    public ResumableContinuation2(ServerBotRepository serverBotRepository, ContinuationImpl completion2) {
        super(completion2);
        this.repository = serverBotRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks a resumption, telling the method to read its saved state
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.isWithinActiveDates(null, this);
    }
}
