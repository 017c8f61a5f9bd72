/*
 * Defines the quiz database schema for Room. createAllTables issues the CREATE statements for five
 * tables, two indices and one view, then writes the identity hash into room_master_table, and
 * dropAllTables removes the same objects. onOpen runs for each opened connection. onValidateSchema
 * rebuilds the expected TableInfo and ViewInfo of every object and compares each with what
 * TableInfo.read and ViewInfo.read find in the live database. The CREATE strings, the validation
 * entries and the private foreignKey, index and check helpers describe the same schema, so a
 * change to one must be mirrored in the others.
 */
package unnamed;

import com.garvivel.messenger.quiz.model.QuizDatabase_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema of the quiz database (version 1). A quiz's questions, and their attachments, hang off it
 * through foreign keys, so deleting a quiz deletes them too. The view QuizWithLocalState joins
 * each quiz with the user's local state of it; a local closed flag, when set, overrides the
 * server's.
 */
public final class QuizOpenDelegate extends OpenHelperDelegate {
   /**
    * This one string is both executed when the schema is created and compared verbatim during
    * validation. IFNULL turns the nulls a LEFT JOIN yields for a quiz with no QuizLocalState row
    * into the server's closed value, and into 0 for isStarted and showResult.
    */
   public static final String CREATE_VIEW_QUIZ_WITH_LOCAL_STATE = "CREATE VIEW `QuizWithLocalState` AS SELECT Quiz.uuid, Quiz.startDate, Quiz.endDate, IFNULL(QuizLocalState.closed, Quiz.closed) AS closed, Quiz.success, Quiz.countOfCorrectAnswers, Quiz.completionDate, Quiz.prizeType, Quiz.prizeValue, Quiz.medal, IFNULL(QuizLocalState.isStarted, 0) AS isStarted, IFNULL(QuizLocalState.showResult, 0) AS showResult FROM Quiz LEFT JOIN QuizLocalState ON QuizLocalState.quizId = Quiz.uuid";

   /**
    * Kept so onOpen can pass each newly opened connection back to the database object.
    */
   public final QuizDatabase_Impl database;

