/*
 * Writes parameters of the controller's current room into a ContentValuesWriter. Kind selects the
 * variant: only kind 1 adds a fixed reason, while kinds 0, 2 and any other value write just
 * room_id.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomParamsFiller implements Function1 {
    public final int kind;
    public final VoipSessionController controller;

    public RoomParamsFiller(VoipSessionController voipSessionController, int i) {
        this.kind = i;
        this.controller = voipSessionController;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The room id is read at each call, so the values reflect the session at that moment, not
        // at construction.
        RoomSession session = this.controller;
        ContentValuesWriter contentValuesWriter = (ContentValuesWriter) obj;
        switch (i) {
            case 0:
                contentValuesWriter.getClass();
                Uuid roomId = session.getRoomId();
                // A missing room id is passed to putValue as null rather than skipped.
                contentValuesWriter.putValue("room_id", roomId != null ? roomId : null);
                return unit;
            case 1:
                contentValuesWriter.getClass();
                Uuid roomId2 = session.getRoomId();
                contentValuesWriter.putValue("room_id", roomId2 != null ? roomId2 : null);
                // Only this kind adds a reason, and it is always the constant "user request".
                contentValuesWriter.putString("reason", "user request");
                return unit;
            case 2:
                contentValuesWriter.getClass();
                Uuid roomId3 = session.getRoomId();
                contentValuesWriter.putValue("room_id", roomId3 != null ? roomId3 : null);
                return unit;
            default:
                contentValuesWriter.getClass();
                Uuid roomId4 = session.getRoomId();
                contentValuesWriter.putValue("room_id", roomId4 != null ? roomId4 : null);
                return unit;
        }
    }
}
