/*
 * Continuation for AvatarRepository.refreshAvatar: it keeps the value it is resumed with, sets the
 * sign bit of label to mark a resumed call, and re-enters refreshAvatar with itself; items and
 * holder are kept for that method across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvatarRefreshContinuation extends ContinuationImpl {
    public ItemList items;
    public DatabaseHolder holder;
    public Object result;
    public int label;
    public final AvatarRepository repository;

    public AvatarRefreshContinuation(AvatarRepository avatarRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = avatarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAvatar(null, this);
    }
}
