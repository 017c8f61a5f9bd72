/*
 * Continuation frame for ContactRepository.deleteStaleFriends, whose public fields hold that
 * function's state between suspensions. invokeSuspend records the resumed result, sets the high
 * bit of flags, and calls deleteStaleFriends again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteStaleFriendsContinuation
extends ContinuationImpl {
    public Object[] array;
    public ApiContact contact;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final ContactRepository owner;
    public ItemList items;
    public ContactRepository repository;

    public DeleteStaleFriendsContinuation(ContactRepository contactRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        return ContactRepository.deleteStaleFriends(this.owner, null, this);
    }
}
