package unnamed;

import kotlin.coroutines.Continuation;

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
        return RoomTransactor.withTransaction(continuation, this.database, true, false, new RoomQueryTask(id, this));
    }
}
