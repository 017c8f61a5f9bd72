/*
 * Holds the Room open-helper callbacks of the bots database. createAllTables runs the CREATE
 * statements for ten tables, three indices, one view and room_master_table. dropAllTables removes
 * the ten tables and the view. onOpen turns foreign keys on and then hands the connection to
 * BotsDatabase_Impl. onValidateSchema rebuilds the expected TableInfo and ViewInfo values by hand
 * and compares them with what the database reports, so each column, key or index changed in a
 * CREATE statement must be changed the same way in the matching validation block.
 */
package unnamed;

import com.garvivel.messenger.bots.model.BotsDatabase_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema of the bots database (version 3): the local bots' chats, messages and friend requests,
 * the tips, the survey questions, and the server bots with their users, chats, messages and
 * attachments. Server bot rows hang off their chat through foreign keys, so deleting a chat
 * deletes its messages, their attachments and its user links.
 */
public final class BotsOpenDelegate extends OpenHelperDelegate {
   /**
    * Must equal the hash written into room_master_table in createAllTables.
    */
   public static final String IDENTITY_HASH = "107e6844349fc5a132f9fe9551f7a235";

   /**
    * One constant serves both createAllTables and the view check in onValidateSchema, so the
    * created view and the expected view text cannot drift apart. The view yields one row per
    * cross-reference row whose botId matches a ServerBotUser uuid.
    */
   public static final String CREATE_VIEW_SERVER_BOT_CHAT_USER = "CREATE VIEW `ServerBotChatUser` AS SELECT ServerBotChatCrossRef.chatId, ServerBotUser.uuid AS id, ServerBotUser.username, ServerBotUser.gender, ServerBotUser.screenName FROM ServerBotChatCrossRef INNER JOIN ServerBotUser ON ServerBotUser.uuid = ServerBotChatCrossRef.botId";

   /**
    * In the shown code this is used only in onOpen, to pass each opened connection on.
    */
   public final BotsDatabase_Impl database;

