/*
 * Builds, drops, opens and checks the SQLite schema for one of four Room databases, chosen once by
 * which constructor runs. Each constructor stores a variant number and the matching database
 * instance. The hooks that do work switch on that variant, and any value other than 0, 1 or 2
 * takes the pending-attachment branch. createAllTables writes the tables, indexes, view and the
 * room_master_table row, and dropAllTables removes the same objects except room_master_table.
 * onValidateSchema builds the expected TableInfo or ViewInfo for each object and compares it with
 * what TableInfo.read and ViewInfo.read find in the open database, while onOpen does any
 * per-connection setup and then hands the connection back to the stored database.
 */
package unnamed;

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase_Impl;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase_Impl;
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase_Impl;
import com.garvivel.messenger.messages.links.LinkDatabase_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class RoomSchemaDelegate extends OpenHelperDelegate {
   // 0: classrooms, 1: downloads, 2: links, anything else: pending attachments
   public final int variant;
   /**
    * Always one of the four impl classes. onOpen casts it back according to variant, so each
    * constructor's pairing of variant and database must be kept, or that cast throws
    * ClassCastException.
    */
   public final RoomDatabaseRef database;

   /**
    * The first string passed to super is the same identity_hash that createAllTables writes into
    * room_master_table for variant 0, so keep the two copies equal. The other constructors follow
    * the same pattern with their own variant.
    */
   public RoomSchemaDelegate(ClassroomsDatabase_Impl impl) {
      super(3, "e8ac5558f2109ebab1139ce4df3f4d7b", "09da1ce2023493fb7b5cd64b8fa48cea");
      this.variant = 0;
      this.database = impl;
   }

   public RoomSchemaDelegate(DownloadsDatabase_Impl impl) {
      super(1, "456a572b55e022eed83c176452e53887", "6b96914a3ad91257c2d3ffb0ba5c1aab");
      this.variant = 1;
      this.database = impl;
   }

   public RoomSchemaDelegate(LinkDatabase_Impl impl) {
      super(1, "7008544aadb167ac749d6f967fbeab61", "37aa53df1b216f71e3ae4001749538e0");
      this.variant = 2;
      this.database = impl;
   }

   public RoomSchemaDelegate(PendingAttachmentDatabase_Impl impl) {
      super(3, "6d085d8bcb46e8a7fe88a76293d1205d", "3290537af9009f5b5ab1fc33bc800c02");
      this.variant = 3;
      this.database = impl;
   }

   /**
    * Issues CREATE statements in dependency order. For variant 0, the two tables that the foreign
    * keys reference come first, then ClassroomMemberCrossRef and its indexes, then the view that
    * joins them. Each branch ends by creating room_master_table and upserting row 42, so running
    * it again still leaves one row, holding that variant's first constructor hash.
    */
   @Override
   public final void createAllTables(SupportDatabase db) {
      switch (this.variant) {
         case 0:
            // The DEFAULT 0 clauses must stay in step with the "0" default strings given for the
            // same columns in onValidateSchema, because TableInfo compares column defaults.
            SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `Classroom` (`uuid` BLOB NOT NULL, `name` TEXT NOT NULL, `school` TEXT NOT NULL, `year` INTEGER NOT NULL, `yearMin` INTEGER NOT NULL, `yearMax` INTEGER NOT NULL, `createdBy` BLOB, `dateUpdate` INTEGER NOT NULL, `quizRankingDate` TEXT, `lastSeen` INTEGER NOT NULL DEFAULT 0, `firstSeen` INTEGER NOT NULL DEFAULT 0, `inActiveSet` INTEGER NOT NULL DEFAULT 0, `inHistorySet` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uuid`))", db, "CREATE TABLE IF NOT EXISTS `ClassroomMember` (`uuid` BLOB NOT NULL, `username` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT, `gender` TEXT NOT NULL, `xavatar` BLOB, `classroomState` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
            // ON DELETE CASCADE removes a member's cross-reference rows when the referenced
            // Classroom or ClassroomMember row is deleted. SQLite enforces this only while
            // foreign_keys is on, which onOpen sets for this variant. The quizMedals default here
            // is matched by the quoted default given for that column in onValidateSchema.
            SqlExec.execSql(db, "CREATE TABLE IF NOT EXISTS `ClassroomMemberCrossRef` (`classroomUUID` BLOB NOT NULL, `memberUUID` BLOB NOT NULL, `dateJoined` INTEGER NOT NULL, `dateLeft` INTEGER, `addedBy` BLOB, `quizRanking` TEXT, `quizMedals` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`classroomUUID`, `memberUUID`), FOREIGN KEY(`classroomUUID`) REFERENCES `Classroom`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`memberUUID`) REFERENCES `ClassroomMember`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // onValidateSchema checks these index names, so renaming an index here needs the same
            // change there.
            SqlExec.execSql(db, "CREATE INDEX IF NOT EXISTS `index_ClassroomMemberCrossRef_classroomUUID` ON `ClassroomMemberCrossRef` (`classroomUUID`)");
            SqlExec.execSql(db, "CREATE INDEX IF NOT EXISTS `index_ClassroomMemberCrossRef_memberUUID` ON `ClassroomMemberCrossRef` (`memberUUID`)");
            // The view text is compared as a string against the ViewInfo in onValidateSchema, so
            // any edit here, even to spacing, must be copied there.
            SqlExec.execSql(db, "CREATE VIEW `MemberWithExtra` AS SELECT ClassroomMember.*, ClassroomMemberCrossRef.classroomUUID, ClassroomMemberCrossRef.dateJoined, ClassroomMemberCrossRef.dateLeft, ClassroomMemberCrossRef.addedBy, ClassroomMemberCrossRef.quizRanking, ClassroomMemberCrossRef.quizMedals FROM ClassroomMember INNER JOIN ClassroomMemberCrossRef ON ClassroomMember.uuid = ClassroomMemberCrossRef.memberUUID");
            SqlExec.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash. INSERT OR REPLACE overwrites that row rather than
            // adding a second one, and the value equals the first string this variant's
            // constructor passes to super.
            SqlExec.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8ac5558f2109ebab1139ce4df3f4d7b')");
            break;
         case 1:
            SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `Download` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `mediaUri` TEXT, `failureReason` TEXT, PRIMARY KEY(`id`))", db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SqlExec.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '456a572b55e022eed83c176452e53887')");
            break;
         case 2:
            // The unique index makes a plain INSERT fail when a row with the same lookupKey
            // already exists. Validation expects this index with unique set to true.
            SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `LinkMetaDataEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lookupKey` TEXT NOT NULL, `date` INTEGER NOT NULL, `filtered` INTEGER NOT NULL, `meta` TEXT, `status` INTEGER NOT NULL)", db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LinkMetaDataEntity_lookupKey` ON `LinkMetaDataEntity` (`lookupKey`)");
            SqlExec.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SqlExec.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7008544aadb167ac749d6f967fbeab61')");
            break;
         default:
            // Uniqueness covers the pair (bundle, uri), so two rows may share a uri as long as
            // their bundle values differ.
            SqlBatch.execTwo(db, db, "CREATE TABLE IF NOT EXISTS `PendingAttachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bundle` BLOB NOT NULL, `uri` TEXT NOT NULL, `date` INTEGER NOT NULL, `state` INTEGER NOT NULL, `file` TEXT, `fileName` TEXT, `fileType` TEXT, `fileSize` INTEGER NOT NULL, `fileChecksum` TEXT, `fileDuration` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `uploadId` TEXT)", db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_PendingAttachment_bundle_uri` ON `PendingAttachment` (`bundle`, `uri`)");
            SqlExec.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SqlExec.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d085d8bcb46e8a7fe88a76293d1205d')");
      }
   }

   /**
    * Drops only the objects that createAllTables made for the variant and leaves room_master_table
    * in place. Indexes need no DROP of their own because SQLite removes a table's indexes with the
    * table, but the view needs its own DROP VIEW.
    */
   @Override
   public final void dropAllTables(SupportDatabase db) {
      switch (this.variant) {
         case 0:
            SqlBatch.execTwo(db, db, "DROP TABLE IF EXISTS `Classroom`", db, "DROP TABLE IF EXISTS `ClassroomMember`");
            SqlExec.execSql(db, "DROP TABLE IF EXISTS `ClassroomMemberCrossRef`");
            SqlExec.execSql(db, "DROP VIEW IF EXISTS `MemberWithExtra`");
            break;
         case 1:
            SqlExec.execSql(db, "DROP TABLE IF EXISTS `Download`");
            break;
         case 2:
            SqlExec.execSql(db, "DROP TABLE IF EXISTS `LinkMetaDataEntity`");
            break;
         default:
            SqlExec.execSql(db, "DROP TABLE IF EXISTS `PendingAttachment`");
      }
   }

   /**
    * No variant needs work here, since the tables are made in createAllTables.
    */
   @Override
   public final void onCreate(SupportDatabase db) {
   }

   @Override
   public final void onOpen(SupportDatabase db) {
      switch (this.variant) {
         case 0:
            SqlExec.execSql(db, "PRAGMA foreign_keys = ON");
            ((ClassroomsDatabase_Impl)this.database).onConnectionOpened(db);
            break;
         case 1:
            ((DownloadsDatabase_Impl)this.database).onConnectionOpened(db);
            break;
         case 2:
            ((LinkDatabase_Impl)this.database).onConnectionOpened(db);
            break;
         default:
            ((PendingAttachmentDatabase_Impl)this.database).onConnectionOpened(db);
      }
   }

   /**
    * Nothing runs after migration for any variant.
    */
   @Override
   public final void onPostMigrate(SupportDatabase db) {
   }

   /**
    * All four branches make the same DBUtil.dropFtsSyncTriggers call, so the outcome does not
    * depend on variant.
    */
   @Override
   public final void onPreMigrate(SupportDatabase db) {
      switch (this.variant) {
         case 0:
            DBUtil.dropFtsSyncTriggers(db);
            break;
         case 1:
            DBUtil.dropFtsSyncTriggers(db);
            break;
         case 2:
            DBUtil.dropFtsSyncTriggers(db);
            break;
         default:
            DBUtil.dropFtsSyncTriggers(db);
      }
   }

   /**
    * Checks each object in turn and stops at the first mismatch. A mismatch returns a failed
    * ValidationResult whose message names the object and then gives the expected and the found
    * descriptions. Only when every object matches does it return true with a null message. The
    * Column arguments are name, type, notNull, primary key position, default, and a final int that
    * is 1 throughout; position 0 means the column is outside the key, and 1 and 2 give the order
    * within a composite key.
    */
   @Override
   public final ValidationResult onValidateSchema(SupportDatabase db) {
      switch (this.variant) {
         case 0: {
            LinkedHashMap classroomColumns = new LinkedHashMap<>();
            // uuid is position 1 of a one-column key, which mirrors PRIMARY KEY(`uuid`).
            classroomColumns.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, 1));
            classroomColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            classroomColumns.put("school", new TableInfo.Column("school", "TEXT", true, 0, null, 1));
            classroomColumns.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
            classroomColumns.put("yearMin", new TableInfo.Column("yearMin", "INTEGER", true, 0, null, 1));
            classroomColumns.put("yearMax", new TableInfo.Column("yearMax", "INTEGER", true, 0, null, 1));
            // notNull is false here because createdBy has no NOT NULL in the CREATE TABLE
            // statement.
            classroomColumns.put("createdBy", new TableInfo.Column("createdBy", "BLOB", false, 0, null, 1));
            classroomColumns.put("dateUpdate", new TableInfo.Column("dateUpdate", "INTEGER", true, 0, null, 1));
            classroomColumns.put("quizRankingDate", new TableInfo.Column("quizRankingDate", "TEXT", false, 0, null, 1));
            classroomColumns.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", true, 0, "0", 1));
            classroomColumns.put("firstSeen", new TableInfo.Column("firstSeen", "INTEGER", true, 0, "0", 1));
            classroomColumns.put("inActiveSet", new TableInfo.Column("inActiveSet", "INTEGER", true, 0, "0", 1));
            // The last column goes through putAndNewSet, and the set it returns serves as
            // Classroom's foreign-key set. A fresh empty set serves as the index set, because this
            // table declares no index.
            LinkedHashSet classroomForeignKeys = SchemaHelpers.putAndNewSet(classroomColumns, "inHistorySet", new TableInfo.Column("inHistorySet", "INTEGER", true, 0, "0", 1));
            LinkedHashSet classroomIndices = new LinkedHashSet<>();
            TableInfo classroomExpected = new TableInfo("Classroom", classroomColumns, classroomForeignKeys, classroomIndices);
            // TableInfo.read describes the table as it actually exists in db, and equals then
            // compares that description with the expected one.
            TableInfo classroomFound = TableInfo.read(db, "Classroom");
            ValidationResult result;
            if (!classroomExpected.equals(classroomFound)) {
               // For example, a Classroom table without inHistorySet produces a message that
               // starts with the Classroom label and then shows the expected and found
               // descriptions on separate lines.
               result = new ValidationResult(false, SchemaHelpers.concat("Classroom(com.garvivel.messenger.classrooms.model.Classroom).\n Expected:\n", classroomExpected, "\n Found:\n", classroomFound));
            } else {
               // Reached only when Classroom matched; the same build, read and compare steps now
               // run for ClassroomMember.
               LinkedHashMap memberColumns = new LinkedHashMap<>();
               memberColumns.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, 1));
               memberColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
               memberColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
               memberColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
               memberColumns.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
               memberColumns.put("xavatar", new TableInfo.Column("xavatar", "BLOB", false, 0, null, 1));
               LinkedHashSet memberForeignKeys = SchemaHelpers.putAndNewSet(memberColumns, "classroomState", new TableInfo.Column("classroomState", "TEXT", true, 0, null, 1));
               LinkedHashSet memberIndices = new LinkedHashSet<>();
               TableInfo memberExpected = new TableInfo("ClassroomMember", memberColumns, memberForeignKeys, memberIndices);
               TableInfo memberFound = TableInfo.read(db, "ClassroomMember");
               if (!memberExpected.equals(memberFound)) {
                  result = new ValidationResult(false, SchemaHelpers.concat("ClassroomMember(com.garvivel.messenger.classrooms.model.ClassroomMember).\n Expected:\n", memberExpected, "\n Found:\n", memberFound));
               } else {
                  LinkedHashMap crossRefColumns = new LinkedHashMap<>();
                  // Positions 1 and 2 encode PRIMARY KEY(`classroomUUID`, `memberUUID`) in that
                  // order. Swapping them would describe a different key, and the comparison would
                  // fail.
                  crossRefColumns.put("classroomUUID", new TableInfo.Column("classroomUUID", "BLOB", true, 1, null, 1));
                  crossRefColumns.put("memberUUID", new TableInfo.Column("memberUUID", "BLOB", true, 2, null, 1));
                  crossRefColumns.put("dateJoined", new TableInfo.Column("dateJoined", "INTEGER", true, 0, null, 1));
                  crossRefColumns.put("dateLeft", new TableInfo.Column("dateLeft", "INTEGER", false, 0, null, 1));
                  crossRefColumns.put("addedBy", new TableInfo.Column("addedBy", "BLOB", false, 0, null, 1));
                  crossRefColumns.put("quizRanking", new TableInfo.Column("quizRanking", "TEXT", false, 0, null, 1));
                  LinkedHashSet crossRefForeignKeys = SchemaHelpers.putAndNewSet(crossRefColumns, "quizMedals", new TableInfo.Column("quizMedals", "TEXT", true, 0, "''", 1));
                  // The ForeignKey arguments are the referenced table, the ON DELETE action, the
                  // ON UPDATE action, then the local columns and the referenced columns, so
                  // CASCADE and NO ACTION line up with the SQL clauses.
                  crossRefForeignKeys.add(new TableInfo.ForeignKey("Classroom", "CASCADE", "NO ACTION", ListUtils.listOfOne("classroomUUID"), ListUtils.listOfOne("uuid")));
                  // The second foreign key goes through addAndNewSet, and the set it returns
                  // collects this table's two indexes.
                  LinkedHashSet crossRefIndices = SchemaHelpers.addAndNewSet(crossRefForeignKeys, new TableInfo.ForeignKey("ClassroomMember", "CASCADE", "NO ACTION", ListUtils.listOfOne("memberUUID"), ListUtils.listOfOne("uuid")));
                  // unique is false for both indexes, which mirrors the plain CREATE INDEX
                  // statements; each index lists one column in ascending order.
                  crossRefIndices.add(new TableInfo.Index("index_ClassroomMemberCrossRef_classroomUUID", false, ListUtils.listOfOne("classroomUUID"), ListUtils.listOfOne("ASC")));
                  crossRefIndices.add(new TableInfo.Index("index_ClassroomMemberCrossRef_memberUUID", false, ListUtils.listOfOne("memberUUID"), ListUtils.listOfOne("ASC")));
                  TableInfo crossRefExpected = new TableInfo("ClassroomMemberCrossRef", crossRefColumns, crossRefForeignKeys, crossRefIndices);
                  TableInfo crossRefFound = TableInfo.read(db, "ClassroomMemberCrossRef");
                  if (!crossRefExpected.equals(crossRefFound)) {
                     result = new ValidationResult(false, SchemaHelpers.concat("ClassroomMemberCrossRef(com.garvivel.messenger.classrooms.model.ClassroomMemberCrossRef).\n Expected:\n", crossRefExpected, "\n Found:\n", crossRefFound));
                  } else {
                     // ViewInfo compares the stored SQL text, so this string must stay identical
                     // to the CREATE VIEW in createAllTables.
                     ViewInfo viewExpected = new ViewInfo("MemberWithExtra", "CREATE VIEW `MemberWithExtra` AS SELECT ClassroomMember.*, ClassroomMemberCrossRef.classroomUUID, ClassroomMemberCrossRef.dateJoined, ClassroomMemberCrossRef.dateLeft, ClassroomMemberCrossRef.addedBy, ClassroomMemberCrossRef.quizRanking, ClassroomMemberCrossRef.quizMedals FROM ClassroomMember INNER JOIN ClassroomMemberCrossRef ON ClassroomMember.uuid = ClassroomMemberCrossRef.memberUUID");
                     ViewInfo viewFound = ViewInfo.read(db, "MemberWithExtra");
                     // The view is the last check, so a match here is the only way variant 0
                     // returns a successful result.
                     result = !viewExpected.equals(viewFound) ? new ValidationResult(false, "MemberWithExtra(com.garvivel.messenger.classrooms.model.MemberWithExtra).\n Expected:\n" + viewExpected + "\n Found:\n" + viewFound) : new ValidationResult(true, null);
                  }
               }
            }

            // Holds whichever of the four outcomes the nested checks reached.
            return result;
         }
         case 1: {
            // Download has no foreign keys or indexes, and id is a one-column primary key at
            // position 1.
            LinkedHashMap columns = new LinkedHashMap<>();
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
            columns.put("mediaUri", new TableInfo.Column("mediaUri", "TEXT", false, 0, null, 1));
            LinkedHashSet foreignKeys = SchemaHelpers.putAndNewSet(columns, "failureReason", new TableInfo.Column("failureReason", "TEXT", false, 0, null, 1));
            LinkedHashSet indices = new LinkedHashSet<>();
            TableInfo expected = new TableInfo("Download", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(db, "Download");
            // With a single table, this one comparison decides the result.
            return !expected.equals(found) ? new ValidationResult(false, SchemaHelpers.concat("Download(com.garvivel.messenger.attachments.downloads.Download).\n Expected:\n", expected, "\n Found:\n", found)) : new ValidationResult(true, null);
         }
         case 2: {
            LinkedHashMap columns = new LinkedHashMap<>();
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", true, 0, null, 1));
            columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
            columns.put("filtered", new TableInfo.Column("filtered", "INTEGER", true, 0, null, 1));
            columns.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
            LinkedHashSet foreignKeys = SchemaHelpers.putAndNewSet(columns, "status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
            LinkedHashSet indices = new LinkedHashSet<>();
            // unique is true here, matching CREATE UNIQUE INDEX on lookupKey.
            indices.add(new TableInfo.Index("index_LinkMetaDataEntity_lookupKey", true, ListUtils.listOfOne("lookupKey"), ListUtils.listOfOne("ASC")));
            TableInfo expected = new TableInfo("LinkMetaDataEntity", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(db, "LinkMetaDataEntity");
            return !expected.equals(found) ? new ValidationResult(false, SchemaHelpers.concat("LinkMetaDataEntity(com.garvivel.messenger.messages.links.LinkMetaDataEntity).\n Expected:\n", expected, "\n Found:\n", found)) : new ValidationResult(true, null);
         }
         default: {
            LinkedHashMap columns = new LinkedHashMap<>();
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("bundle", new TableInfo.Column("bundle", "BLOB", true, 0, null, 1));
            columns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
            columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
            columns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
            columns.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, 1));
            columns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
            columns.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
            columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
            columns.put("fileChecksum", new TableInfo.Column("fileChecksum", "TEXT", false, 0, null, 1));
            columns.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", true, 0, null, 1));
            columns.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
            LinkedHashSet foreignKeys = SchemaHelpers.putAndNewSet(columns, "uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, 1));
            LinkedHashSet indices = new LinkedHashSet<>();
            // The columns must be listed bundle then uri, each ASC, to follow the index
            // definition; listing them the other way round would not match.
            indices.add(new TableInfo.Index("index_PendingAttachment_bundle_uri", true, ListUtils.listOfAll(new String[]{"bundle", "uri"}), ListUtils.listOfAll(new String[]{"ASC", "ASC"})));
            TableInfo expected = new TableInfo("PendingAttachment", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(db, "PendingAttachment");
            // Every variant outside 0 to 2 ends here, so the PendingAttachment table is the one
            // checked.
            return !expected.equals(found) ? new ValidationResult(false, SchemaHelpers.concat("PendingAttachment(com.garvivel.messenger.messages.attachments.PendingAttachment).\n Expected:\n", expected, "\n Found:\n", found)) : new ValidationResult(true, null);
         }
      }
   }
}
