/*
 * Binds entities to insert statements for one of two tables, chosen by tableKind. Kind 0 targets
 * WardrobeHistoryItem with INSERT OR IGNORE; any other value targets WishlistItem with INSERT OR
 * ABORT. The 1-based parameter indexes in bind follow the column order in the matching createQuery
 * string.
 */
package unnamed;

public final class ItemInsertAdapter extends EntityInsertionAdapter {
    public final int tableKind;

    public ItemInsertAdapter(int i) {
        this.tableKind = i;
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        int i = this.tableKind;
        if (i == 0) {
            WardrobeHistoryItem historyItem = (WardrobeHistoryItem) obj;
            // The getClass calls throw NullPointerException early if the statement or the entity
            // is null.
            statement.getClass();
            historyItem.getClass();
            // Because of nullif(?, 0) in the query, an id of 0 is stored as NULL.
            statement.bindLong(1, historyItem.id);
            statement.bindLong(2, historyItem.date);
            statement.bindText(3, historyItem.checksumV1);
            statement.bindBlob(4, historyItem.xavatar);
            return;
        }
        WishlistRow wishlistItem = (WishlistRow) obj;
        statement.getClass();
        wishlistItem.getClass();
        // A null slug binds nothing and goes to Preconditions2.fail, since the slug column is NOT
        // NULL.
        if (wishlistItem.slug != null) {
            statement.bindText(1, wishlistItem.slug);
            statement.bindLong(2, wishlistItem.date);
            statement.bindLong(3, wishlistItem.position);
        } else {
            Preconditions2.fail("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
        }
    }

    @Override
    public final String createQuery() {
        switch (this.tableKind) {
            case 0:
                return "INSERT OR IGNORE INTO `WardrobeHistoryItem` (`id`,`date`,`checksumV1`,`xavatar`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR ABORT INTO `WishlistItem` (`slug`,`date`,`position`) VALUES (?,?,?)";
        }
    }
}
