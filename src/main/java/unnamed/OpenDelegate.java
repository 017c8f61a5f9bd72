/*
 * Describes the parent database's schema as data and derives all that Room needs from it. TABLES
 * and VIEWS are rendered into create statements by createTableSql and createViewSql, and those
 * renderings feed identityHash, createAllTables and the view check in onValidateSchema, so the
 * hash and the created schema come from one source. The hash is computed once, when the class
 * initializes, before any instance exists. Room drives the lifecycle through OpenHelperDelegate,
 * which hands each connection in as a SupportDatabase.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;

import com.garvivel.messenger.parent.model.ParentDatabase_Impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room's open delegate for the parent database (ParentDatabase_Impl): creates, drops and validates
 * its tables (the children's data and user rows, their parents and the links to them, their
 * contacts, and the shared and pending child requests) and the three views the DAOs read (Child,
 * ChildParent, ChildGroupContact). The columns are those the DAOs' insert and update statements
 * write.
 */
public final class OpenDelegate extends OpenHelperDelegate {
    /**
     * Schema version handed to Room together with the identity hash; Room compares it with the
     * version stored in the database to decide whether to migrate.
     */
    public static final int VERSION = 1;

    /** Each table: its name, then each column as name, type, NOT NULL flag, primary key position. */
    private static final Object[][] TABLES = {
            {"ChildData", col("uuid", "BLOB", true, 1), col("isValidated", "INTEGER", true, 0), col("isCoppa", "INTEGER", true, 0),
                    col("garvivelId", "TEXT", true, 0)},
            {"Parent", col("uuid", "BLOB", true, 1), col("email", "TEXT", false, 0), col("phoneNumber", "TEXT", false, 0),
                    col("isSelf", "INTEGER", true, 0), col("profile_username", "TEXT", false, 0), col("profile_firstName", "TEXT", false, 0),
                    col("profile_lastName", "TEXT", false, 0), col("profile_gender", "TEXT", false, 0), col("profile_xavatar", "BLOB", false, 0)},
            {"ChildParentCrossRef", col("childId", "BLOB", true, 1), col("parentId", "BLOB", true, 2), col("isMain", "INTEGER", true, 0),
                    col("isAdmin", "INTEGER", true, 0), col("relation", "TEXT", true, 0)},
            {"User", col("uuid", "BLOB", true, 1), col("username", "TEXT", true, 0), col("firstName", "TEXT", true, 0),
                    col("gender", "TEXT", false, 0), col("birthDate", "TEXT", true, 0), col("joinDate", "INTEGER", true, 0),
                    col("profile_firstName", "TEXT", false, 0), col("profile_lastName", "TEXT", false, 0),
                    col("profile_xavatar", "BLOB", false, 0), col("profile_classroom", "BLOB", false, 0)},
            {"ChildContact", col("contactId", "BLOB", true, 1), col("childId", "BLOB", true, 2), col("name", "TEXT", true, 0),
                    col("isFamily", "INTEGER", true, 0), col("isBlocked", "INTEGER", true, 0), col("isHidden", "INTEGER", true, 0),
                    col("isDeleted", "INTEGER", true, 0), col("canReinvite", "INTEGER", true, 0), col("contactSince", "INTEGER", true, 0),
                    col("commonContactCount", "INTEGER", true, 0), col("isAccountDeleted", "INTEGER", true, 0)},
            {"ChildGroupContactCrossRef", col("childId", "BLOB", true, 1), col("userId", "BLOB", true, 2), col("via", "BLOB", true, 0)},
            {"SharedChildRequest", col("id", "INTEGER", true, 1), col("childId", "BLOB", true, 0), col("displayName", "TEXT", false, 0),
                    col("date", "INTEGER", true, 0), col("status", "TEXT", true, 0), col("discarded", "INTEGER", true, 0)},
            {"PendingChildRequest", col("id", "INTEGER", true, 1), col("displayName", "TEXT", false, 0), col("date", "INTEGER", true, 0),
                    col("ownerId", "BLOB", true, 0), col("school", "TEXT", false, 0), col("classroom", "TEXT", false, 0),
                    col("parentId", "BLOB", false, 0), col("parentPhone", "TEXT", false, 0), col("parentRelation", "TEXT", true, 0),
                    col("declined", "INTEGER", true, 0)},
    };

