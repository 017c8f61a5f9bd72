package unnamed;

public final class HappeningRequester {
    public final MultiEntityInsertAdapter cache;
    public final RoomDatabaseRef fileManager;

    public HappeningRequester(RoomDatabaseRef roomDatabaseRef) {
        this.fileManager = roomDatabaseRef;
        this.cache = new MultiEntityInsertAdapter(12);
    }

    public final DownloadRecord fetchHappenings(BackgroundKind backgroundKind, long id) {
        String[] strArr = {"Happening"};
        DatabaseTask databaseTask = new DatabaseTask(backgroundKind, id, 0);
        return RoomFlows.createFlow(this.fileManager, false, strArr, databaseTask);
    }
}
