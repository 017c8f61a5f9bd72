/*
 * Function object that writes a handler record through a DAO adapter on the database passed in;
 * kind picks insert or update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingObserver implements Function1 {

    public final int kind;
    public final ClassroomMemberDao owner;
    public final TypeKey handler;

    public DelegatingObserver(ClassroomMemberDao owner, TypeKey handler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        ClassroomMemberDao dao = this.owner;
        SupportDatabase db = (SupportDatabase) arg;
        if (kind == 0) {
            // getClass serves as a null check, so a null database throws NullPointerException
            // before any adapter call.
            db.getClass();
            // Kind 0 inserts and returns Unit; any other kind returns whatever the update adapter
            // returns.
            dao.memberInsertAdapter.insert(db, this.handler);
            return Unit.INSTANCE;
        } else {
            db.getClass();
            return dao.classroomUpdateAdapter.update(db, this.handler);
        }
    }
}
