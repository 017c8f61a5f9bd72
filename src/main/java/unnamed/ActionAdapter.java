/*
 * Wraps one QuizDao write for a QuizAction as a one-argument function over the database. The kind
 * given at construction picks whether it inserts or updates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionAdapter implements Function1 {
    public final int kind;
    public final QuizDao dao;
    public final QuizAction action;

    public ActionAdapter(QuizDao quizDao, QuizAction quizAction, int i) {
        this.kind = i;
        this.dao = quizDao;
        this.action = quizAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        QuizAction quizAction = this.action;
        QuizDao quizDao = this.dao;
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // Kind 0 inserts and yields Unit. Every other kind returns whatever
        // attachmentUpdater.update returns. The argument must be a SupportDatabase, or the cast
        // above throws ClassCastException.
        switch (i) {
            case 0:
                quizDao.insertAdapter.insert(supportDatabase, quizAction);
                return Unit.INSTANCE;
            default:
                return quizDao.attachmentUpdater.update(supportDatabase, quizAction);
        }
    }
}
