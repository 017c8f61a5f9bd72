package unnamed;

import com.garvivel.messenger.popup.model.PopUpDatabase_Impl;

/**
 * Schema of the pop-up database: the pop-ups waiting to be shown. Version 12 is the end of the
 * chain of steps PopUpDatabase and PopUpDatabase_Impl register (1 to 12).
 */
public final class PopUpOpenDelegate extends SchemaDelegate {
    public static final String[] STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `PopUpEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `popup` TEXT NOT NULL, `hasContent` INTEGER NOT NULL, `expiration` INTEGER, `delivery` INTEGER NOT NULL)",
    };

    public PopUpOpenDelegate(PopUpDatabase_Impl database) {
        super(database, 12, STATEMENTS);
    }
}
