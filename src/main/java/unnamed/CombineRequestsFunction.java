package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The chat list's combine step of the contacts and the friend requests (SuspendFlowSink kind 1):
 * from the contact rows (CallTarget, ContactRepository.observeAll(false)) and the friend requests'
 * user ids (`SELECT uuid FROM FriendRequestData`) it gives the set of user ids that are already a
 * contact or have a friend request. RequestPipelineStep kind 7 drops the suggestions whose id is
 * in this set. Variant 1, (contacts, request ids), is the one its creator (ChatListViewModel) makes.
 */
public final class CombineRequestsFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List contacts;
    public List requestIds;
    public final int variant;

    public CombineRequestsFunction(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object contacts, Object requestIds, Object continuation) {
        CombineRequestsFunction step = new CombineRequestsFunction(3, this.variant, (Continuation) continuation);
        step.contacts = (List) contacts;
        step.requestIds = (List) requestIds;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set ids = new LinkedHashSet();
        for (Object contact : this.contacts) {
            ids.add(((CallTarget) contact).user.uuid);
        }
        ids.addAll(this.requestIds);
        return ids;
    }
}
