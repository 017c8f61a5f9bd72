/*
 * An abstract database exposing a PopUpDao, with migration objects for versions 1 to 2 and 2 to 3.
 */
package com.garvivel.messenger.popup.model;

import unnamed.IndexedMigration;
import unnamed.PopUpDao;
import unnamed.RoomDatabaseRef;

public abstract class PopUpDatabase extends RoomDatabaseRef {
	public static final IndexedMigration MIGRATION_1_2 = new IndexedMigration(1, 2, 17);
	public static final IndexedMigration MIGRATION_2_3 = new IndexedMigration(2, 3, 18);

	public abstract PopUpDao popUpDao();
}
