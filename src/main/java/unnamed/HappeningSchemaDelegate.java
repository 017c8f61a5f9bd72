package unnamed;

import com.garvivel.messenger.model.happening.HappeningDatabase_Impl;

/**
 * Schema of the happening database (version 1): one row per happening, keyed by its slug, with
 * its dates, type, data, background colour and whether it was played.
 */
public final class HappeningSchemaDelegate extends SchemaDelegate {
    public static final String[] STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `Happening` (`slug` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL, `bgColor` INTEGER NOT NULL, `played` INTEGER NOT NULL, PRIMARY KEY(`slug`))",
    };

    public HappeningSchemaDelegate(HappeningDatabase_Impl database) {
        super(database, 1, STATEMENTS);
    }
}
