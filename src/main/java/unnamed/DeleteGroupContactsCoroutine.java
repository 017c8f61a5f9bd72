/*
 * Suspension state for ChildContactRepository.deleteUnlinkedGroupContacts. Its fields keep that
 * method's locals, such as the repository, uuid, request, argument array, contact, session and
 * loop indexes, alive across suspension points. invokeSuspend re-enters the method with this
 * object as the continuation.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteGroupContactsCoroutine extends ContinuationImpl {

    public ChildContactRepository repository;

    public Uuid uuid;

    public ItemList request;

    public Object[] arguments;

    public ContactWithUser contact;

    public ChildInfo2 session;

    public int resultIndex;

    public int argIndex;

    public Object result;

    public int label;

    public final ChildContactRepository owner;

    public DeleteGroupContactsCoroutine(ChildContactRepository child, ContinuationImpl continuation) {
        super(continuation);
        this.owner = child;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The resumed value is stored in result before re-entry. The two ordinary arguments are
        // passed as null and this object is passed as the continuation.
        return ChildContactRepository.deleteUnlinkedGroupContacts(this.owner, null, null, this);
    }
}
