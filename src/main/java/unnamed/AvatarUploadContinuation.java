/*
 * Holds the suspended state of AvatarRepository.upsertAvatar: spilled locals, the last result and
 * the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvatarUploadContinuation extends ContinuationImpl
{
    public ItemList spilledItems;
    public AvatarData spilledAvatar;
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final AvatarRepository repository;

    public AvatarUploadContinuation(final AvatarRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering upsertAvatar with this object follows
        // the Kotlin suspend convention for a resumed call. Its arguments are null because the
        // state lives in the spilled fields.
        this.label |= 0x80000000;
        return this.repository.upsertAvatar(null, null, false, this);
    }
}
