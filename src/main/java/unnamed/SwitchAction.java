/*
 * Runs one of two ChildParentDao inserters on the SupportDatabase passed to invoke, always with
 * the same ApiParentInfo2 captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Case 0 inserts through crossRefInserter and returns its result; every other index inserts
 * through childLinkInserter and returns Unit.INSTANCE.
 */
public final class SwitchAction implements Function1 {
    public final int caseIndex;
    public final ChildParentDao owner;
    public final ApiParentInfo2 scope;

    /**
     * The case index is the last constructor argument even though it is the first field.
     */
    public SwitchAction(ChildParentDao owner, ApiParentInfo2 scope, int i) {
        this.caseIndex = i;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        ChildParentDao owner;
        ApiParentInfo2 scope;

        switch (this.caseIndex) {
            case 0:
                scope = this.scope;
                owner = this.owner;
                SupportDatabase db = (SupportDatabase) obj;
                // getClass() rejects a null database with NullPointerException before any inserter
                // is reached.
                db.getClass();
                return owner.crossRefInserter.f(db, scope);
            default:
                scope = this.scope;
                owner = this.owner;
                SupportDatabase db2 = (SupportDatabase) obj;
                db2.getClass();
                owner.childLinkInserter.e(db2, scope);
                return Unit.INSTANCE;
        }
    }
}
