/*
 * When run against a SupportDatabase, marks one Message row as read with a new state and returns
 * the changed-row count from LogUtils.countChanges.
 */
package unnamed;

import java.time.OffsetDateTime;
import kotlin.jvm.functions.Function1;

public final class MessageReadUpdate implements Function1 {
    public final OffsetDateTime time;
    public final int state;
    public final long messageId;

    public MessageReadUpdate(OffsetDateTime offsetDateTime, int state, long messageId) {
        this.time = offsetDateTime;
        this.state = state;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            OffsetDateTime offsetDateTime = this.time;
            int i = this.state;
            long j = this.messageId;
            SupportDatabase db = (SupportDatabase) p0;
            db.getClass();
            // The state < ? guard keeps the state from moving backwards: with new state 3, a row
            // at state 2 is updated and a row at 3 or 5 is left unchanged.
            final SqlStatement _stmt = db.prepare("UPDATE Message SET readDate = ? , state = ? WHERE id = ? AND state < ?");
            try {
                offsetDateTime.getClass();
                // Stored as milliseconds built from whole epoch seconds, so any fraction is
                // dropped: 10.750 s after the epoch becomes 10000.
                _stmt.bindLong(1, offsetDateTime.toEpochSecond() * 1000L);
                long stateValue = i;
                _stmt.bindLong(2, stateValue);
                _stmt.bindLong(3, j);
                _stmt.bindLong(4, stateValue);
                _stmt.step();
                return LogUtils.countChanges(db);
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves with its own type after the statement has been
            // closed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