   public QuizOpenDelegate(QuizDatabase_Impl database) {
      // Version 1 and two hashes go to the base class. The first hash is the same text that
      // createAllTables writes into room_master_table, so editing one without the other makes the
      // stored and expected identities differ.
      super(1, "11f95f669f5dd23f89fba398c707ec86", "4b76dac4b5aee0fd7f497fd51bcd7d81");
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportDatabase db) {
      // Each execTwo call runs two statements on the same database. Tables are created parent
      // first, Quiz before QuizQuestion before QuizAttachment, so each referenced table exists
      // before the table whose foreign key names it.
      SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `Quiz` (`uuid` BLOB NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `closed` INTEGER NOT NULL, `success` INTEGER NOT NULL, `countOfCorrectAnswers` INTEGER NOT NULL, `completionDate` INTEGER NOT NULL, `prizeType` TEXT, `prizeValue` TEXT, `medal` TEXT, PRIMARY KEY(`uuid`))", db, "CREATE TABLE IF NOT EXISTS `QuizQuestion` (`solution` TEXT, `explanation` TEXT, `id` INTEGER NOT NULL, `quizId` BLOB NOT NULL, `text` TEXT NOT NULL, `multiple` INTEGER NOT NULL, `choices` BLOB NOT NULL, `answers` TEXT, `isCorrect` INTEGER NOT NULL, `answerDate` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`quizId`) REFERENCES `Quiz`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqlBatch.execTwo(db, db, "CREATE INDEX IF NOT EXISTS `index_QuizQuestion_quizId` ON `QuizQuestion` (`quizId`)", db, "CREATE TABLE IF NOT EXISTS `QuizAttachment` (`questionId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `fileUrl` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `fileDuration` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`questionId`) REFERENCES `QuizQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqlBatch.execTwo(db, db, "CREATE INDEX IF NOT EXISTS `index_QuizAttachment_questionId` ON `QuizAttachment` (`questionId`)", db, "CREATE TABLE IF NOT EXISTS `QuizLocalState` (`quizId` BLOB NOT NULL, `closed` INTEGER, `isStarted` INTEGER NOT NULL, `showResult` INTEGER NOT NULL, PRIMARY KEY(`quizId`))");
      // QuizScoreEntry has a two-column primary key and no foreign key, so its rows are not
      // removed when a quiz is deleted. The view comes after both tables it reads from.
      SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `QuizScoreEntry` (`quizId` BLOB NOT NULL, `userId` BLOB NOT NULL, `medal` TEXT NOT NULL, `completionDate` INTEGER NOT NULL, PRIMARY KEY(`quizId`, `userId`))", db, CREATE_VIEW_QUIZ_WITH_LOCAL_STATE);
      SqlExec.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row at the fixed id, so running creation again overwrites
      // the stored hash rather than adding a second row.
      SqlExec.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11f95f669f5dd23f89fba398c707ec86')");
   }

   @Override
   public final void dropAllTables(SupportDatabase db) {
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `Quiz`", db, "DROP TABLE IF EXISTS `QuizQuestion`");
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `QuizAttachment`", db, "DROP TABLE IF EXISTS `QuizLocalState`");
      // The view is dropped in the last batch, after the tables it selects from.
      SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `QuizScoreEntry`", db, "DROP VIEW IF EXISTS `QuizWithLocalState`");
   }

   @Override
   public final void onCreate(SupportDatabase db) {
   }

   @Override
   public final void onOpen(SupportDatabase db) {
      // Foreign keys are enabled per connection, so deleting a quiz cascades to its questions and
      // their attachments.
      SqlExec.execSql(db, "PRAGMA foreign_keys = ON");
      this.database.onConnectionOpened(db);
   }

   @Override
   public final void onPreMigrate(SupportDatabase db) {
      // Room's helper removes full-text-search sync triggers before any migration step runs.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public final void onPostMigrate(SupportDatabase db) {
   }

   /**
    * Compares each table and the view with what the database holds, in creation order, and stops
    * at the first mismatch.
    */
   @Override
   public final ValidationResult onValidateSchema(SupportDatabase db) {
      // Each Column takes the name, the declared type, the not-null flag, the position in the
      // primary key (0 when not part of it), a default value (none here) and a source marker that
      // is 1 in every entry.
      LinkedHashMap columns = new LinkedHashMap<>();
      columns.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, 1));
      columns.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
      columns.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
      columns.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, 1));
      columns.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
      columns.put("countOfCorrectAnswers", new TableInfo.Column("countOfCorrectAnswers", "INTEGER", true, 0, null, 1));
      columns.put("completionDate", new TableInfo.Column("completionDate", "INTEGER", true, 0, null, 1));
      columns.put("prizeType", new TableInfo.Column("prizeType", "TEXT", false, 0, null, 1));
      columns.put("prizeValue", new TableInfo.Column("prizeValue", "TEXT", false, 0, null, 1));
      columns.put("medal", new TableInfo.Column("medal", "TEXT", false, 0, null, 1));
      // Quiz declares no foreign keys or indices, so both sets are empty. The last argument only
      // labels the mismatch message.
      ValidationResult result = check(db, new TableInfo("Quiz", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "Quiz");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("solution", new TableInfo.Column("solution", "TEXT", false, 0, null, 1));
      columns.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, 1));
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("quizId", new TableInfo.Column("quizId", "BLOB", true, 0, null, 1));
      columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
      columns.put("multiple", new TableInfo.Column("multiple", "INTEGER", true, 0, null, 1));
      columns.put("choices", new TableInfo.Column("choices", "BLOB", true, 0, null, 1));
      columns.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, 1));
      columns.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0, null, 1));
      columns.put("answerDate", new TableInfo.Column("answerDate", "INTEGER", true, 0, null, 1));
      // The label passed last differs from the table name. It appears only in the message, for
      // example "QuizQuestion(unnamed.QuizQuestionRecord)".
      result = check(db, new TableInfo("QuizQuestion", columns, foreignKey("Quiz", "quizId", "uuid"), index("QuizQuestion", "quizId")), "QuizQuestionRecord");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
      columns.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
      columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
      columns.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
      columns.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", true, 0, null, 1));
      result = check(db, new TableInfo("QuizAttachment", columns, foreignKey("QuizQuestion", "questionId", "id"), index("QuizAttachment", "questionId")), "QuizAttachmentRecord");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      // quizId is the sole primary-key column here, matching PRIMARY KEY(`quizId`). The closed
      // column is the only nullable one, which lets the view fall back to Quiz.closed.
      columns.put("quizId", new TableInfo.Column("quizId", "BLOB", true, 1, null, 1));
      columns.put("closed", new TableInfo.Column("closed", "INTEGER", false, 0, null, 1));
      columns.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, null, 1));
      columns.put("showResult", new TableInfo.Column("showResult", "INTEGER", true, 0, null, 1));
      result = check(db, new TableInfo("QuizLocalState", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "QuizLocalStateRecord");
      if (!result.isValid) {
         return result;
      }

      columns = new LinkedHashMap<>();
      columns.put("quizId", new TableInfo.Column("quizId", "BLOB", true, 1, null, 1));
      // Positions 1 and 2 record the order of the composite key, quizId then userId, as declared
      // in PRIMARY KEY(`quizId`, `userId`).
      columns.put("userId", new TableInfo.Column("userId", "BLOB", true, 2, null, 1));
      columns.put("medal", new TableInfo.Column("medal", "TEXT", true, 0, null, 1));
      columns.put("completionDate", new TableInfo.Column("completionDate", "INTEGER", true, 0, null, 1));
      result = check(db, new TableInfo("QuizScoreEntry", columns, new LinkedHashSet<>(), new LinkedHashSet<>()), "QuizScoreRecord");
      if (!result.isValid) {
         return result;
      }

      // The view text must equal the CREATE VIEW statement exactly.
      ViewInfo viewExpected = new ViewInfo("QuizWithLocalState", CREATE_VIEW_QUIZ_WITH_LOCAL_STATE);
      ViewInfo viewFound = ViewInfo.read(db, "QuizWithLocalState");
      if (!viewExpected.equals(viewFound)) {
         // Views are checked by their SQL text alone, so the message shows the expected and found
         // statements side by side.
         return new ValidationResult(false, SchemaHelpers.concat("QuizWithLocalState(unnamed.QuizWithLocalState).\n Expected:\n", viewExpected, "\n Found:\n", viewFound));
      }
      // Reached only when all five tables and the view have matched.
      return new ValidationResult(true, null);
   }

   /**
    * The foreign key of a child table on its parent: deleting the parent row deletes the child.
    */
   private static LinkedHashSet foreignKey(String parent, String column, String parentColumn) {
      LinkedHashSet foreignKeys = new LinkedHashSet<>();
      // The arguments are, in order, the parent table, the on-delete action, the on-update action,
      // the child columns and the parent columns, mirroring ON UPDATE NO ACTION ON DELETE CASCADE
      // in the CREATE statements.
      foreignKeys.add(new TableInfo.ForeignKey(parent, "CASCADE", "NO ACTION", ListUtils.listOfOne(column), ListUtils.listOfOne(parentColumn)));
      return foreignKeys;
   }

   private static LinkedHashSet index(String table, String column) {
      LinkedHashSet indices = new LinkedHashSet<>();
      // The index name is built as index_, the table, _, then the column; for example
      // index("QuizQuestion", "quizId") gives index_QuizQuestion_quizId, the same name the CREATE
      // INDEX statement uses. false marks the index non-unique, over one column in ascending
      // order.
      indices.add(new TableInfo.Index("index_" + table + "_" + column, false, ListUtils.listOfOne(column), ListUtils.listOfOne("ASC")));
      return indices;
   }

   private static ValidationResult check(SupportDatabase db, TableInfo expected, String entity) {
      // Reads the live table under the expected name. When anything differs, the result carries
      // both descriptions, and the caller returns it at once without checking later tables.
      TableInfo found = TableInfo.read(db, expected.name);
      if (!expected.equals(found)) {
         return new ValidationResult(false, SchemaHelpers.concat(expected.name + "(unnamed." + entity + ").\n Expected:\n", expected, "\n Found:\n", found));
      }
      return new ValidationResult(true, null);
   }
}
