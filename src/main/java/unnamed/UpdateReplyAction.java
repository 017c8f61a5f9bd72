/*
 * Writes one quiz result: invoked with a SupportDatabase, it prepares an UPDATE on the Quiz table
 * and binds the seven captured values. It then executes the update for the row whose uuid matches.
 * Nullable values bind SQL NULL instead of text or a blob. The statement is closed on both the
 * success path and the failure path.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UpdateReplyAction implements Function1 {
    public final int correctAnswerCount;
    public final long completionDate;
    public final Uuid uuid;
    public final QuizMedal medal;
    public final String prizeValue;
    public final PrizeType prizeType;
    public final boolean success;

    public UpdateReplyAction(boolean success, int correctAnswerCount, long completionDate, PrizeType prizeType, String prizeValue, QuizMedal medal, Uuid uuid) {
        this.success = success;
        this.correctAnswerCount = correctAnswerCount;
        this.completionDate = completionDate;
        this.prizeType = prizeType;
        this.prizeValue = prizeValue;
        this.medal = medal;
        this.uuid = uuid;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object prizeTypeCode;
        boolean succeeded = this.success;
        int i = this.correctAnswerCount;
        long j = this.completionDate;
        SupportDatabase db = (SupportDatabase) obj;
        // Placeholders 1 to 6 are the new column values and 7 is the row key, so the bind indexes
        // below must follow this order.
        SqlStatement statement = db.prepare("UPDATE Quiz SET success = ?, countOfCorrectAnswers = ?, completionDate = ?, prizeType = ?, prizeValue = ?, medal = ? WHERE uuid = ?");
        try {
            // Stores the boolean as an integer: 1 for true, 0 for false.
            statement.bindLong(1, succeeded ? 1L : 0L);
            statement.bindLong(2, i);
            statement.bindLong(3, j);
            PrizeType value = this.prizeType;
            String medalCode = null;
            // A null prize type and a prize type whose key is null both end up as NULL in column
            // 4.
            if (value != null) {
                prizeTypeCode = value.key;
            } else {
                prizeTypeCode = null;
            }
            if (prizeTypeCode == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, (String) prizeTypeCode);
            }
            String prizeValueText = this.prizeValue;
            if (prizeValueText == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, prizeValueText);
            }
            QuizMedal value2 = this.medal;
            // As with the prize type, a missing medal and a medal with a null value both bind NULL
            // in column 6.
            if (value2 != null) {
                medalCode = value2.value;
            }
            if (medalCode == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, medalCode);
            }
            Uuid uuid = this.uuid;
            // The UUID key is stored as 16 bytes: the first long at offset 0, the second at offset 8.
            byte[] uuidBytes = uuid != null ? new byte[16] : null;
            if (uuidBytes != null) {
                ByteBufferUtils.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                ByteBufferUtils.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
            }
            // A null uuid binds NULL as the key; because = never matches NULL in SQL, the update
            // then changes no row.
            if (uuidBytes == null) {
                statement.bindNull(7);
            } else {
                statement.bindBlob(7, uuidBytes);
            }
            // step executes the update, and the statement is closed before Unit is returned.
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }
}
