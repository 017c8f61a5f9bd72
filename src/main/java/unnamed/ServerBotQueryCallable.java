/*
 * Runs one of two SQL reads against a SupportDatabase connection, chosen by kind: kind 0 loads a
 * chat's messages with their attachments, and any other kind loads one chat with its users. Both
 * paths prepare a statement and bind chatId. They step once through the rows to seed a LongKeyMap
 * with an empty list per key, reset the statement, let the ServerBotRepository fill those lists,
 * then step again to build results. The statement is closed in finally whether the read succeeds
 * or throws. The connection arrives as invoke's argument, so the object itself holds only the chat
 * id, the repository and the kind.
 */
package unnamed;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class ServerBotQueryCallable implements Function1 {
    /**
     * Selects the query in invoke: 0 reads messages, and every other value reads the chat row.
     */
    public final int kind;
    public final long chatId;
    /**
     * Fills the seeded key-to-list maps with related rows between the two passes over a statement.
     */
    public final ServerBotRepository relationLoader;

    public ServerBotQueryCallable(final long chatId, final ServerBotRepository relationLoader, final int kind) {
        this.kind = kind;
        this.chatId = chatId;
        this.relationLoader = relationLoader;
    }

    /**
     * Casts the argument to SupportDatabase, so any other argument type fails with
     * ClassCastException. Returns a List of ServerBotMessageWithAttachments for kind 0; otherwise
     * returns an Owner, or null when no chat row matches.
     */
    @Override
    public Object invoke(Object __connection) {
        switch (this.kind) {
            case 0: {
                final long  _argChatId = this.chatId;
                SupportDatabase  _database = (SupportDatabase)__connection;
                // Returns only messages whose id is at most the chat's lastMessageId, and none
                // while lastMessageId is null, in id order. For example, with lastMessageId 7,
                // stored messages 1 to 9 yield 1 to 7.
                final String _sql = "SELECT ServerBotMessage.* FROM ServerBotMessage \nJOIN ServerBotChat ON chatId = ServerBotChat.id \n    WHERE chatId = ? AND lastMessageId IS NOT NULL AND ServerBotMessage.id <= lastMessageId\n    ORDER BY ServerBotMessage.id";
                SqlStatement _stmt = _database.prepare(_sql);

                List _result;
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, _argChatId);
                    // Column indexes are looked up by name once, before either loop, so a missing
                    // column throws before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_stmt, "chatId");
                    int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_stmt, "sender");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_stmt, "text");
                    int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_stmt, "event");
                    int _cursorIndexOfDateRead = CursorUtil.getColumnIndexOrThrow(_stmt, "dateRead");
                    int _cursorIndexOfDelayOrNotBeforeDate = CursorUtil.getColumnIndexOrThrow(_stmt, "delayOrNotBeforeDate");
                    int _cursorIndexOfUserReply = CursorUtil.getColumnIndexOrThrow(_stmt, "userReply");
                    int _cursorIndexOfChoices = CursorUtil.getColumnIndexOrThrow(_stmt, "choices");
                    int _cursorIndexOfAllowUserInput = CursorUtil.getColumnIndexOrThrow(_stmt, "allowUserInput");
                    // Keyed by message id; each value becomes the attachment list of that message.
                    LongKeyMap _collectionAttachments = new LongKeyMap(null);

                    // First pass: create an empty attachment list for every message id
                    while(_stmt.step()) {
                        long _key = _stmt.getLong(_cursorIndexOfId);
                        // If an id repeats, the first list is kept, so rows with the same id share
                        // one list.
                        if (!_collectionAttachments.containsKey(_key)) {
                            ArrayList _tmpAttachments = new ArrayList();
                            _collectionAttachments.put(_key, _tmpAttachments);
                        }
                    }
                    // Rewinds the statement so the second loop steps through the same rows the
                    // first loop seeded.
                    _stmt.reset();
                    // Must run after seeding and before the second pass, because the lookups below
                    // expect a list for every id.
                    relationLoader.loadAttachments((SupportDatabase)__connection, _collectionAttachments);
                    _result = new ArrayList();

                    while(_stmt.step()) {
                        long _tmpId = _stmt.getLong(_cursorIndexOfId);
                        long _tmpChatId = _stmt.getLong(_cursorIndexOfChatId);
                        byte[] _tmpSenderBytes;
                        // The sender is stored as a blob; a null blob stays null and then fails
                        // the non-null check below.
                        if (_stmt.isNull(_cursorIndexOfSender)) {
                            _tmpSenderBytes = null;
                        } else {
                            _tmpSenderBytes = _stmt.getBlob(_cursorIndexOfSender);
                        }

                        Uuid _tmpSender;
                        if (_tmpSenderBytes == null) {
                            _tmpSender = null;
                        } else {
                            _tmpSender = UuidUtils.uuidFromBytes(_tmpSenderBytes);
                        }

                        // A message without a sender aborts the whole read with
                        // IllegalStateException, and no partial list is returned.
                        if (_tmpSender == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }

                        String _tmpText;
                        if (_stmt.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _stmt.getText(_cursorIndexOfText);
                        }

                        String _tmpEvent;
                        if (_stmt.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _stmt.getText(_cursorIndexOfEvent);
                        }

                        long _tmpDateRead = _stmt.getLong(_cursorIndexOfDateRead);
                        long _tmpDelayOrNotBeforeDate = _stmt.getLong(_cursorIndexOfDelayOrNotBeforeDate);
                        String _tmpUserReply;
                        if (_stmt.isNull(_cursorIndexOfUserReply)) {
                            _tmpUserReply = null;
                        } else {
                            _tmpUserReply = _stmt.getText(_cursorIndexOfUserReply);
                        }

                        String _tmpChoices;
                        if (_stmt.isNull(_cursorIndexOfChoices)) {
                            _tmpChoices = null;
                        } else {
                            _tmpChoices = _stmt.getText(_cursorIndexOfChoices);
                        }

                        // Maps the integer column to a boolean: 0 is false, and any other value,
                        // such as 1 or 2, is true.
                        boolean _tmpAllowUserInput = ((int)_stmt.getLong(_cursorIndexOfAllowUserInput)) != 0;
                        ServerBotMessage  _item = new ServerBotMessage(_tmpId, _tmpChatId, _tmpSender, _tmpText, _tmpEvent, _tmpDateRead, _tmpDelayOrNotBeforeDate, _tmpUserReply, _tmpChoices, _tmpAllowUserInput);
                        // Every id seen in the first pass was seeded with a list, so a missing
                        // entry throws rather than pairing a message with no list.
                        Object _tmp = _collectionAttachments.get(_stmt.getLong(_cursorIndexOfId));
                        if (_tmp == null) {
                            throw new IllegalStateException("Required value was null.");
                        }

                        List _tmpAttachmentsList = (List)_tmp;
                        ServerBotMessageWithAttachments _messageWithAttachments = new ServerBotMessageWithAttachments(_item, _tmpAttachmentsList);
                        _result.add(_messageWithAttachments);
                    }
                } finally {
                    // Releases the statement even when a non-null check throws partway through the
                    // loop.
                    _stmt.close();
                }

                return _result;
            }
            // Any kind other than 0 reads the ServerBotChat row whose id equals chatId.
            default: {
                final long _argChatId = this.chatId;
                SupportDatabase _database = (SupportDatabase)__connection;
                // The outer SELECT fixes the column order, so the code below reads by position: 0
                // id, 1 name, 2 archived, 3 notBefore, 4 notAfter.
                final String _sql = "SELECT `id`, `name`, `archived`, `notBefore`, `notAfter` FROM (SELECT * FROM ServerBotChat WHERE id = ?)";
                SqlStatement _stmt = _database.prepare(_sql);

                Owner _result;
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, _argChatId);
                    // Keyed by chat id; the repository fills each list with that chat's users.
                    LongKeyMap _collectionChatUsers = new LongKeyMap(null);

                    // First pass: create an empty user list for every chat id
                    while(_stmt.step()) {
                        // Reads the id by position, relying on the order fixed in the SQL.
                        final long _key = _stmt.getLong(0);
                        if (!_collectionChatUsers.containsKey(_key)) {
                            ArrayList _tmpChatUsers = new ArrayList();
                            _collectionChatUsers.put(_key, _tmpChatUsers);
                        }
                    }

                    _stmt.reset();
                    // Loads users after seeding and before the row is read again, so the lookup
                    // below finds a filled list.
                    relationLoader.loadChatUsers((SupportDatabase)__connection, _collectionChatUsers);
                    // Only the first row is used; when no row matches, the result is null rather
                    // than an exception.
                    if (_stmt.step()) {
                        long _tmpId = _stmt.getLong(0);
                        String _tmpName = _stmt.getText(1);
                        boolean _tmpArchived = ((int)_stmt.getLong(2)) != 0;
                        String _tmpDateText;
                        if (_stmt.isNull(3)) {
                            _tmpDateText = null;
                        } else {
                            _tmpDateText = _stmt.getText(3);
                        }

                        LocalDate _tmpNotBefore;
                        // Null or empty text means no bound. Any other text goes to
                        // LocalDate.parse, which expects ISO year-month-day form.
                        if (_tmpDateText == null) {
                            _tmpNotBefore = null;
                        } else if (_tmpDateText.length() == 0) {
                            _tmpNotBefore = null;
                        } else {
                            try {
                                _tmpNotBefore = LocalDate.parse(_tmpDateText);
                            } catch (Throwable e) {
                                Log2.error("model", e);
                                _tmpNotBefore = null;
                            }
                        }

                        // Reuses _tmpDateText for the notAfter column; the same null, empty and
                        // parse-failure rules apply.
                        if (_stmt.isNull(4)) {
                            _tmpDateText = null;
                        } else {
                            _tmpDateText = _stmt.getText(4);
                        }

                        LocalDate _tmpNotAfter;
                        if (_tmpDateText == null) {
                            _tmpNotAfter = null;
                        } else if (_tmpDateText.length() == 0) {
                            _tmpNotAfter = null;
                        } else {
                            try {
                                _tmpNotAfter = LocalDate.parse(_tmpDateText);
                            } catch (Throwable e) {
                                Log2.error("model", e);
                                _tmpNotAfter = null;
                            }
                        }

                        BotChat2 _tmpChat = new BotChat2(_tmpId, _tmpName, _tmpArchived, _tmpNotBefore, _tmpNotAfter);
                        // Looks the id up again in the map seeded in the first pass; a missing
                        // entry throws instead of building an Owner without users.
                        Object _tmp = _collectionChatUsers.get(_stmt.getLong(0));
                        if (_tmp == null) {
                            throw new IllegalStateException("Required value was null.");
                        }

                        List _tmpUsers = (List)_tmp;
                        // Pairs the chat with its loaded user list.
                        _result = new Owner(_tmpChat, _tmpUsers);
                    } else {
                        _result = null;
                    }
                } finally {
                    _stmt.close();
                }

                return _result;
            }
        }
    }
}
