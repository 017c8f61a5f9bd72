package com.garvivel.messenger.schools.addclassmate;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import unnamed.CallTarget;

/**
 * The transform AddClassmateFragment's model hands combine over the shared candidate contacts and
 * the search text (the model's searchQuery): the contacts whose shown name (CallTarget.displayName)
 * or username contains the trimmed text, ignoring case; a blank text keeps them all. The kind is the
 * one the model builds it with (3).
 */
public final class SearchFilter implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Continuation completion;

    public SearchFilter(int kind, Continuation completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object contacts, Object query, Object continuation) {
        List list = (List) contacts;
        String text = ((String) query).trim().toLowerCase();
        if (text.isEmpty()) {
            return list;
        }
        ArrayList<CallTarget> matches = new ArrayList<>();
        for (Object row : list) {
            CallTarget contact = (CallTarget) row;
            String username = contact.user.username;
            if (contact.displayName().toLowerCase().contains(text)
                    || (username != null && username.toLowerCase().contains(text))) {
                matches.add(contact);
            }
        }
        return matches;
    }
}
