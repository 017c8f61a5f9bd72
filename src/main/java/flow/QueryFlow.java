package flow;

import kotlinx.coroutines.flow.Flow;

/**
 * The type of a DAO's observing query as the View-era screens name it (ClassroomsFragment's peers): a
 * kotlinx Flow of the query's rows, emitted again on each change of the tables it reads (Room's createFlow).
 */
public interface QueryFlow<T> extends Flow<T> {
}
