package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Room's database builder (DatabaseBuilder) as the media module sets it up: the same defaults as
 * every other database of the object graph (a schema change drops and rebuilds the file), and
 * queries run on the given dispatcher.
 */
public class MigrationRunner extends DatabaseBuilder {
    public MigrationRunner(KClass databaseClass, String name, Function0 factory, Context context) {
        super(databaseClass, name, factory, context);
    }

    /** A schema change without a migration drops and rebuilds the database, as the other databases do. */
    public final void applyDefaults() {
        fallbackToDestructiveMigration();
    }

    /** Queries run on the dispatcher's threads instead of Room's own executor. */
    public final void setDispatcher(CoroutineDispatcher dispatcher) {
        setQueryExecutor(ExecutorsKt.asExecutor(dispatcher));
    }
}
