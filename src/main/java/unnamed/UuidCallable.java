package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

/**
 * Writes a route's arguments for Group2.navigate (kind 0: the classroom uuid, as the classroom
 * invite route, ClassroomRoutes.INVITE_ROUTE, takes it; SessionCloseAction's add-classmate
 * button; kind 1: the contact uuid, as the contact details route, ContactRoutes.CONTACT_DETAILS,
 * takes it; ClassroomLambda kind 3, a classmate's tile).
 */
public final class UuidCallable implements Function1<InsertBuilder, Unit> {
    public final int kind;
    public final Uuid uuid;

    public UuidCallable(int kind, Uuid uuid) {
        this.kind = kind;
        this.uuid = uuid;
    }

    @Override
    public Unit invoke(InsertBuilder arguments) {
        if (kind == 1) {
            arguments.put(ContactKeys.CONTACT_UUID_KEY, uuid);
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            throw new IllegalStateException("UuidCallable kind " + kind);
        }
        arguments.put(ClassroomKeys.CLASSROOM_UUID_KEY, uuid);
        return Unit.INSTANCE;
    }
}
