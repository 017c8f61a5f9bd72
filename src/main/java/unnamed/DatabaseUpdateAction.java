/*
 * Runs one of twelve fixed database operations, chosen by opcode, as a callback that receives
 * either a content-values writer or a database. Each instance carries one long and one string. Ten
 * branches prepare an UPDATE, bind both values, step once and close the statement. Two of those
 * return the number of rows changed. One branch returns whether a chat has a member with a
 * matching username, and the rest return VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Each branch casts obj to the type its opcode needs, so passing the wrong kind of object throws
 * ClassCastException.
 */
public final class DatabaseUpdateAction implements Function1 {

	/**
	 * Values 0 to 10 have their own case; any other value falls to the workspec update.
	 */
	public final int opcode;
	/**
	 * In most branches this is the row id matched in WHERE; for opcode 10 and the default branch
	 * it is the value written, and text selects the rows.
	 */
	public final long rowId;
	public final String text;

	/**
	 * Both constructors set the same three fields and differ only in parameter order.
	 */
	public DatabaseUpdateAction(long j, String str, int i) {
		this.opcode = i;
		this.rowId = j;
		this.text = str;
	}

	/**
	 * The getClass() call in each branch throws NullPointerException for a null obj before any
	 * statement is prepared.
	 */
	@Override
	public final Object invoke(Object obj) {
		try {
			String str = this.text;
			long j = this.rowId;
			switch (this.opcode) {
				// Opcode 0 runs no SQL; it only puts the long and the text into the writer under
				// message_id and text.
				case 0: {
					ContentValuesWriter eventBuilder = (ContentValuesWriter) obj;
					eventBuilder.getClass();
					eventBuilder.putLong(j, "message_id");
					eventBuilder.putString("text", str);
					return VoidResult.INSTANCE;
				}
				case 1: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE Chat SET name = ? WHERE id = ?");
					// Each branch closes its statement in finally, so it is released even when
					// binding or step throws.
					try {
						statement.bindText(1, str);
						statement.bindLong(2, j);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
				case 2: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("SELECT COUNT(*) > 0 FROM ChatUserCrossRef as ref LEFT JOIN User ON ref.userId = user.uuid WHERE ref.chatId = ? AND user.username like ?");
					boolean found;
					try {
						statement.bindLong(1, j);
						statement.bindText(2, str);
						// COUNT(*) > 0 yields one row holding 1 or 0, so a matching member gives
						// true; if step returns no row, the result is false.
						found = statement.step() ? (int) statement.getLong(0) != 0 : false;
					} finally {
						statement.close();
					}
					return found;
				}
				case 3: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE Download SET mediaUri = NULL, failureReason = ? WHERE id = ?");
					try {
						// Only this case and opcode 6 bind SQL NULL for a null text, so a null
						// failure reason clears the column.
						if (str == null) {
							statement.bindNull(1);
						} else {
							statement.bindText(1, str);
						}
						statement.bindLong(2, j);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
				case 4: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE Download SET mediaUri = ? WHERE id = ? AND chatId >= 0");
					int changes;
					try {
						statement.bindText(1, str);
						statement.bindLong(2, j);
						statement.step();
						// The change count is read before close; rows whose chatId is negative are
						// not updated, so such an id returns 0.
						changes = LogUtils.countChanges(supportDatabase);
					} finally {
						statement.close();
					}
					return changes;
				}
				case 5: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					// Only rows still in state 0 move to state -1, so a second call with the same
					// id returns 0 changes.
					SqlStatement statement = supportDatabase.prepare("UPDATE PendingAttachment SET state = -1, uploadId = ? WHERE id = ? AND state = 0");
					int changes;
					try {
						statement.bindText(1, str);
						statement.bindLong(2, j);
						statement.step();
						changes = LogUtils.countChanges(supportDatabase);
					} finally {
						statement.close();
					}
					return changes;
				}
				case 6: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE PendingAttachment SET uploadId = ? WHERE id = ?");
					try {
						if (str == null) {
							statement.bindNull(1);
						} else {
							statement.bindText(1, str);
						}
						statement.bindLong(2, j);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
				case 7: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE ServerBotMessage SET userReply = ? WHERE id = ?");
					try {
						statement.bindText(1, str);
						statement.bindLong(2, j);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
				case 8: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE SurveyQuestion SET answer = ? WHERE id = ?");
					try {
						statement.bindText(1, str);
						statement.bindLong(2, j);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
				case 9: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE WardrobeItem SET remoteChecksum = ? WHERE id = ?");
					try {
						statement.bindText(1, str);
						statement.bindLong(2, j);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
				case 10: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					// Here the long is the new date and the text matches checksumV1, the reverse
					// of most branches.
					SqlStatement statement = supportDatabase.prepare("UPDATE WardrobeHistoryItem SET date = ? WHERE checksumV1 = ?");
					try {
						statement.bindLong(1, j);
						statement.bindText(2, str);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
				default: {
					SupportDatabase supportDatabase = (SupportDatabase) obj;
					supportDatabase.getClass();
					SqlStatement statement = supportDatabase.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
					try {
						statement.bindLong(1, j);
						statement.bindText(2, str);
						statement.step();
					} finally {
						statement.close();
					}
					return VoidResult.INSTANCE;
				}
			}
		} catch (Throwable th) {
			// sneakyThrow always throws, so the throw keyword only satisfies the compiler, and
			// checked exceptions leave without wrapping.
			throw sneakyThrow(th);
		}
	}

	public DatabaseUpdateAction(String str, long j, int i) {
		this.opcode = i;
		this.text = str;
		this.rowId = j;
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
