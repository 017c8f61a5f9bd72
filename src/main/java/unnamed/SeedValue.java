package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The reactions dialog's first combine (MessagesFragment; kotlinx combine through SuspendFlowSink
 * kind 1), kind 8: the message's reactions with their users (ReactionQueryCallable kind 1: a list
 * of ReactionWithUser) and the signed-in account (CallerIdentityResolver's flow, a CallerIdentity
 * or null) give the dialog's rows. A reaction's user is named as the contact list names it
 * (ContentHolder2.displayName); the account's own reaction is marked as its own and, when the
 * user table holds no row for it, named by the account's first name (the name displayName falls
 * back to). The constructor's arguments are the suspend lambda's arity, kind and completion.
 */
public final class SeedValue implements Function3 {
    public final int arity;
    public final int kind;
    public final Object completion;

    public SeedValue(int arity, int kind, Object completion) {
        this.arity = arity;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object reactions, Object account, Object continuation) {
        if (this.kind != 8) {
            throw new IllegalStateException("SeedValue kind " + this.kind);
        }
        CallerIdentity me = (CallerIdentity) account;
        List list = (List) reactions;
        ArrayList rows = new ArrayList(list.size());
        for (Object item : list) {
            ReactionWithUser reaction = (ReactionWithUser) item;
            boolean own = me != null && me.uuid != null && me.uuid.equals(reaction.userId);
            String name;
            if (reaction.user != null) {
                name = reaction.user.displayName();
            } else if (own) {
                name = me.firstName;
            } else {
                name = null;
            }
            rows.add(new ReactionRow(reaction, name, own));
        }
        return rows;
    }
}
