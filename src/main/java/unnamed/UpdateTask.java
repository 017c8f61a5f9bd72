/*
 * Runs one parameterized SQL UPDATE on the SupportDatabase passed to invoke, chosen by opcode.
 * Opcode 0 updates a PendingAttachment row's file size and checksum, and opcode 1 updates a
 * SurveyQuestion answer. The statement is closed whatever happens, and any failure is rethrown as
 * the original Throwable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.nio.channels.FileChannel;
import kotlin.Unit;

public final class UpdateTask implements Function1 {
    public final int opcode;
    /**
     * Text value of the update: the checksum for opcode 0 and the answer for opcode 1.
     */
    public final Object token;
    public final long offset;
    public final long length;

    /**
     * Fixes opcode 0; id is stored in offset, checksum in length and body in token.
     */
    public UpdateTask(long id, long checksum, String body) {
        this.opcode = 0;
        this.offset = id;
        this.token = body;
        this.length = checksum;
    }

    /**
     * The opcode comes from the second parameter, so a value other than 0 or 1 fails only when
     * invoke runs.
     */
    public UpdateTask(long answer, int questionId, long body, Object argument) {
        this.opcode = questionId;
        this.token = argument;
        this.offset = answer;
        this.length = body;
    }

    @Override
    public final Object invoke(Object sqlConnection) {
        try {
            int i = this.opcode;
            long length = this.length;
            long offset = this.offset;
            kotlin.Unit unit = Unit.INSTANCE;
            SupportDatabase db;
            Statement stmt;
            switch (i) {
                case 0:
                    String token = (String) this.token;
                    db = (SupportDatabase) sqlConnection;
                    stmt = db.prepare("UPDATE PendingAttachment SET fileSize = ?, fileChecksum = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, offset);
                        // A null token binds SQL NULL to the second placeholder instead of text.
                        if (token == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindText(2, token);
                        }
                        stmt.bindLong(3, length);
                        stmt.step();
                    } finally {
                        // Closing in finally releases the statement even if a bind or step throws.
                        stmt.close();
                    }
                    return unit;
                case 1:
                    String answer = (String) this.token;
                    db = (SupportDatabase) sqlConnection;
                    stmt = db.prepare("UPDATE SurveyQuestion SET answer = ? WHERE surveyId=? AND id = ?");
                    try {
                        stmt.bindText(1, answer);
                        stmt.bindLong(2, offset);
                        stmt.bindLong(3, length);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                default:
                    // The channel copy (opcode 2 and up) stands in UpdateTaskSetAside, out of the build.
                    throw new IllegalStateException("UpdateTask kind " + i);
            }
        } catch (Throwable thrown) {
            // The IllegalStateException from the default branch also passes through here and comes
            // out unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Function1.invoke can declare no checked exceptions; the cast to T is erased, so the
        // original Throwable propagates unwrapped, and the RuntimeException return type lets
        // callers write throw even though nothing is ever returned.
        throw (T) thrown;
    }
}
