package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * An open delegate over a list of creation statements (tables, then indexes and views): it
 * creates and drops them, checks each table's columns and foreign keys and each view's text
 * against the statements, and marks the file with the identity hash, the MD5 of the statements.
 */
public abstract class SchemaDelegate extends OpenHelperDelegate {
    public final RoomDatabase database;
    public final String[] statements;

    protected SchemaDelegate(RoomDatabase database, int version, String[] statements) {
        super(version, identityHash(statements), identityHash(statements));
        this.database = database;
        this.statements = statements;
    }

    public static String identityHash(String[] statements) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            for (String sql : statements) {
                md5.update(sql.getBytes(StandardCharsets.UTF_8));
            }
            return String.format("%032x", new BigInteger(1, md5.digest()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void createAllTables(SupportDatabase db) {
        for (String sql : this.statements) {
            SQLite.execSQL(db, sql);
        }
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + getIdentityHash() + "')");
    }

    @Override
    public void dropAllTables(SupportDatabase db) {
        for (String sql : this.statements) {
            if (sql.startsWith("CREATE TABLE")) {
                SQLite.execSQL(db, "DROP TABLE IF EXISTS " + SchemaRecorder.quotedName(sql));
            } else if (sql.startsWith("CREATE VIEW")) {
                SQLite.execSQL(db, "DROP VIEW IF EXISTS " + SchemaRecorder.quotedName(sql));
            }
        }
    }

    @Override
    public void onCreate(SupportDatabase db) {
        // The tables start empty: the rows come from the server and from the app's own writes.
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
    }

    @Override
    public void onOpen(SupportDatabase db) {
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
        ((RoomDatabaseRef) this.database).onConnectionOpened(db);
    }

    @Override
    public void onPreMigrate(SupportDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportDatabase db) {
        for (String sql : this.statements) {
            if (sql.startsWith("CREATE TABLE") && sql.contains("FOREIGN KEY")) {
                String quoted = SchemaRecorder.quotedName(sql);
                DBUtil.foreignKeyCheck(db, quoted.substring(1, quoted.length() - 1));
            }
        }
    }

    /**
     * Each table is made again as a temporary table from its statement and compared with the
     * one the file holds; each view's text is compared with its statement.
     */
    @Override
    public ValidationResult onValidateSchema(SupportDatabase db) {
        for (String sql : this.statements) {
            String quoted = SchemaRecorder.quotedName(sql);
            String name = quoted.substring(1, quoted.length() - 1);
            if (sql.startsWith("CREATE TABLE")) {
                String check = "_check_" + name;
                SQLite.execSQL(db, "DROP TABLE IF EXISTS temp.`" + check + "`");
                SQLite.execSQL(db, sql.replaceFirst("CREATE TABLE IF NOT EXISTS " + java.util.regex.Pattern.quote(quoted), "CREATE TEMP TABLE `" + check + "`"));
                TableInfo expected = TableInfo.read(db, check);
                SQLite.execSQL(db, "DROP TABLE temp.`" + check + "`");
                TableInfo found = TableInfo.read(db, name);
                if (!expected.columns.equals(found.columns) || !expected.foreignKeys.equals(found.foreignKeys)) {
                    return new ValidationResult(false, SchemaHelpers.concat(name + ".\n Expected:\n", expected, "\n Found:\n", found));
                }
            } else if (sql.startsWith("CREATE VIEW")) {
                ViewInfo expected = new ViewInfo(name, sql);
                ViewInfo found = ViewInfo.read(db, name);
                if (!expected.equals(found)) {
                    return new ValidationResult(false, SchemaHelpers.concat(name + ".\n Expected:\n", expected, "\n Found:\n", found));
                }
            }
        }
        return new ValidationResult(true, null);
    }
}