   public BotsOpenDelegate(BotsDatabase_Impl database) {
      // Passes schema version 3 and the identity hash to OpenHelperDelegate, together with a
      // second hash string.
      super(3, IDENTITY_HASH, "8ae90eb40927d77bd544e62352525584");
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportDatabase db) {
      // Statements go to SqlBatch.execTwo in pairs, in the order written. The six tables without
      // foreign keys come first.
      SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `BotChat` (`bot` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `lastQuestion` INTEGER NOT NULL, PRIMARY KEY(`bot`))", db, "CREATE TABLE IF NOT EXISTS `BotMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bot` INTEGER NOT NULL, `text` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `isResponse` INTEGER NOT NULL)");
      SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `BotRequest` (`bot` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isBotRequest` INTEGER NOT NULL, PRIMARY KEY(`bot`))", db, "CREATE TABLE IF NOT EXISTS `TipEntity` (`slug` TEXT NOT NULL, `question` TEXT, `message` TEXT NOT NULL, `important` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
      SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `SurveyQuestion` (`id` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `choices` TEXT, `answer` TEXT, `shown` INTEGER NOT NULL, PRIMARY KEY(`id`))", db, "CREATE TABLE IF NOT EXISTS `ServerBotUser` (`uuid` BLOB NOT NULL, `username` TEXT NOT NULL, `screenName` TEXT NOT NULL, `gender` TEXT NOT NULL, `xavatar` BLOB NOT NULL, `isSubscribable` INTEGER NOT NULL, `subscribed` INTEGER, PRIMARY KEY(`uuid`))");
      // The chat is created before the tables whose foreign keys point at it.
      SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `ServerBotChat` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `archived` INTEGER NOT NULL, `notBefore` TEXT, `notAfter` TEXT, `lastAckMessageId` INTEGER NOT NULL, `started` INTEGER NOT NULL DEFAULT 0, `resyncNeeded` INTEGER NOT NULL DEFAULT 0, `lastMessageId` INTEGER, `lastMessageDate` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))", db, "CREATE TABLE IF NOT EXISTS `ServerBotChatCrossRef` (`botId` BLOB NOT NULL, `chatId` INTEGER NOT NULL, PRIMARY KEY(`botId`, `chatId`), FOREIGN KEY(`chatId`) REFERENCES `ServerBotChat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // Each index is created right after its table, and before the next table that depends on the
      // chat or the message.
      SqlBatch.execTwo(db, db, "CREATE INDEX IF NOT EXISTS `index_ServerBotChatCrossRef_chatId` ON `ServerBotChatCrossRef` (`chatId`)", db, "CREATE TABLE IF NOT EXISTS `ServerBotMessage` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `sender` BLOB NOT NULL, `text` TEXT, `event` TEXT, `dateRead` INTEGER NOT NULL, `delayOrNotBeforeDate` INTEGER NOT NULL, `userReply` TEXT, `choices` TEXT, `allowUserInput` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chatId`) REFERENCES `ServerBotChat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqlBatch.execTwo(db, db, "CREATE INDEX IF NOT EXISTS `index_ServerBotMessage_chatId` ON `ServerBotMessage` (`chatId`)", db, "CREATE TABLE IF NOT EXISTS `ServerBotMessageAttachement` (`messageId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `fileUrl` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `fileDuration` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `ServerBotMessage`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // The view is created last, after both tables it joins (ServerBotChatCrossRef and
      // ServerBotUser) exist.
      SqlBatch.execTwo(db, db, "CREATE INDEX IF NOT EXISTS `index_ServerBotMessageAttachement_messageId` ON `ServerBotMessageAttachement` (`messageId`)", db, CREATE_VIEW_SERVER_BOT_CHAT_USER);
      // IF NOT EXISTS lets the method run on a database that already has the table.
      SqlExec.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed id 42 keeps a single row, so a repeated run overwrites the
      // hash instead of adding a second row.
      SqlExec.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '107e6844349fc5a132f9fe9551f7a235')");
   }

   @Override
   public final void dropAllTables(SupportDatabase db) {
      // IF EXISTS makes each drop a no-op for a table that was never created. room_master_table is
      // not dropped here.
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `BotChat`", db, "DROP TABLE IF EXISTS `BotMessage`");
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `BotRequest`", db, "DROP TABLE IF EXISTS `TipEntity`");
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `SurveyQuestion`", db, "DROP TABLE IF EXISTS `ServerBotUser`");
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `ServerBotChat`", db, "DROP TABLE IF EXISTS `ServerBotChatCrossRef`");
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `ServerBotMessage`", db, "DROP TABLE IF EXISTS `ServerBotMessageAttachement`");
      // The view is dropped by its own statement, since DROP TABLE does not apply to a view.
      SqlExec.execSql(db, "DROP VIEW IF EXISTS `ServerBotChatUser`");
   }

   /**
    * Tables come from createAllTables, and nothing further runs once the database is created.
    */
   @Override
   public final void onCreate(SupportDatabase db) {
   }

   @Override
   public final void onOpen(SupportDatabase db) {
      // Foreign keys are enabled per connection, so the cascading deletes of the server bot
      // tables take effect.
      SqlExec.execSql(db, "PRAGMA foreign_keys = ON");
      this.database.onConnectionOpened(db);
   }

   @Override
   public final void onPreMigrate(SupportDatabase db) {
      // Room's FTS content-sync triggers are removed before any migration step. None of the tables
      // created here is an FTS table.
      DBUtil.dropFtsSyncTriggers(db);
   }

   /**
    * No work follows a migration. Validation through onValidateSchema is the only check of the
    * result.
    */
   @Override
   public final void onPostMigrate(SupportDatabase db) {
   }

   /**
    * Compares each table and the view with what the database holds, in creation order, and stops
    * at the first mismatch.
    */
   @Override
   public final ValidationResult onValidateSchema(SupportDatabase db) {
      // Each Column gives the name, declared type, not-null flag, position in the primary key (0
      // when not part of it) and default value as written in the CREATE statement.
      LinkedHashMap columns = new LinkedHashMap<>();
      columns.put("bot", new TableInfo.Column("bot", "INTEGER", true, 1, null, 1));
      columns.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
      columns.put("lastQuestion", new TableInfo.Column("lastQuestion", "INTEGER", true, 0, null, 1));
      // The two empty sets state that BotChat has no foreign keys and no indices. A key or index
      // added to the table must also be added here.
      ValidationResult result = check(db, new TableInfo("BotChat", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "BotChat");
      // An invalid result already carries the message built in check, so it is returned unchanged
      // and names the first table that differed.
      if (!result.isValid) {
         return result;
      }

      // Each block starts a new map rather than clearing the old one, because the previous
      // TableInfo still holds a reference to it.
      columns = new LinkedHashMap<>();
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      // The AUTOINCREMENT id is the only key column here (position 1). bot is a plain column,
      // unlike in BotChat.
      columns.put("bot", new TableInfo.Column("bot", "INTEGER", true, 0, null, 1));
      columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
      columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
      columns.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
      columns.put("isResponse", new TableInfo.Column("isResponse", "INTEGER", true, 0, null, 1));
      result = check(db, new TableInfo("BotMessage", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "BotMessage");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("bot", new TableInfo.Column("bot", "INTEGER", true, 1, null, 1));
      columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
      columns.put("isBotRequest", new TableInfo.Column("isBotRequest", "INTEGER", true, 0, null, 1));
      result = check(db, new TableInfo("BotRequest", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "BotRequest");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
      // question is the only nullable column of TipEntity (notNull false), matching its
      // declaration without NOT NULL.
      columns.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
      columns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
      columns.put("important", new TableInfo.Column("important", "INTEGER", true, 0, null, 1));
      columns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
      result = check(db, new TableInfo("TipEntity", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "TipEntity");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, 1));
      columns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
      columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
      columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
      // choices and answer are nullable, and the other six SurveyQuestion columns are NOT NULL.
      columns.put("choices", new TableInfo.Column("choices", "TEXT", false, 0, null, 1));
      columns.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
      columns.put("shown", new TableInfo.Column("shown", "INTEGER", true, 0, null, 1));
      result = check(db, new TableInfo("SurveyQuestion", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "SurveyQuestion");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, 1));
      columns.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
      columns.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 0, null, 1));
      columns.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
      columns.put("xavatar", new TableInfo.Column("xavatar", "BLOB", true, 0, null, 1));
      columns.put("isSubscribable", new TableInfo.Column("isSubscribable", "INTEGER", true, 0, null, 1));
      // subscribed is nullable INTEGER, while isSubscribable is NOT NULL.
      columns.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", false, 0, null, 1));
      result = check(db, new TableInfo("ServerBotUser", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "ServerBotUser");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
      columns.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
      // notBefore and notAfter are stored as nullable TEXT, not as INTEGER like the other date
      // columns.
      columns.put("notBefore", new TableInfo.Column("notBefore", "TEXT", false, 0, null, 1));
      columns.put("notAfter", new TableInfo.Column("notAfter", "TEXT", false, 0, null, 1));
      columns.put("lastAckMessageId", new TableInfo.Column("lastAckMessageId", "INTEGER", true, 0, null, 1));
      // The default "0" mirrors DEFAULT 0 in the CREATE statement. started, resyncNeeded and
      // lastMessageDate are the only columns in this schema that declare one.
      columns.put("started", new TableInfo.Column("started", "INTEGER", true, 0, "0", 1));
      columns.put("resyncNeeded", new TableInfo.Column("resyncNeeded", "INTEGER", true, 0, "0", 1));
      columns.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", false, 0, null, 1));
      columns.put("lastMessageDate", new TableInfo.Column("lastMessageDate", "INTEGER", true, 0, "0", 1));
      result = check(db, new TableInfo("ServerBotChat", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "ServerBotChat");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      // The composite key is given as positions 1 and 2, in the order of PRIMARY KEY(botId, chatId).
      columns.put("botId", new TableInfo.Column("botId", "BLOB", true, 1, null, 1));
      columns.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 2, null, 1));
      // Both helper sets are built anew for this call. For example,
      // chatIdIndex("ServerBotChatCrossRef", "chatId") yields index_ServerBotChatCrossRef_chatId,
      // the name used in CREATE INDEX.
      result = check(db, new TableInfo("ServerBotChatCrossRef", columns, chatForeignKey("chatId"), chatIdIndex("ServerBotChatCrossRef", "chatId")), "ServerBotChatCrossRef");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
      columns.put("sender", new TableInfo.Column("sender", "BLOB", true, 0, null, 1));
      columns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
      columns.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
      columns.put("dateRead", new TableInfo.Column("dateRead", "INTEGER", true, 0, null, 1));
      columns.put("delayOrNotBeforeDate", new TableInfo.Column("delayOrNotBeforeDate", "INTEGER", true, 0, null, 1));
      columns.put("userReply", new TableInfo.Column("userReply", "TEXT", false, 0, null, 1));
      columns.put("choices", new TableInfo.Column("choices", "TEXT", false, 0, null, 1));
      columns.put("allowUserInput", new TableInfo.Column("allowUserInput", "INTEGER", true, 0, null, 1));
      // This uses the same foreign key and index shape as the cross-reference table, built by the
      // same two helpers with this table's name.
      result = check(db, new TableInfo("ServerBotMessage", columns, chatForeignKey("chatId"), chatIdIndex("ServerBotMessage", "chatId")), "ServerBotMessage");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      // messageId comes before the key column id, as in the CREATE statement. Only id has a
      // primary-key position.
      columns.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
      columns.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
      columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
      columns.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
      columns.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", true, 0, null, 1));
      LinkedHashSet messageForeignKeys = new LinkedHashSet<>();
      // This key points at the message rather than the chat, so the chat foreign-key helper does
      // not fit. Its arguments are in the same order: referenced table, on delete, on update,
      // local columns, referenced columns.
      messageForeignKeys.add(new TableInfo.ForeignKey("ServerBotMessage", "CASCADE", "NO ACTION", ListUtils.listOfOne("messageId"), ListUtils.listOfOne("id")));
      // chatIdIndex is reused for an index on messageId. It gives
      // index_ServerBotMessageAttachement_messageId, matching the created index.
      result = check(db, new TableInfo("ServerBotMessageAttachement", columns, messageForeignKeys, chatIdIndex("ServerBotMessageAttachement", "messageId")), "ServerBotMessageAttachment");
      if (!result.isValid) {
         return result;
      }

      // The view text must equal the CREATE VIEW statement exactly.
      ViewInfo viewExpected = new ViewInfo("ServerBotChatUser", CREATE_VIEW_SERVER_BOT_CHAT_USER);
      // ViewInfo.read returns the SQL stored for the view, which ViewInfo equality compares as
      // text.
      ViewInfo viewFound = ViewInfo.read(db, "ServerBotChatUser");
      if (!viewExpected.equals(viewFound)) {
         // The message has the same shape as check's: view name, class name, then the expected and
         // found values.
         return new ValidationResult(false, SchemaHelpers.concat("ServerBotChatUser(unnamed.ServerBotChatUser).\n Expected:\n", viewExpected, "\n Found:\n", viewFound));
      }
      // This is reached only after all ten tables and the view have matched, so there is no
      // message.
      return new ValidationResult(true, null);
   }

   /**
    * The foreign key of a server bot table on its chat: deleting the chat deletes the row.
    */
   private static LinkedHashSet chatForeignKey(String column) {
      // A new set is returned on each call, so the two tables that use it never share one
      // instance.
      LinkedHashSet foreignKeys = new LinkedHashSet<>();
      foreignKeys.add(new TableInfo.ForeignKey("ServerBotChat", "CASCADE", "NO ACTION", ListUtils.listOfOne(column), ListUtils.listOfOne("id")));
      return foreignKeys;
   }

   /**
    * Despite its name, the helper builds any single-column, non-unique, ascending index named
    * index_<table>_<column>. For example, ("ServerBotMessage", "chatId") gives
    * index_ServerBotMessage_chatId.
    */
   private static LinkedHashSet chatIdIndex(String table, String column) {
      LinkedHashSet indices = new LinkedHashSet<>();
      indices.add(new TableInfo.Index("index_" + table + "_" + column, false, ListUtils.listOfOne(column), ListUtils.listOfOne("ASC")));
      return indices;
   }

   /**
    * The table is read under expected.name. entity only appears in the mismatch message as the
    * class name.
    */
   private static ValidationResult check(SupportDatabase db, TableInfo expected, String entity) {
      // This reads the columns, foreign keys and indices that the database currently reports for
      // that table.
      TableInfo found = TableInfo.read(db, expected.name);
      // Room's TableInfo equality is the whole test. Any difference in the parts it compares makes
      // the schema invalid.
      if (!expected.equals(found)) {
         return new ValidationResult(false, SchemaHelpers.concat(expected.name + "(unnamed." + entity + ").\n Expected:\n", expected, "\n Found:\n", found));
      }
      return new ValidationResult(true, null);
   }
}
