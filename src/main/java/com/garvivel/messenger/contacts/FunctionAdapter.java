package com.garvivel.messenger.contacts;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.FunctionReference;

/**
 * A reference to a member of BlockedContactsFragment's model, as the screen hands it to
 * FlowOps.combine (a suspending two-argument function: the two values and the continuation). Kind 4,
 * the only one made: Model.getEntries, which joins the blocked contacts with the blocked bots' rows.
 */
public final class FunctionAdapter extends FunctionReference implements Function3 {
    public final int kind;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int kind) {
        super(arity, 0, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        if (this.kind != 4) {
            throw new IllegalStateException("FunctionAdapter kind " + this.kind);
        }
        return ((BlockedContactsFragment.Model) this.receiver).getEntries(first, (List) second);
    }
}
