package system;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

import unnamed.AccountStore;

/**
 * The flows a screen reads through its context, under the name the classmate dialog calls them
 * by. observe is the signed-in account (AccountStore.accountFlow: one account per process, null
 * while no one is signed in), which the dialog combines with the classroom and the member, as the
 * classroom screen's model (ClassroomDetailViewModel) combines its classroom with the same flow.
 */
public final class ContextFlows {
    public static final ContextFlows INSTANCE = new ContextFlows();

    private ContextFlows() {
    }

    public static Flow observe(Context context) {
        return AccountStore.accountFlow(context);
    }
}
