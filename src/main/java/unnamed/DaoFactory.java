package unnamed;

import com.garvivel.messenger.parent.model.ParentDatabase_Impl;

public final class DaoFactory implements Callback2 {
    public final int type;
    public final ParentDatabase_Impl database;

    public DaoFactory(ParentDatabase_Impl database, int type) {
        this.type = type;
        this.database = database;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        // Type 0 and 1 pick a specific dao; any other value builds the RequestSyncCleaner.
        switch (this.type) {
            case 0:
                return new ChildParentDao(this.database);
            case 1:
                return new ChildContactRepository(this.database);
            default:
                return new RequestSyncCleaner(this.database);
        }
    }
}
