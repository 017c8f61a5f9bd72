/*
 * Keeps the locals of AttachmentRepository.onLoadResult across suspensions: an offset, a session,
 * an entry, a stream, a buffer and a Uuid. Resuming stores the incoming value in input and calls
 * that method again with 0L and nulls, so the method restores its work from these fields.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation extends ContinuationImpl {
    public long offset;
    public ImportSource session;
    public pm6 entry;
    public Object input;
    public DbOpener stream;
    public Object buffer;
    public Uuid uuid;
    public int label;
    public final AttachmentRepository repository;

    public UuidContinuation(
            AttachmentRepository repository,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.onLoadResult(0L, null, null, null, this);
    }
}
