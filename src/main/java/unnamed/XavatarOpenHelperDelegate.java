/*
 * Builds and checks the xavatar schema for Room. createAllTables issues the six creation
 * statements and records the identity hash in room_master_table. dropAllTables removes the six
 * entity tables. onOpen hands the connection to the owning database, and onPreMigrate clears FTS
 * sync triggers. onValidateSchema rebuilds each table's expected columns and compares them, table
 * by table, with what the connection reports. The creation strings and the column lists in
 * onValidateSchema describe the same tables, so a change to one must be made in the other.
 */
package unnamed;

import com.garvivel.messenger.xavatar.XavatarDatabase_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema of xavatars.db (version 2), as the statements of its DAOs read and write it: the pack
 * archives downloaded (ItemArchive), the user's items (UserItem, with where each came from), the
 * wishlist (WishlistItem), the store's orders and their items (OrderWithFlags, OrderItemWithFlags;
 * state and isRandom take their default when an order is written) and the new/free flags of the
 * items (XavatarItemFlags). The identity hash is the MD5 of the creation statements.
 */
public final class XavatarOpenHelperDelegate extends OpenHelperDelegate {
    /**
     * Each column here needs a matching column() call in onValidateSchema with the same name,
     * type, NOT NULL flag, primary key position and default, or validation of a database built
     * from these statements fails.
     */
    public static final String CREATE_ITEM_ARCHIVE = "CREATE TABLE IF NOT EXISTS `ItemArchive` (`uuid` BLOB NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`uuid`))";
    public static final String CREATE_USER_ITEM = "CREATE TABLE IF NOT EXISTS `UserItem` (`slug` TEXT NOT NULL, `date` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `acknowledged` INTEGER NOT NULL, `eventDisplayName` TEXT, `source_name` TEXT, `source_uuid` BLOB, `source_role` TEXT, PRIMARY KEY(`slug`))";
    public static final String CREATE_WISHLIST_ITEM = "CREATE TABLE IF NOT EXISTS `WishlistItem` (`slug` TEXT NOT NULL, `date` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`slug`))";
    public static final String CREATE_ORDER = "CREATE TABLE IF NOT EXISTS `OrderWithFlags` (`uuid` BLOB NOT NULL, `status` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `user` BLOB, `state` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uuid`))";
    public static final String CREATE_ORDER_ITEM = "CREATE TABLE IF NOT EXISTS `OrderItemWithFlags` (`slug` TEXT NOT NULL, `orderId` BLOB NOT NULL, `isRandom` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`slug`, `orderId`))";
    public static final String CREATE_ITEM_FLAGS = "CREATE TABLE IF NOT EXISTS `XavatarItemFlags` (`slug` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, PRIMARY KEY(`slug`))";
    /**
     * The constructor passes this value as both of the base class's hash arguments, and
     * createAllTables writes the same value into room_master_table.
     */
    public static final String IDENTITY_HASH = "8468fe02f63a4260f928c89e835a130b";

    public final XavatarDatabase_Impl database;