    /** A parent's link goes with the child's data row and with the parent row. */
    private static final String LINK_FOREIGN_KEYS = ", FOREIGN KEY(`childId`) REFERENCES `ChildData`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE"
            + " , FOREIGN KEY(`parentId`) REFERENCES `Parent`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE ";
    /**
     * Created after all tables and checked in onValidateSchema as a non-unique ascending index on
     * parentId; the link table's key begins with childId, so this index is what serves lookups by
     * parent alone.
     */
    private static final String LINK_INDEX = "CREATE INDEX IF NOT EXISTS `index_ChildParentCrossRef_parentId` ON `ChildParentCrossRef` (`parentId`)";

    /** Each view: its name, then its query. */
    private static final String[][] VIEWS = {
            // The child's id (Child.id, which ChildParentDao's child queries select and order by) is its
            // user row's id.
            {"Child", "SELECT User.*, ChildData.isValidated, ChildData.isCoppa, ChildData.garvivelId AS userId, User.rowid AS id FROM User INNER JOIN ChildData ON User.uuid = ChildData.uuid"},
            {"ChildParent", "SELECT ChildParentCrossRef.childId, ChildParentCrossRef.isMain, ChildParentCrossRef.isAdmin, ChildParentCrossRef.relation, Parent.* FROM ChildParentCrossRef INNER JOIN Parent ON ChildParentCrossRef.parentId = Parent.uuid"},
            {"ChildGroupContact", "SELECT ChildGroupContactCrossRef.childId, ChildGroupContactCrossRef.via, User.* FROM ChildGroupContactCrossRef INNER JOIN User ON ChildGroupContactCrossRef.userId = User.uuid"},
    };

    /** The schema's identity: a digest of every create statement, stored in room_master_table. */
    public static final String IDENTITY_HASH = identityHash();

    /**
     * Kept so that onOpen can tell the database that a connection has been opened.
     */
    public final ParentDatabase_Impl database;

