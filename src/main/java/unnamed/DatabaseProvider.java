/*
 * Acts as a lazy factory: each invoke builds a new object over the shared XavatarDatabase_Impl,
 * and the variant fixed at construction picks its type. Nothing is cached, so repeated calls give
 * distinct instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.garvivel.messenger.xavatar.XavatarDatabase_Impl;

public final class DatabaseProvider implements Function0 {
    public final int variant;
    public final XavatarDatabase_Impl database;

    public DatabaseProvider(XavatarDatabase_Impl database, int i) {
        this.variant = i;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        XavatarDatabase_Impl database = this.database;
        // Any value other than 0, 1 or 2 falls to the default; for example, variant 7 yields a
        // CacheDao.
        switch (i) {
            case 0:
                return new XavatarItemSync(database);
            case 1:
                return new OrderFlagsDao(database);
            case 2:
                return new PlatformDao(database);
            default:
                return new CacheDao(database);
        }
    }
}
