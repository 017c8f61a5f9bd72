/*
 * Runs one of several SQLite reads against the database that is passed in as the callback's
 * argument, and binds the stored long to the single placeholder in each query. Kinds 2, 3, 8 and
 * 10 read, in turn, the latest message of a chat, a list of child rows, a bot message's read date
 * and a bot chat's started flag. Kinds 0, 1, 4, 5, 6, 7 and 9 throw, and every other kind counts
 * unread bot messages. Each branch prepares a statement, steps it, converts the columns to Java
 * values and closes the statement in a finally block, so the statement is released even when the
 * mapping throws.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@code kind};
 * several kinds run database queries bound to {@code argument}.
 */
public final class QueryTask implements Function1 {

		/**
		 * Selects the branch in invoke; any value not listed in a case falls through to the
		 * default count query.
		 */
		public final int kind;
    /**
     * The only bound parameter: the chat id in kind 2, the lower bound on joinDate in kind 3, the
     * row id in kinds 8 and 10, and the date bound in the default count.
     */
    public final long argument;

		/**
		 * The constructor takes the argument first and the kind second, which is the reverse of
		 * the field order.
		 */
		public QueryTask(long argument, int kind) {
			this.kind = kind;
			this.argument = argument;
		}

		/**
		 * The parameter is cast to SupportDatabase in every querying branch, so it must be a
		 * database and not a continuation. The result is a ChatMessage, a List, a Long, a Boolean
		 * or a boxed Integer, and it is null where a single-row query finds no row.
		 */
		@Override
		public final Object invoke(Object continuation) {
			Object r;
			try {
				r = switch (kind) {
					case 2 -> {
						var database = (SupportDatabase) continuation;
						// Sorting by sentDate and then id, both descending, with LIMIT 1 returns
						// the newest message; when two messages share a sentDate, the one with the
						// higher id wins.
						var __sql = "SELECT * FROM VisibleMessage WHERE chat = ? ORDER BY sentDate DESC, id DESC LIMIT 1";
						var _statement = database.prepare(__sql);
						try {
							_statement.bindLong(1, this.argument);
							// Column positions are looked up by name once, before stepping,
							// because SELECT * does not fix their order.
							final var _cursorIndexOfId = StatementColumns.indexOf(_statement, "id");
							final var _cursorIndexOfSender = StatementColumns.indexOf(_statement, "sender");
							final var _cursorIndexOfSenderName = StatementColumns.indexOf(_statement, "senderName");
							final var _cursorIndexOfText = StatementColumns.indexOf(_statement, "text");
							final var _cursorIndexOfEvent = StatementColumns.indexOf(_statement, "event");
							final var _cursorIndexOfReplyTo = StatementColumns.indexOf(_statement, "replyTo");
							final var _cursorIndexOfSentDate = StatementColumns.indexOf(_statement, "sentDate");
							final var _cursorIndexOfUpdateDate = StatementColumns.indexOf(_statement, "updateDate");
							final var _cursorIndexOfReadDate = StatementColumns.indexOf(_statement, "readDate");
							final var _cursorIndexOfChat = StatementColumns.indexOf(_statement, "chat");
							final var _cursorIndexOfState = StatementColumns.indexOf(_statement, "state");
							final var _cursorIndexOfReported = StatementColumns.indexOf(_statement, "reported");
							final var _cursorIndexOfDeleted = StatementColumns.indexOf(_statement, "deleted");
							final var _cursorIndexOfDeleteReason = StatementColumns.indexOf(_statement, "deleteReason");
							final var _cursorIndexOfIsSelf = StatementColumns.indexOf(_statement, "isSelf");
							final var _cursorIndexOfIsScheduledForDeletion = StatementColumns.indexOf(_statement, "isScheduledForDeletion");
							final ChatMessage _result;
							// When no row matches the chat, the result is null rather than an
							// exception.
							if (_statement.step()) {
								final long _tmpId;
								_tmpId = _statement.getLong(_cursorIndexOfId);
								final Uuid _tmpSender;
								final byte[] _tmp;
								// A NULL sender blob gives a null Uuid; otherwise the bytes are
								// converted by UuidUtils.fromBytes.
								if (_statement.isNull(_cursorIndexOfSender)) {
									_tmp = null;
								} else {
									_tmp = _statement.getBlob(_cursorIndexOfSender);
								}
								if (_tmp != null) {
									_tmpSender = UuidUtils.fromBytes(_tmp);
								} else {
									_tmpSender = null;
								}
								final String _tmpSenderName;
								if (_statement.isNull(_cursorIndexOfSenderName)) {
									_tmpSenderName = null;
								} else {
									_tmpSenderName = _statement.getText(_cursorIndexOfSenderName);
								}
								final String _tmpText;
								if (_statement.isNull(_cursorIndexOfText)) {
									_tmpText = null;
								} else {
									_tmpText = _statement.getText(_cursorIndexOfText);
								}
								final String _tmpEvent;
								if (_statement.isNull(_cursorIndexOfEvent)) {
									_tmpEvent = null;
								} else {
									_tmpEvent = _statement.getText(_cursorIndexOfEvent);
								}
								final Long _tmpReplyTo;
								if (_statement.isNull(_cursorIndexOfReplyTo)) {
									_tmpReplyTo = null;
								} else {
									_tmpReplyTo = _statement.getLong(_cursorIndexOfReplyTo);
								}
								final long _tmpSentDate;
								_tmpSentDate = _statement.getLong(_cursorIndexOfSentDate);
								final Long _tmpUpdateDate;
								if (_statement.isNull(_cursorIndexOfUpdateDate)) {
									_tmpUpdateDate = null;
								} else {
									_tmpUpdateDate = _statement.getLong(_cursorIndexOfUpdateDate);
								}
								final Long _tmpReadDate;
								if (_statement.isNull(_cursorIndexOfReadDate)) {
									_tmpReadDate = null;
								} else {
									_tmpReadDate = _statement.getLong(_cursorIndexOfReadDate);
								}
								final Long _tmpChat;
								if (_statement.isNull(_cursorIndexOfChat)) {
									_tmpChat = null;
								} else {
									_tmpChat = _statement.getLong(_cursorIndexOfChat);
								}
								final int _tmpState;
								// The state and the boolean flags are stored as integers; each
								// flag is true for any nonzero value, so 2 reads as true and 0 as
								// false.
								_tmpState = (int) (_statement.getLong(_cursorIndexOfState));
								final boolean _tmpReported;
								final int _tmp_1;
								_tmp_1 = (int) (_statement.getLong(_cursorIndexOfReported));
								_tmpReported = _tmp_1 != 0;
								final boolean _tmpDeleted;
								final int _tmp_2;
								_tmp_2 = (int) (_statement.getLong(_cursorIndexOfDeleted));
								_tmpDeleted = _tmp_2 != 0;
								final String _tmpDeleteReason;
								if (_statement.isNull(_cursorIndexOfDeleteReason)) {
									_tmpDeleteReason = null;
								} else {
									_tmpDeleteReason = _statement.getText(_cursorIndexOfDeleteReason);
								}
								final boolean _tmpIsSelf;
								final int _tmp_3;
								_tmp_3 = (int) (_statement.getLong(_cursorIndexOfIsSelf));
								_tmpIsSelf = _tmp_3 != 0;
								final boolean _tmpIsScheduledForDeletion;
								final int _tmp_4;
								_tmp_4 = (int) (_statement.getLong(_cursorIndexOfIsScheduledForDeletion));
								_tmpIsScheduledForDeletion = _tmp_4 != 0;
								// The constructor arguments follow the same order in which the
								// columns were read.
								_result = new ChatMessage(_tmpId, _tmpSender, _tmpSenderName, _tmpText, _tmpEvent, _tmpReplyTo, _tmpSentDate, _tmpUpdateDate, _tmpReadDate, _tmpChat, _tmpState, _tmpReported, _tmpDeleted, _tmpDeleteReason, _tmpIsSelf, _tmpIsScheduledForDeletion);
							} else {
								_result = null;
							}
							yield _result;
						} finally {
							_statement.close();
						}
					}
					case 3 -> {
						var database = (SupportDatabase) continuation;
						final String _sql;
						// Keeps rows only where isSelf and isAdmin are set, the child is main or
						// validated, and joinDate is later than the argument; the newest birthDate
						// comes first.
						_sql = "SELECT Child.*, isMain, isAdmin, relation FROM Child \n" +
								"JOIN ChildParent ON Child.uuid == ChildParent.childId \n" +
								"WHERE isSelf AND isAdmin AND (isMain OR isValidated) AND joinDate > ? \n" +
								"ORDER BY birthDate DESC";
						var _statement = database.prepare(_sql);
						try {
							final var _argIndex = 1;
							_statement.bindLong(_argIndex, this.argument);
							int uuid_ = StatementColumns.indexOf(_statement, "uuid");
							int username = StatementColumns.indexOf(_statement, "username");
							int firstName = StatementColumns.indexOf(_statement, "firstName");
							int gender = StatementColumns.indexOf(_statement, "gender");
							int date_ = StatementColumns.indexOf(_statement, "birthDate");
							int join_ = StatementColumns.indexOf(_statement, "joinDate");
							int portfolioFN = StatementColumns.indexOf(_statement, "profile_firstName");
							int portfolioLN = StatementColumns.indexOf(_statement, "profile_lastName");
							int avatar = StatementColumns.indexOf(_statement, "profile_xavatar");
							int classroom = StatementColumns.indexOf(_statement, "profile_classroom");
							int validated = StatementColumns.indexOf(_statement, "isValidated");
							int coppa = StatementColumns.indexOf(_statement, "isCoppa");
							int userIdIndex = StatementColumns.indexOf(_statement, "userId");
							int main = StatementColumns.indexOf(_statement, "isMain");
							int admin = StatementColumns.indexOf(_statement, "isAdmin");
							int relationIndex = StatementColumns.indexOf(_statement, "relation");
							// Holds one entry per returned row; when no row matches, the result is
							// an empty list, never null.
							final List<ItemHolder> l = new ArrayList<>();
							while (_statement.step()) {
								final boolean isMain_ = (int) (_statement.getLong(main)) != 0;
								final boolean isAdmin = (int) (_statement.getLong(admin)) != 0;
								final String relationStr = _statement.isNull(relationIndex) ? null : _statement.getText(relationIndex);
								ParentRelation relation = null;
								// The relation text is matched against each ParentRelation key; a
								// NULL or unknown value leaves the relation null without failing
								// the row.
								if (relationStr != null) {
									for (var rel : ParentRelation.values()) {
										if (rel.key.equals(relationStr)) {
											relation = rel;
											break;
										}
									}
								}
								final boolean isValidated = (int) (_statement.getLong(validated)) != 0;
								final boolean isCoppa = (int) (_statement.getLong(coppa)) != 0;
								final String userId = _statement.getText(userIdIndex);
								final byte[] idBytes = _statement.isNull(uuid_) ? null : _statement.getBlob(uuid_);
								final Uuid id = idBytes != null ? UuidUtils.fromBytes(idBytes) : null;
								// A row without a uuid aborts the whole query with this exception;
								// the finally block still closes the statement.
								if (id == null) {
									throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
								} else {
									final String name_ = _statement.getText(username);
									final String firstName_ = _statement.getText(firstName);
									final String genderStr_ = _statement.isNull(gender) ? null : _statement.getText(gender);
									// "male" maps to Boy and "female" to Girl; any other text, or
									// NULL, gives a null gender.
									final Gender gender_ = Objects3.areEqual(genderStr_, "male") ? Gender.Boy : Objects3.areEqual(genderStr_, "female") ? Gender.Girl : null;
									final String dateStr_ = _statement.getText(date_);
									LocalDate date__ = null;
									// An empty birthDate skips parsing, and a parse failure is
									// only logged under "model". In both cases the date stays
									// null, and the row then fails with the LocalDate exception
									// below.
									if (!dateStr_.isEmpty()) {
										try {
											date__ = LocalDate.parse(dateStr_);
										} catch (Throwable e) {
											Log2.error("model", e);
										}
									}
									if (date__ != null) {
										final long join__ = _statement.getLong(join_);
										final String portfolioFN_ = _statement.isNull(portfolioFN) ? null : _statement.getText(portfolioFN);
										final String portfolioLN_ = _statement.isNull(portfolioLN) ? null : _statement.getText(portfolioLN);
										final byte[] avatar_ = _statement.isNull(avatar) ? null : _statement.getBlob(avatar);
										final byte[] classroom_ = _statement.isNull(classroom) ? null : _statement.getBlob(classroom);
										// The classroom blob becomes a Uuid only when it is
										// present; the avatar stays as raw bytes.
										final Uuid classroomId = classroom_ != null ? UuidUtils.fromBytes(classroom_) : null;
										final ProfileData profileData_ = new ProfileData(portfolioFN_, portfolioLN_, avatar_, classroomId);
										final ChildInfo2 childInfo_ = new ChildInfo2(id, name_, firstName_, gender_, date__, join__, profileData_);
										final ChildEntry childEntry_ = new ChildEntry(childInfo_, isValidated, isCoppa, userId);
										l.add(new ItemHolder(childEntry_, isMain_, isAdmin, relation));
									} else {
										throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
									}
								}
							}
							final List<ItemHolder> _result;
							_result = l;
							yield _result;
						} finally {
							_statement.close();
						}
					}
					case 8 -> {
						var database = (SupportDatabase) continuation;
						// Gives null both when no message has this id and when dateRead is NULL,
						// so the caller cannot tell these two cases apart.
						var __sql = "SELECT dateRead FROM ServerBotMessage WHERE id = ?";
						var _statement = database.prepare(__sql);
						try {
							_statement.bindLong(1, this.argument);
							final Object _result;
							if (_statement.step()) {
								final Long _tmp;
								if (_statement.isNull(0)) {
									_tmp = null;
								} else {
									_tmp = _statement.getLong(0);
								}
								_result = _tmp;
							} else {
								_result = null;
							}
							yield _result;
						} finally {
							_statement.close();
						}
					}
					case 10 -> {
						var database = (SupportDatabase) continuation;
						var __sql = "SELECT started FROM ServerBotChat WHERE id = ?";
						var _statement = database.prepare(__sql);
						try {
							_statement.bindLong(1, this.argument);
							// Index 0 is correct here because started is the only selected column.
							final int _cursorIndexOfStarted = 0;
							final Boolean _result;
							if (_statement.step()) {
								final Integer _tmp;
								if (_statement.isNull(_cursorIndexOfStarted)) {
									_tmp = null;
								} else {
									_tmp = (int) (_statement.getLong(_cursorIndexOfStarted));
								}
								// Three states: null when there is no row or the column is NULL,
								// true for any nonzero value, false for 0.
								_result = _tmp == null ? null : _tmp != 0;
							} else {
								_result = null;
							}
							yield _result;
						} finally {
							_statement.close();
						}
					}
					// These kinds have no query. The exception is caught by the outer catch and
					// passed on unchanged.
					case 0, 1, 4, 5, 6, 7, 9 -> {
						throw new IllegalStateException("QueryTask kind " + kind);
					}
					default -> {
						QueryTask block = this;
						var database = (SupportDatabase) continuation;
						// Counts a message only if its chat is started and not archived, it is
						// that chat's last message, dateRead is 0, and delayOrNotBeforeDate is
						// either 0 or positive and below the argument. For example, with an
						// argument of 1000, a delay of 0 or 500 counts, while 1500 or -1 does not.
						var __sql = "SELECT COUNT(*) FROM ServerBotMessage\nJOIN ServerBotChat ON chatId = ServerBotChat.id\nWHERE started \n    AND dateRead == 0 \n    AND ServerBotChat.archived == 0\n    AND ServerBotMessage.id == lastMessageId \n    AND (delayOrNotBeforeDate == 0 OR (delayOrNotBeforeDate > 0 AND delayOrNotBeforeDate < ?))";
						var _statement = database.prepare(__sql);
						try {
							_statement.bindLong(1, block.argument);
							// COUNT(*) returns one row, and the 0 fallback covers a step that
							// yields none. The long count is then narrowed to int.
							final var count = _statement.step() ? (_statement.getLong(0)) : 0;
							yield (int) count;
						} finally {
							_statement.close();
						}
					}
				};
			} catch (Throwable e) {
				// Catches everything, checked exceptions included, so that invoke needs no throws
				// clause.
				throw rethrow(e);
			}
			return r;
		}

		// Rethrows any throwable, checked ones included, without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast to T is erased at runtime, so any throwable is thrown as it is. The
			// RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
			// sees that control ends there.
			throw (T) thrown;
		}
}
