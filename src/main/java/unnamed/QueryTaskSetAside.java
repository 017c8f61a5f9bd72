package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * QueryTask's set-aside kinds: 0, 1, 4, 5, 6, 7, 9. This file stays out of the build: its lines are
 * QueryTask.invoke's switch arms for these kinds as they stood (they read `this` and `continuation`
 * as QueryTask's; put them back into its switch to restore a kind).
 *
 * Nothing creates these kinds: every QueryTask made anywhere passes a kind above 10 (11
 * ObservedQueryLambda, 12 UiStateUpdater, 17/18/19 PendingAttachmentDao, 28 DatabaseHandle), which
 * all run the default count query. Each needs more than small mends, names whose content nothing
 * shows: 0 DrawCacheScope, LongValueLambda, ShadowDrawAction; 1 CallbackHolder; 4 Builder,
 * SelectionProperties, HandleState/HandleType/HandleAnchor (compose text selection internals);
 * 5 ValueReceiver; 6 LongWriter; 7 CallKeys; 9 BotChatRow.
 * QueryTask's switch now throws for these kinds.
 */
final class QueryTaskSetAside {
		static Object invokeSetAside(QueryTask self, Object continuation) {
			Object r;
				r = switch (self.kind) {
					case 0 -> {
						QueryTask block = this;
						var scope = (DrawCacheScope) continuation;
						// The high 32 bits of the packed size hold the width as float bits.
						var width = Float.intBitsToFloat((int) (scope.target.packedSize() >> 32));
						var offset = width / 2f;
						var shadow = ComposeUtils.drawShadow(scope, offset);
						var color = new LongValueLambda(block.argument, 5);
						yield scope.onDraw(new ShadowDrawAction(offset, shadow, color, 0));
					}
					case 1 -> {
						var cont = (CallbackHolder) continuation;
						var body = cont.block;
						if (body != null) {
							var scope = cont.continuation;
							if (scope != null) {
								Object result;
								try {
									// A thrown error is passed to resumeWith as a failure result,
									// so the waiting continuation resumes rather than leaking the
									// exception.
									result = body.invoke(this.argument);
								} catch (Throwable error) {
									result = new FailureResult(error);
								}
								scope.resumeWith(result);
							}
						}

						yield UnitValue.INSTANCE;
					}
					case 4 -> {
						Builder builder = (Builder) continuation;
						var key = SelectionProperties.HANDLE;
						HandleState value_1 = new HandleState(
								HandleType.Cursor, this.argument, HandleAnchor.Middle, true);
						builder.set(key, value_1);
						yield UnitValue.INSTANCE;
					}
					case 5 -> {
						QueryTask action = this;
						var receiver = (ValueReceiver) continuation;
						receiver.value = action.argument;
						yield UnitValue.INSTANCE;
					}
					case 6 -> {
						QueryTask snapshot = this;
						var buffer = (LongWriter) continuation;
						buffer.writeLong(snapshot.argument);
						yield UnitValue.INSTANCE;
					}
					case 7 -> {
						QueryTask callbacks = this;
						var _this = (MutablePreferences) continuation;
						_this.putLong(CallKeys.VALUE, callbacks.argument);
						yield null;
					}
					case 9 -> {
						var database = (SupportDatabase) continuation;
						var __sql = "SELECT id, started, lastMessageId, lastMessageDate FROM ServerBotChat WHERE id = ?";
						var _statement = database.prepare(__sql);
						try {
							_statement.bindLong(1, this.argument);
							// The fixed indices must match the order of the SELECT list.
							final int _cursorIndexOfId = 0;
							final int _cursorIndexOfStarted = 1;
							final int _cursorIndexOfLastMessageId = 2;
							final int _cursorIndexOfLastMessageDate = 3;
							final BotChatRow _result;
							if (_statement.step()) {
								final long _tmpId;
								_tmpId = _statement.getLong(_cursorIndexOfId);
								final boolean _tmpStarted;
								final int _tmp;
								_tmp = (int) (_statement.getLong(_cursorIndexOfStarted));
								_tmpStarted = _tmp != 0;
								final Long _tmpLastMessageId;
								if (_statement.isNull(_cursorIndexOfLastMessageId)) {
									_tmpLastMessageId = null;
								} else {
									_tmpLastMessageId = _statement.getLong(_cursorIndexOfLastMessageId);
								}
								final long _tmpLastMessageDate;
								_tmpLastMessageDate = _statement.getLong(_cursorIndexOfLastMessageDate);
								_result = new BotChatRow(_tmpId, _tmpStarted, _tmpLastMessageId, _tmpLastMessageDate);
							} else {
								_result = null;
							}
							yield _result;
						} finally {
							_statement.close();
						}
					}
					default -> throw new IllegalStateException("QueryTask kind " + self.kind);
				};
			return r;
		}
}
