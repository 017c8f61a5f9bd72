package classmates;

import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.ClassroomWithMembers;
import unnamed.MemberWithExtra;

/**
 * The map steps of AddClassmateFragment's model: each upstream value is passed on transformed,
 * told apart by the kind the model builds it with.
 * Kind 0: the observed classroom (unnamed.ClassroomWithMembers) to the set of its members' uuids,
 * which ContactsCombiner leaves out of the candidate contacts.
 * Kind 1: the candidate contacts to how many there are (the model's suggestions: the count the
 * search field's hint offers to search among).
 * Kind 2: the candidate contacts to whether there are none (the model's isEmpty).
 */
public final class MappedFlow implements Flow<Object> {
    public final Flow<Object> upstream;
    public final int kind;

    @SuppressWarnings("unchecked")
    public MappedFlow(Object upstream, int kind) {
        this.upstream = (Flow<Object>) upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return upstream.collect((value, cont) -> collector.emit(map(value), cont), continuation);
    }

    private Object map(Object value) {
        switch (kind) {
            case 0: {
                HashSet<Uuid> memberIds = new HashSet<>();
                for (Object member : ((ClassroomWithMembers) value).members) {
                    memberIds.add(((MemberWithExtra) member).member.uuid);
                }
                return memberIds;
            }
            case 1:
                return ((List) value).size();
            case 2:
                return ((List) value).isEmpty();
            default:
                throw new IllegalStateException("MappedFlow kind " + kind);
        }
    }
}
