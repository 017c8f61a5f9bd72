/*
 * Acts as a Kotlin one-argument function that fills a ContentValuesWriter with the fields of a
 * room event. The room id always comes from the held PeerConnectionHolder, and kind decides which
 * extra field, if any, is added.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomEventBuilder implements Function1 {

    public final int kind;
    public final PeerConnectionHolder room;

    public RoomEventBuilder(PeerConnectionHolder holder, int kind) {
        this.kind = kind;
        this.room = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 write only the room id, and kind 1 adds reason "refused". Any other kind,
        // such as 3 or -1, falls to default and adds restart set to true.
        switch (kind) {
            case 0:
                ContentValuesWriter contentValuesWriter = (ContentValuesWriter) obj;
                // The getClass call acts as a null check on the writer before any field is
                // written.
                contentValuesWriter.getClass();
                contentValuesWriter.put("room", room.roomId);
                return Unit.INSTANCE;
            case 1:
                ContentValuesWriter contentValuesWriter1 = (ContentValuesWriter) obj;
                contentValuesWriter1.getClass();
                contentValuesWriter1.put("room", room.roomId);
                contentValuesWriter1.putString("reason", "refused");
                return Unit.INSTANCE;
            case 2:
                ContentValuesWriter contentValuesWriter2 = (ContentValuesWriter) obj;
                contentValuesWriter2.getClass();
                contentValuesWriter2.put("room", room.roomId);
                return Unit.INSTANCE;
            default:
                ContentValuesWriter contentValuesWriter3 = (ContentValuesWriter) obj;
                contentValuesWriter3.getClass();
                contentValuesWriter3.put("room", room.roomId);
                contentValuesWriter3.putBoolean("restart", Boolean.valueOf(true));
                return Unit.INSTANCE;
        }
    }
}
