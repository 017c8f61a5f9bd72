package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Queries of table SurveyQuestion, the questions of the built-in surveys.
 */
public final class SurveyQuestionDao {
    public final RoomDatabaseRef database;

    public SurveyQuestionDao(RoomDatabaseRef database) {
        this.database = database;
    }

    /**
     * The question with the given id, or null.
     */
    public final Object question(long id, Continuation continuation) {
        RoomQueryTask task = new RoomQueryTask(id, this);
        Function1 block = connection -> task.invoke(connection);
        return RoomTransactor.withTransaction(continuation, this.database, true, false, block);
    }
}
