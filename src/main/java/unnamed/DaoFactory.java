/*
 * Lazily builds one DAO or repository object for a database chosen at construction. One
 * constructor binds the parent database and the other the analytics database, leaving the other
 * field null. invoke checks the analytics field first and then uses type to choose what to build,
 * returning a fresh object on each call.
 */
package unnamed;

import com.garvivel.messenger.analytics.AnalyticsDatabase_Impl;
import com.garvivel.messenger.parent.model.ParentDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int type;
    public final ParentDatabase_Impl database;
    /** The analytics database whose DAO this builds: type 0 the events, 1 the Wysistat events. */
    public final AnalyticsDatabase_Impl analytics;

    public DaoFactory(ParentDatabase_Impl database, int type) {
        this.type = type;
        this.database = database;
        this.analytics = null;
    }

    public DaoFactory(AnalyticsDatabase_Impl analytics, int type) {
        this.type = type;
        this.database = null;
        this.analytics = analytics;
    }

    @Override // Function0
    public final Object invoke() {
        // A non-null analytics field means the analytics constructor was used. Here only type 0
        // gives EventDao, and any other type gives the second analytics DAO.
        if (this.analytics != null) {
            return this.type == 0 ? new EventDao(this.analytics) : new WysistatEventDao(this.analytics);
        }
        // Type 0 and type 1 each pick their own class, and any other type, negatives included,
        // builds RequestSyncCleaner.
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
