package com.garvivel.messenger.schools.addclassmate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import unnamed.CallTarget;

/**
 * The transform AddClassmateFragment's model hands combine over the classroom's member uuids
 * (classmates.MappedFlow kind 0) and the candidate Contact rows (unnamed.CallTarget, read by
 * DatabaseAction kind 3): the contacts that are not members of the classroom yet, in query order.
 * The kind is the one the model builds it with (3).
 */
public final class ContactsCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Continuation completion;

    public ContactsCombiner(int kind, Continuation completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object memberIds, Object contacts, Object continuation) {
        Set members = (Set) memberIds;
        ArrayList<CallTarget> candidates = new ArrayList<>();
        for (Object row : (List) contacts) {
            CallTarget contact = (CallTarget) row;
            if (!members.contains(contact.user.uuid)) {
                candidates.add(contact);
            }
        }
        return candidates;
    }
}