    /**
     * The same hash serves as both the identity hash and the legacy hash that Room checks against
     * room_master_table.
     */
    public OpenDelegate(ParentDatabase_Impl database) {
        super(VERSION, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    /**
     * Packs a column in the index order the rest of the class reads: 0 name, 1 type, 2 NOT NULL
     * flag, 3 primary key position, where 0 means the column is not part of the key.
     */
    private static Object[] col(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new Object[]{name, type, notNull, primaryKeyPosition};
    }

    /**
     * Renders one TABLES row. The key list is built first by scanning each position from 1 up to
     * the column count and, for each, every column holding that position, so key columns come out
     * in position order whatever their column order; ChildParentCrossRef gives PRIMARY
     * KEY(`childId`, `parentId`).
     */
    private static String createTableSql(Object[] table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
        StringBuilder primaryKey = new StringBuilder();
        for (int position = 1; position < table.length; position++) {
            for (int i = 1; i < table.length; i++) {
                Object[] column = (Object[]) table[i];
                if ((Integer) column[3] == position) {
                    primaryKey.append(primaryKey.length() == 0 ? "" : ", ").append('`').append(column[0]).append('`');
                }
            }
        }
        for (int i = 1; i < table.length; i++) {
            Object[] column = (Object[]) table[i];
            // Every column, the last included, ends with a comma because the PRIMARY KEY clause
            // always follows; ChildData's first column renders as `uuid` BLOB NOT NULL, .
            sql.append('`').append(column[0]).append("` ").append(column[1]).append((Boolean) column[2] ? " NOT NULL" : "").append(", ");
        }
        sql.append("PRIMARY KEY(").append(primaryKey).append(')');
        // Only the link table carries foreign keys; LINK_FOREIGN_KEYS starts with its own comma so
        // it continues straight after the PRIMARY KEY clause, before the closing parenthesis.
        if ("ChildParentCrossRef".equals(table[0])) {
            sql.append(LINK_FOREIGN_KEYS);
        }
        return sql.append(')').toString();
    }

    /**
     * The same text is executed by createAllTables, hashed by identityHash and compared in
     * onValidateSchema with the view's stored SQL, so a query change must keep one form for all
     * three.
     */
    private static String createViewSql(String[] view) {
        return "CREATE VIEW `" + view[0] + "` AS " + view[1];
    }

    /**
     * Joins the create statements in the order createAllTables runs them (tables, then the index,
     * then views), each ending in a newline, and takes the MD5 of the UTF-8 bytes as 32 lowercase
     * hex digits. Any change to a column, type, flag, key position, the foreign keys, the index or
     * a view query yields a new hash; room_master_table's own statements are not part of it.
     */
    private static String identityHash() {
        StringBuilder schema = new StringBuilder();
        for (Object[] table : TABLES) {
            schema.append(createTableSql(table)).append('\n');
        }
        schema.append(LINK_INDEX).append('\n');
        for (String[] view : VIEWS) {
            schema.append(createViewSql(view)).append('\n');
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(schema.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives each byte as 0 to 255 so it prints as exactly two digits: a byte
                // of -1 becomes 255 and prints as ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as unchecked because this runs from a static field initializer, where a
            // checked exception cannot be thrown; it would fail the class's initialization.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs one statement on the connection that the SupportDatabase wraps.
     */
    private static void exec(SupportDatabase db, String sql) {
        SQLite.execSQL(db.connection, sql);
    }

    /**
     * Tables come first so that the index and the views, which refer to them, can be created;
     * room_master_table then records the hash in its row with id 42, and INSERT OR REPLACE keeps
     * that a single row when it is written again.
     */
    @Override
    public final void createAllTables(SupportDatabase db) {
        for (Object[] table : TABLES) {
            exec(db, createTableSql(table));
        }
        exec(db, LINK_INDEX);
        for (String[] view : VIEWS) {
            exec(db, createViewSql(view));
        }
        exec(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        exec(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    /**
     * Drops every table, then every view; SQLite removes the index along with its table, and
     * room_master_table is left in place.
     */
    @Override
    public final void dropAllTables(SupportDatabase db) {
        for (Object[] table : TABLES) {
            exec(db, "DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        for (String[] view : VIEWS) {
            exec(db, "DROP VIEW IF EXISTS `" + view[0] + "`");
        }
    }

    /**
     * No extra step follows creation beyond what createAllTables does.
     */
    @Override
    public final void onCreate(SupportDatabase db) {
    }

    @Override
    public final void onOpen(SupportDatabase db) {
        // The links rely on their foreign keys (cascading deletes), which SQLite applies only when
        // turned on for the connection.
        exec(db, "PRAGMA foreign_keys = ON");
        this.database.onConnectionOpened(db.connection);
    }

    @Override
    public final void onPreMigrate(SupportDatabase db) {
        // Room's FTS sync triggers are dropped from the connection before any migration step
        // touches the tables.
        DBUtil.dropFtsSyncTriggers(db.connection);
    }

    /**
     * No step runs after a migration.
     */
    @Override
    public final void onPostMigrate(SupportDatabase db) {
    }

    /**
     * Compares each table and view with what the database holds and stops at the first
     * difference, naming both forms.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportDatabase db) {
        // Builds the expected form of each table from the same TABLES row that createTableSql
        // renders, in column order, with no default values.
        for (Object[] table : TABLES) {
            String name = (String) table[0];
            Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
            for (int i = 1; i < table.length; i++) {
                Object[] column = (Object[]) table[i];
                columns.put((String) column[0], new TableInfo.Column((String) column[0], (String) column[1], (Boolean) column[2], (Integer) column[3], null, 1));
            }
            Set<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
            Set<TableInfo.Index> indices = new LinkedHashSet<>();
            if ("ChildParentCrossRef".equals(name)) {
                // The expected foreign keys and index mirror LINK_FOREIGN_KEYS and LINK_INDEX:
                // deletes cascade, updates take no action, and the index is non-unique and
                // ascending.
                foreignKeys.add(new TableInfo.ForeignKey("ChildData", "CASCADE", "NO ACTION", Collections.singletonList("childId"), Collections.singletonList("uuid")));
                foreignKeys.add(new TableInfo.ForeignKey("Parent", "CASCADE", "NO ACTION", Collections.singletonList("parentId"), Collections.singletonList("uuid")));
                indices.add(new TableInfo.Index("index_ChildParentCrossRef_parentId", false, Collections.singletonList("parentId"), Collections.singletonList("ASC")));
            }
            TableInfo expected = new TableInfo(name, columns, foreignKeys, indices);
            // Reads the table's actual columns, foreign keys and indices from the connection for
            // comparison.
            TableInfo found = TableInfo.read(db.connection, name);
            if (!expected.equals(found)) {
                // Returns at the first mismatch, so later tables and the views go unchecked; the
                // message names the model class under com.garvivel.messenger.parent.model and
                // shows both forms.
                return new ValidationResult(false, name + "(com.garvivel.messenger.parent.model." + name + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        for (String[] view : VIEWS) {
            // A view is compared by its name and its create statement, so the expected SQL is
            // rebuilt with createViewSql.
            ViewInfo expected = new ViewInfo(view[0], createViewSql(view));
            ViewInfo found = ViewInfo.read(db.connection, view[0]);
            if (!expected.equals(found)) {
                return new ValidationResult(false, view[0] + "(com.garvivel.messenger.parent.model." + view[0] + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when every table and view matched.
        return new ValidationResult(true, null);
    }
}
