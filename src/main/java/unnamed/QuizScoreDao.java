package unnamed;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;

/**
 * Queries of table QuizScoreEntry, the medals won in each quiz.
 */
public final class QuizScoreDao {
    public final RoomDatabaseRef db;
    public final ReactionAdapter insertAdapter;

    public QuizScoreDao(RoomDatabaseRef db) {
        this.db = db;
        this.insertAdapter = new ReactionAdapter(28);
    }

    /**
     * The scores of one quiz, newest first, emitted again whenever QuizScoreEntry changes.
     */
    public final Flow scores(Uuid quizId) {
        return RoomFlows.createFlow(this.db, false, new String[]{"QuizScoreEntry"}, new BotDatabaseTask(10, quizId));
    }
}
