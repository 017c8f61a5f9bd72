package unnamed;

import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema of wardrobe.db (version 1), as the wardrobe DAO's statements read and write it:
 * WardrobeItem, the saved outfits (a null xavatar marks one deleted locally), and
 * WardrobeHistoryItem, the avatars worn, one row per checksum (a second insert of the same
 * checksum is ignored; its date is updated instead). The identity hash is the MD5 of the three
 * creation statements.
 */
public final class WardrobeOpenDelegate extends OpenHelperDelegate {
    public static final String CREATE_WARDROBE_ITEM = "CREATE TABLE IF NOT EXISTS `WardrobeItem` (`xavatar` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `checksumV1` TEXT NOT NULL, `remoteChecksum` TEXT)";
    public static final String CREATE_HISTORY_ITEM = "CREATE TABLE IF NOT EXISTS `WardrobeHistoryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `checksumV1` TEXT NOT NULL, `xavatar` BLOB NOT NULL)";
    public static final String CREATE_HISTORY_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS `index_WardrobeHistoryItem_checksumV1` ON `WardrobeHistoryItem` (`checksumV1`)";
    public static final String IDENTITY_HASH = "2d283b90d296ccfed6cc45ef70200470";

    public final WardrobeDatabase_Impl database;

    public WardrobeOpenDelegate(WardrobeDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportDatabase db) {
        SqlExec.execSql(db.connection, CREATE_WARDROBE_ITEM);
        SqlExec.execSql(db.connection, CREATE_HISTORY_ITEM);
        SqlExec.execSql(db.connection, CREATE_HISTORY_INDEX);
        SqlExec.execSql(db.connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExec.execSql(db.connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public final void dropAllTables(SupportDatabase db) {
        SqlExec.execSql(db.connection, "DROP TABLE IF EXISTS `WardrobeItem`");
        SqlExec.execSql(db.connection, "DROP TABLE IF EXISTS `WardrobeHistoryItem`");
    }

    @Override
    public final void onCreate(SupportDatabase db) {
        // Nothing beyond the tables: the wardrobe starts empty and fills from the server.
        db.getClass();
    }

    @Override
    public final void onOpen(SupportDatabase db) {
        this.database.onConnectionOpened(db.connection);
    }

    @Override
    public final void onPreMigrate(SupportDatabase db) {
        DBUtil.dropFtsSyncTriggers(db.connection);
    }

    @Override
    public final void onPostMigrate(SupportDatabase db) {
        // The schema has a single version, so there is nothing to rebuild after a migration.
        db.getClass();
    }

    /** Compares each table with what the database holds and stops at the first mismatch. */
    @Override
    public final ValidationResult onValidateSchema(SupportDatabase db) {
        LinkedHashMap items = new LinkedHashMap();
        items.put("xavatar", new TableInfo.Column("xavatar", "BLOB", false, 0, null, 1));
        items.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        items.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        items.put("checksumV1", new TableInfo.Column("checksumV1", "TEXT", true, 0, null, 1));
        items.put("remoteChecksum", new TableInfo.Column("remoteChecksum", "TEXT", false, 0, null, 1));
        ValidationResult result = check(db, new TableInfo("WardrobeItem", items, new LinkedHashSet(), new LinkedHashSet()));
        if (!result.isValid) {
            return result;
        }
        LinkedHashMap history = new LinkedHashMap();
        history.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        history.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        history.put("checksumV1", new TableInfo.Column("checksumV1", "TEXT", true, 0, null, 1));
        history.put("xavatar", new TableInfo.Column("xavatar", "BLOB", true, 0, null, 1));
        LinkedHashSet indices = new LinkedHashSet();
        indices.add(new TableInfo.Index("index_WardrobeHistoryItem_checksumV1", true, ListUtils.listOfOne("checksumV1"), ListUtils.listOfOne("ASC")));
        return check(db, new TableInfo("WardrobeHistoryItem", history, new LinkedHashSet(), indices));
    }

    private static ValidationResult check(SupportDatabase db, TableInfo expected) {
        TableInfo found = TableInfo.Companion.read(db.connection, expected.name);
        if (!expected.equals(found)) {
            return new ValidationResult(false, expected.name + ".\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }
}
