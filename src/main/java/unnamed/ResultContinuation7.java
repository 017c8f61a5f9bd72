/*
 * Resumption state for the suspending ChatRepository.process. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls process again with this continuation.
 * process can test that bit to tell a resume from a fresh call and continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ChatRepository repository;

    public ResultContinuation7(ChatRepository chatRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = chatRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatRepository.process(this.repository, null, this);
    }
}