    public XavatarOpenHelperDelegate(XavatarDatabase_Impl database) {
        // Schema version 2.
        super(2, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportDatabase db) {
        // None of the statements declares a foreign key, so these tables can be created in any
        // order.
        SqlExec.execSql(db.connection, CREATE_ITEM_ARCHIVE);
        SqlExec.execSql(db.connection, CREATE_USER_ITEM);
        SqlExec.execSql(db.connection, CREATE_WISHLIST_ITEM);
        SqlExec.execSql(db.connection, CREATE_ORDER);
        SqlExec.execSql(db.connection, CREATE_ORDER_ITEM);
        SqlExec.execSql(db.connection, CREATE_ITEM_FLAGS);
        // room_master_table is created alongside the entity tables. INSERT OR REPLACE on its fixed
        // id leaves a single row even when createAllTables runs again.
        SqlExec.execSql(db.connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExec.execSql(db.connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public final void dropAllTables(SupportDatabase db) {
        // Only the six entity tables are dropped. room_master_table survives, and its row is
        // replaced when createAllTables runs next.
        for (String table : new String[]{"ItemArchive", "UserItem", "WishlistItem", "OrderWithFlags", "OrderItemWithFlags", "XavatarItemFlags"}) {
            SqlExec.execSql(db.connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public final void onCreate(SupportDatabase db) {
        // Nothing beyond the tables: every row comes from the server or from the user.
        db.getClass();
    }

    @Override
    public final void onOpen(SupportDatabase db) {
        // Passes the opened connection to the database instance that owns this delegate.
        this.database.onConnectionOpened(db.connection);
    }

    @Override
    public final void onPreMigrate(SupportDatabase db) {
        // Uses Room's DBUtil to drop any FTS sync triggers before a migration. None of these six
        // tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db.connection);
    }

    @Override
    public final void onPostMigrate(SupportDatabase db) {
        // The migration to version 2 is automatic; nothing is rebuilt after it.
        db.getClass();
    }

    /** Compares each table with what the database holds and stops at the first mismatch. */
    @Override
    public final ValidationResult onValidateSchema(SupportDatabase db) {
        // Each call records a column. A primary key position of 1 marks a single-column key, and 0
        // marks a column outside the key.
        LinkedHashMap archive = new LinkedHashMap();
        column(archive, "uuid", "BLOB", true, 1, null);
        column(archive, "date", "INTEGER", true, 0, null);
        // Validation stops at the first mismatching table, so the result describes only that
        // table.
        ValidationResult result = check(db, table("ItemArchive", archive));
        if (!result.isValid) {
            return result;
        }
        LinkedHashMap userItem = new LinkedHashMap();
        column(userItem, "slug", "TEXT", true, 1, null);
        column(userItem, "date", "INTEGER", true, 0, null);
        column(userItem, "quantity", "INTEGER", true, 0, null);
        column(userItem, "acknowledged", "INTEGER", true, 0, null);
        column(userItem, "eventDisplayName", "TEXT", false, 0, null);
        column(userItem, "source_name", "TEXT", false, 0, null);
        column(userItem, "source_uuid", "BLOB", false, 0, null);
        column(userItem, "source_role", "TEXT", false, 0, null);
        result = check(db, table("UserItem", userItem));
        if (!result.isValid) {
            return result;
        }
        LinkedHashMap wishlist = new LinkedHashMap();
        column(wishlist, "slug", "TEXT", true, 1, null);
        column(wishlist, "date", "INTEGER", true, 0, null);
        column(wishlist, "position", "INTEGER", true, 0, null);
        result = check(db, table("WishlistItem", wishlist));
        if (!result.isValid) {
            return result;
        }
        LinkedHashMap order = new LinkedHashMap();
        column(order, "uuid", "BLOB", true, 1, null);
        column(order, "status", "TEXT", true, 0, null);
        column(order, "creationDate", "INTEGER", true, 0, null);
        column(order, "updateDate", "INTEGER", true, 0, null);
        column(order, "user", "BLOB", false, 0, null);
        // The default is compared as the text "0", which matches DEFAULT 0 in CREATE_ORDER. A
        // schema without that default fails here.
        column(order, "state", "INTEGER", true, 0, "0");
        result = check(db, table("OrderWithFlags", order));
        if (!result.isValid) {
            return result;
        }
        LinkedHashMap orderItem = new LinkedHashMap();
        column(orderItem, "slug", "TEXT", true, 1, null);
        // A composite key: slug is position 1 and orderId is position 2, the order they appear in
        // PRIMARY KEY(`slug`, `orderId`).
        column(orderItem, "orderId", "BLOB", true, 2, null);
        column(orderItem, "isRandom", "INTEGER", true, 0, "0");
        result = check(db, table("OrderItemWithFlags", orderItem));
        if (!result.isValid) {
            return result;
        }
        LinkedHashMap flags = new LinkedHashMap();
        column(flags, "slug", "TEXT", true, 1, null);
        column(flags, "isNew", "INTEGER", true, 0, null);
        column(flags, "isFree", "INTEGER", true, 0, null);
        return check(db, table("XavatarItemFlags", flags));
    }

    private static void column(LinkedHashMap columns, String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue) {
        // The columns are keyed by name, so a second call with the same name replaces the earlier
        // column.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 1));
    }

    private static TableInfo table(String name, LinkedHashMap columns) {
        // The foreign-key and index sets are left empty, since none of the creation statements
        // declares any.
        return new TableInfo(name, columns, new LinkedHashSet(), new LinkedHashSet());
    }

    private static ValidationResult check(SupportDatabase db, TableInfo expected) {
        // Reads the table's actual columns from the connection under the expected name. A missing
        // table yields a TableInfo that differs from the expected one, so it is reported as a
        // mismatch.
        TableInfo found = TableInfo.Companion.read(db.connection, expected.name);
        if (!expected.equals(found)) {
            // For example, if UserItem lacks source_role, the message starts "UserItem." and then
            // prints the expected and found TableInfo, for Room's migration error.
            return new ValidationResult(false, expected.name + ".\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }
}
