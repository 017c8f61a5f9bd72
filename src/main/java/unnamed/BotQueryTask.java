/*
 * Runs one of several fixed lookups or deletions keyed by a single integer, chosen by a kind code
 * fixed at construction. Most kinds cast the invoke argument to SupportDatabase, prepare one SQL
 * statement, bind the integer, step it and close it in a finally block; the last kinds instead
 * cast the argument to ImageRequest or ignore it. Deletions return the shared Unit instance,
 * single-row reads return an object or null, one kind returns a list and one returns a boolean.
 * Instances hold no other state, so one can be invoked repeatedly.
 */
package unnamed;

import coil3.request.ImageRequest;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class BotQueryTask implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 10 fall to the default branch, which
     * behaves like kind 11.
     */
    public final int kind;
    /**
     * Bound as the sole query parameter in the database kinds, passed to Queries.forId in the
     * image kinds, and returned as-is by kind 10.
     */
    public final int botId;

    /**
     * Arguments arrive as (botId, kind), the reverse of the field order, so callers must pass the
     * id first.
     */
    public BotQueryTask(int botId, int kind) {
        this.kind = kind;
        this.botId = botId;
    }

    /**
     * The declared type of input depends on kind: SupportDatabase for 0 to 9, ImageRequest for 11
     * and above, unused for 10; a mismatched argument fails with ClassCastException.
     */
    @Override
    public Object invoke(Object input) {
        int k = this.kind;
        // Returned by the deletion kinds 0, 1 and 8, which produce no data.
        kotlin.Unit U = Unit2.INSTANCE;
        int botId = this.botId;

        // Each kind runs one fixed query, bound to botId
        switch (k) {
            case 0: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    // Removes every BotRequest row for this bot; no rows matching is not an error.
                    SqlStatement stmt = db.prepare("DELETE FROM BotRequest WHERE bot = ?");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        // A single step runs the DELETE; its result is ignored because no row
                        // comes back.
                        stmt.step();
                    } finally {
                        // The finally block releases the statement even if binding or stepping
                        // throws.
                        stmt.close();
                    }
                }
                return U;
            }
            case 1: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    SqlStatement stmt = db.prepare("DELETE FROM BotChat WHERE bot = ?");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                }
                return U;
            }
            case 2: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    SqlStatement stmt = db.prepare("SELECT lastQuestion FROM BotChat WHERE bot = ?");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        // Yields null both when no BotChat row exists and when lastQuestion is
                        // NULL; the long is narrowed to int, so e.g. 4294967297 becomes 1.
                        return stmt.step() && !stmt.isNull(0) ? Integer.valueOf((int) stmt.getLong(0)) : null;
                    } finally {
                        stmt.close();
                    }
                }
            }
            case 3: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    SqlStatement stmt = db.prepare("SELECT * FROM BotChat WHERE bot = ?");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        // Column indices are resolved by name before stepping, so the mapping
                        // below does not depend on the table's column order under SELECT *.
                        int botCol = CursorUtil.getColumnIndexOrThrow(stmt, "bot");
                        int hiddenCol = CursorUtil.getColumnIndexOrThrow(stmt, "hidden");
                        int lastQuestionCol = CursorUtil.getColumnIndexOrThrow(stmt, "lastQuestion");
                        // The BotChat is built inside try, so all reads finish before finally
                        // closes the statement; hidden is stored as an integer and any nonzero
                        // value becomes true.
                        return stmt.step()
                                ? new BotChat((int)(stmt.getLong(botCol)), (int)(stmt.getLong(lastQuestionCol)), (int) stmt.getLong(hiddenCol) != 0)
                                : null;
                    } finally {
                        stmt.close();
                    }
                }
            }
            case 4: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    SqlStatement stmt = db.prepare("SELECT * FROM BotChat WHERE bot = ?");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        int botCol = CursorUtil.getColumnIndexOrThrow(stmt, "bot");
                        int hiddenCol = CursorUtil.getColumnIndexOrThrow(stmt, "hidden");
                        int lastQuestionCol = CursorUtil.getColumnIndexOrThrow(stmt, "lastQuestion");
                        // Same query and mapping as kind 3; null when the bot has no BotChat row.
                        return stmt.step()
                                ? new BotChat((int)(stmt.getLong(botCol)), (int)(stmt.getLong(lastQuestionCol)), (int) stmt.getLong(hiddenCol) != 0)
                                : null;
                    } finally {
                        stmt.close();
                    }
                }
            }
            case 5: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    // Picks the newest non-response message by taking the highest id, so ordering
                    // follows insertion id, not the date column.
                    SqlStatement stmt = db.prepare("SELECT * FROM BotMessage WHERE bot = ? AND NOT isResponse ORDER BY id DESC LIMIT 1");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        int idCol = CursorUtil.getColumnIndexOrThrow(stmt, "id");
                        int botCol = CursorUtil.getColumnIndexOrThrow(stmt, "bot");
                        int textCol = CursorUtil.getColumnIndexOrThrow(stmt, "text");
                        int dateCol = CursorUtil.getColumnIndexOrThrow(stmt, "date");
                        int readCol = CursorUtil.getColumnIndexOrThrow(stmt, "read");
                        int isResponseCol = CursorUtil.getColumnIndexOrThrow(stmt, "isResponse");
                        // Only the first row is read; LIMIT 1 already guarantees at most one, and
                        // null means the bot has no such message.
                        return stmt.step()
                                ? new BotMessage2(stmt.getLong(idCol), (int)(stmt.getLong(botCol)), stmt.getText(textCol),
                                        stmt.getLong(dateCol), (int) stmt.getLong(readCol) != 0, (int) stmt.getLong(isResponseCol) != 0)
                                : null;
                    } finally {
                        stmt.close();
                    }
                }
            }
            case 6: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    // Fetches at most 256 messages, newest id first, so a bot with 300 messages
                    // yields ids from the latest down to the 256th latest.
                    SqlStatement stmt = db.prepare("SELECT * FROM BotMessage WHERE bot = ? ORDER BY id DESC LIMIT 256");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        int idCol = CursorUtil.getColumnIndexOrThrow(stmt, "id");
                        int botCol = CursorUtil.getColumnIndexOrThrow(stmt, "bot");
                        int textCol = CursorUtil.getColumnIndexOrThrow(stmt, "text");
                        int dateCol = CursorUtil.getColumnIndexOrThrow(stmt, "date");
                        int readCol = CursorUtil.getColumnIndexOrThrow(stmt, "read");
                        int isResponseCol = CursorUtil.getColumnIndexOrThrow(stmt, "isResponse");
                        ArrayList messages = new ArrayList();
                        // Each step advances one row until the result is exhausted; with no
                        // matching rows the loop never runs and an empty list is returned.
                        while (stmt.step()) {
                            messages.add(new BotMessage2(stmt.getLong(idCol), (int)(stmt.getLong(botCol)),
                                    stmt.getText(textCol), stmt.getLong(dateCol),
                                    (int) stmt.getLong(readCol) != 0, (int) stmt.getLong(isResponseCol) != 0));
                        }
                        return messages;
                    } finally {
                        stmt.close();
                    }
                }
            }
            case 7: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    // Like kind 5 but without the isResponse filter, so the newest message of
                    // either direction is returned.
                    SqlStatement stmt = db.prepare("SELECT * FROM BotMessage WHERE bot = ? ORDER BY id DESC LIMIT 1");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        int idCol = CursorUtil.getColumnIndexOrThrow(stmt, "id");
                        int botCol = CursorUtil.getColumnIndexOrThrow(stmt, "bot");
                        int textCol = CursorUtil.getColumnIndexOrThrow(stmt, "text");
                        int dateCol = CursorUtil.getColumnIndexOrThrow(stmt, "date");
                        int readCol = CursorUtil.getColumnIndexOrThrow(stmt, "read");
                        int isResponseCol = CursorUtil.getColumnIndexOrThrow(stmt, "isResponse");
                        return stmt.step()
                                ? new BotMessage2(stmt.getLong(idCol), (int)(stmt.getLong(botCol)), stmt.getText(textCol),
                                        stmt.getLong(dateCol), (int) stmt.getLong(readCol) != 0, (int) stmt.getLong(isResponseCol) != 0)
                                : null;
                    } finally {
                        stmt.close();
                    }
                }
            }
            case 8: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    // Deletes all messages for this bot.
                    SqlStatement stmt = db.prepare("DELETE FROM BotMessage WHERE bot = ?");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                }
                return U;
            }
            case 9: {
                SupportDatabase db = (SupportDatabase) input;
                {
                    // The bound integer is compared against a year range, inclusive at both ends,
                    // over rows flagged inActiveSet; COUNT(*) > 0 always yields one row holding 0
                    // or 1.
                    SqlStatement stmt = db.prepare("SELECT COUNT(*) > 0 FROM Classroom WHERE inActiveSet AND yearMin <= ? AND ? <= yearMax");
                    long bot = botId;
                    try {
                        stmt.bindLong(1, bot);
                        // The same value fills both placeholders; for example 3 matches a row with
                        // yearMin 2 and yearMax 5.
                        stmt.bindLong(2, bot);
                        // Returns a boxed Boolean; step() being false, which the aggregate should
                        // not produce, is treated as false.
                        return stmt.step() && (int) stmt.getLong(0) != 0;
                    } finally {
                        stmt.close();
                    }
                }
            }
            case 10: {
                // Returns the stored integer boxed as Integer without touching input.
                return botId;
            }
            case 11: {
                // The context comes from the ImageRequest argument, and the result of
                // Queries.forId for that context and id is passed on to PhoneIcons.of.
                return PhoneIcons.of(Queries.forId(((ImageRequest) input).getContext(), botId));
            }
            // Any kind not matched above, including negative values and 12 or more, runs the same
            // code as kind 11.
            default: {
                return PhoneIcons.of(Queries.forId(((ImageRequest) input).getContext(), botId));
            }
        }
    }
}
