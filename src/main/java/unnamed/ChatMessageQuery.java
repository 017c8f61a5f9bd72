/*
 * Runs one of ten fixed SQL operations on the chat and server-bot tables when invoked with a
 * Database connection, chosen by queryType. Each operation prepares its statement, binds firstArg
 * to parameter 1 and secondArg to parameter 2 (kind 1 also binds firstArg to parameter 3), steps
 * it and closes it before returning. The two count queries split one chat's messages at an id,
 * above it versus at or below it. The update kinds each write one column of ChatMeta,
 * ServerBotMessage, ServerBotChat or SurveyQuestion, and kind 9 turns at most one ServerBotMessage
 * row into an object. Kinds 0, 1 and 2 return an Integer, kind 9 a message or null, kind 4 throws,
 * and the rest return VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class ChatMessageQuery implements Function1 {
    /**
     * Picks the operation in invoke. Any value not matched by a case, negative values and values
     * above 9 included, falls to the survey update.
     */
    public final int queryType;
    /**
     * Bound to parameter 1: the chat id for kinds 0, 2 and 9, the new column value for the update
     * kinds, and the survey id for the default.
     */
    public final long firstArg;
    /**
     * Bound to parameter 2: the id threshold for kinds 0, 2 and 9, the row id for the update
     * kinds, and the question id for the default.
     */
    public final long secondArg;

    /**
     * The parameters come in the order firstArg, queryType, secondArg, not in field order, so
     * callers pass the kind in the middle.
     */
    public ChatMessageQuery(long firstArg, int queryType, long secondArg) {
        this.queryType = queryType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                Database connection = (Database) obj;
                SqlStatement statement = connection.prepare("SELECT COUNT(*) FROM VisibleMessage WHERE chat = ? AND state < 2 AND NOT isSelf AND id > ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    // COUNT(*) yields one row, so the 0 fallback is reached only if step finds
                    // none, and the long count is narrowed to int. Example: firstArg 7 and
                    // secondArg 100 count chat 7's rows with state below 2, isSelf false and id
                    // above 100.
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                Database connection = (Database) obj;
                // The third placeholder repeats the new value, so a row that already holds it is
                // not matched. Writing 50 over a stored 50 changes nothing and gives 0, while
                // writing 60 over 50 for a matching id is counted.
                SqlStatement statement = connection.prepare("UPDATE ChatMeta SET lastReadMessageId = ? WHERE id = ? AND lastReadMessageId != ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.bindLong(3, this.firstArg);
                    statement.step();
                    // The count is read from the same connection right after this step and before
                    // the statement is closed, and the int is boxed to an Integer on return.
                    int changes = LogUtils.countChanges(connection);
                    statement.close();
                    return changes;
                } catch (Throwable t) {
                    statement.close();
                    throw t;
                }
            }
            case 2: {
                Database connection = (Database) obj;
                // This is the complement of kind 0 for the same chat and threshold: together the
                // two counts cover every row with a non-null id that meets the other three
                // conditions.
                SqlStatement statement = connection.prepare("SELECT COUNT(*) FROM VisibleMessage WHERE chat = ? AND state < 2 AND NOT isSelf AND id <= ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 3: {
                Database connection = (Database) obj;
                SqlStatement statement = connection.prepare("UPDATE ChatMeta SET lastFetchedId = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.step();
                    statement.close();
                    return VoidResult.INSTANCE;
                } catch (Throwable t) {
                    statement.close();
                    throw t;
                }
            }
            case 4:
                // Kind 4 stands in ChatMessageQuerySetAside, out of the build: nothing creates it.
                throw new IllegalStateException("ChatMessageQuery kind " + this.queryType);
            case 5: {
                Database connection = (Database) obj;
                SqlStatement statement = connection.prepare("UPDATE ChatMeta SET lastMessagesUpdate = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.step();
                    statement.close();
                    return VoidResult.INSTANCE;
                } catch (Throwable t) {
                    statement.close();
                    throw t;
                }
            }
            case 6: {
                Database connection = (Database) obj;
                SqlStatement statement = connection.prepare("UPDATE ServerBotMessage SET dateRead = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.step();
                    statement.close();
                    return VoidResult.INSTANCE;
                } catch (Throwable t) {
                    statement.close();
                    throw t;
                }
            }
            case 7: {
                Database connection = (Database) obj;
                SqlStatement statement = connection.prepare("UPDATE ServerBotMessage SET delayOrNotBeforeDate = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.step();
                    statement.close();
                    return VoidResult.INSTANCE;
                } catch (Throwable t) {
                    statement.close();
                    throw t;
                }
            }
            case 8: {
                Database connection = (Database) obj;
                // MAX stops lastAckMessageId from moving backward. With a stored 40, passing 35
                // leaves 40, and passing 45 writes 45.
                SqlStatement statement = connection.prepare("UPDATE ServerBotChat SET lastAckMessageId = MAX(lastAckMessageId, ?) WHERE id = ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.step();
                    statement.close();
                    return VoidResult.INSTANCE;
                } catch (Throwable t) {
                    statement.close();
                    throw t;
                }
            }
            case 9: {
                Database connection = (Database) obj;
                SqlStatement statement = connection.prepare("SELECT * FROM ServerBotMessage WHERE chatId = ? AND id > ? LIMIT 1");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    // Column positions are looked up by name on the prepared statement before
                    // stepping, so decoding the row does not depend on the table's column order.
                    int idIndex = StatementColumns.indexOf(statement, "id");
                    int chatIdIndex = StatementColumns.indexOf(statement, "chatId");
                    int senderIndex = StatementColumns.indexOf(statement, "sender");
                    int textIndex = StatementColumns.indexOf(statement, "text");
                    int eventIndex = StatementColumns.indexOf(statement, "event");
                    int dateReadIndex = StatementColumns.indexOf(statement, "dateRead");
                    int delayIndex = StatementColumns.indexOf(statement, "delayOrNotBeforeDate");
                    int userReplyIndex = StatementColumns.indexOf(statement, "userReply");
                    int choicesIndex = StatementColumns.indexOf(statement, "choices");
                    int allowUserInputIndex = StatementColumns.indexOf(statement, "allowUserInput");
                    ServerBotMessage serverBotMessage = null;
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long chatId = statement.getLong(chatIdIndex);
                        // sender is stored as a blob and turned into a Uuid. A NULL column or a
                        // null result from UuidUtils.toUuid ends in IllegalStateException, and no
                        // message is built.
                        byte[] blob = statement.isNull(senderIndex) ? null : statement.getBlob(senderIndex);
                        Uuid sender = blob != null ? UuidUtils.toUuid(blob) : null;
                        if (sender == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                        String event = statement.isNull(eventIndex) ? null : statement.getText(eventIndex);
                        // text, event, userReply and choices may be null. dateRead and
                        // delayOrNotBeforeDate are read as longs, and allowUserInput is true for
                        // any value that is non-zero after narrowing to int.
                        serverBotMessage = new ServerBotMessage(id, chatId, sender, text, event, statement.getLong(dateReadIndex), statement.getLong(delayIndex), statement.isNull(userReplyIndex) ? null : statement.getText(userReplyIndex), statement.isNull(choicesIndex) ? null : statement.getText(choicesIndex), ((int) statement.getLong(allowUserInputIndex)) != 0);
                    }
                    // Stays null when no row has chatId equal to firstArg and an id above
                    // secondArg.
                    return serverBotMessage;
                } finally {
                    statement.close();
                }
            }
            default: {
                Database connection = (Database) obj;
                // Reached by every queryType that no case above matches.
                SqlStatement statement = connection.prepare("UPDATE SurveyQuestion SET shown = 1 WHERE surveyId=? AND id = ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.step();
                    statement.close();
                    return VoidResult.INSTANCE;
                } catch (Throwable t) {
                    statement.close();
                    throw t;
                }
            }
        }
    }
}
