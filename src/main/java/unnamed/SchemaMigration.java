package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The migrations of the bots (variants 10 and 11), messages (12 to 16) and pop-up databases.
 * The steps from the older versions are not written anywhere in the files, so each one brings the
 * database to the schema the database's open delegate creates: a missing table is created, a
 * table whose columns differ is rebuilt with the columns both share copied over (an added column
 * takes its default), indexes are created where missing and views are made again. A step that
 * finds the schema already in place changes nothing.
 */
public class SchemaMigration extends Migration {
    public final int variant;

    public SchemaMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    /** The open delegate whose createAllTables holds the schema this step leads to. */
    public RoomOpenDelegate target() {
        switch (this.variant) {
            case 10:
            case 11:
                return new BotsOpenDelegate(null);
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return new MessagesOpenDelegate(null);
            default:
                return new PopUpOpenDelegate(null);
        }
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        List<String> statements = SchemaRecorder.createStatements(target());
        for (String sql : statements) {
            if (sql.startsWith("CREATE VIEW")) {
                SQLite.execSQL(connection, "DROP VIEW IF EXISTS " + SchemaRecorder.quotedName(sql));
            }
        }
        for (String sql : statements) {
            if (sql.startsWith("CREATE TABLE") && !sql.contains("room_master_table")) {
                migrateTable(connection, sql);
            }
        }
        for (String sql : statements) {
            if (sql.startsWith("CREATE INDEX") || sql.startsWith("CREATE UNIQUE INDEX") || sql.startsWith("CREATE VIEW")) {
                SQLite.execSQL(connection, sql);
            }
        }
    }

    /** Creates the table, or rebuilds it when its columns are not the ones of the statement. */
    static void migrateTable(SQLiteConnection connection, String createSql) {
        String name = SchemaRecorder.quotedName(createSql);
        String table = name.substring(1, name.length() - 1);
        Set<String> found = columns(connection, table);
        if (found.isEmpty()) {
            SQLite.execSQL(connection, createSql);
            return;
        }
        String newTable = "_new_" + table;
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + newTable + "`");
        SQLite.execSQL(connection, createSql.replaceFirst(java.util.regex.Pattern.quote(name), "`" + newTable + "`"));
        Set<String> wanted = columns(connection, newTable);
        if (wanted.equals(found) && layout(connection, newTable).equals(layout(connection, table))) {
            SQLite.execSQL(connection, "DROP TABLE `" + newTable + "`");
            return;
        }
        StringBuilder shared = new StringBuilder();
        for (String column : wanted) {
            if (found.contains(column)) {
                shared.append(shared.length() == 0 ? "" : ",").append('`').append(column).append('`');
            }
        }
        if (shared.length() > 0) {
            SQLite.execSQL(connection, "INSERT INTO `" + newTable + "` (" + shared + ") SELECT " + shared + " FROM `" + table + "`");
        }
        SQLite.execSQL(connection, "DROP TABLE `" + table + "`");
        SQLite.execSQL(connection, "ALTER TABLE `" + newTable + "` RENAME TO `" + table + "`");
    }

    /** The columns (type, nullability, primary key) and foreign keys of a table. */
    private static Set<String> layout(SQLiteConnection connection, String table) {
        Set<String> layout = new LinkedHashSet<>();
        String[] queries = {
            "SELECT 'c|' || name || '|' || type || '|' || \"notnull\" || '|' || pk FROM pragma_table_info(?)",
            "SELECT 'f|' || \"table\" || '|' || \"from\" || '|' || ifnull(\"to\", '') || '|' || on_update || '|' || on_delete FROM pragma_foreign_key_list(?)"
        };
        for (String query : queries) {
            SQLiteStatement statement = connection.prepare(query);
            try {
                statement.bindText(1, table);
                while (statement.step()) {
                    layout.add(statement.getText(0));
                }
            } finally {
                statement.close();
            }
        }
        return layout;
    }

    /** The column names of a table, empty when there is no such table. */
    static Set<String> columns(SQLiteConnection connection, String table) {
        Set<String> names = new LinkedHashSet<>();
        SQLiteStatement statement = connection.prepare("SELECT name FROM pragma_table_info(?)");
        try {
            statement.bindText(1, table);
            while (statement.step()) {
                names.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return names;
    }
}
