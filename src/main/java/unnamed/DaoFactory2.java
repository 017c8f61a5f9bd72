/*
 * Creates, on each invoke, a new data-access object over the shared bots database, with the index
 * fixed at construction picking which one. Indexes 0 to 4 map to ServerBotRepository, ChatBotsDao,
 * StateCollector, BotsQueryDao and TipRepository, and any other index yields a DatabaseHandle.
 * Nothing is cached, so a caller that needs one instance must keep the result.
 */
package unnamed;

import com.garvivel.messenger.bots.model.BotsDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory2 implements Function0 {
    public final int index;
    public final BotsDatabase_Impl database;

    public DaoFactory2(BotsDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.index;
        BotsDatabase_Impl database_Impl = this.database;

        switch (i) {
            case 0:
                return new ServerBotRepository(database_Impl);
            case 1:
                return new ChatBotsDao(database_Impl);
            case 2:
                return new StateCollector(database_Impl);
            case 3:
                return new BotsQueryDao(database_Impl);
            case 4:
                return new TipRepository(database_Impl);
            default:
                return new DatabaseHandle(database_Impl);
        }
    }
}
