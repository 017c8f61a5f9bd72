/*
 * View model for one quiz. It reads the quiz id from the saved state and builds a database flow
 * for that quiz. It shares that flow through a load step keyed by an attempt counter and exposes a
 * UI state that starts Idle. If the database is open, the source is a flow observing
 * QuizAttachment, QuizQuestion and QuizWithLocalState; otherwise a UuidFlowQuery is wrapped in a
 * SuspendDispatcher.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import androidx.lifecycle.SavedStateHandle;

import com.garvivel.messenger.quiz.model.QuizDatabase;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class QuizViewModel
extends BaseViewModel {
    public final CatalogResult savedState;
    public final Uuid quizId;
    public final MutableStateFlow attemptCounter;
    public final Flow quizFlow;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public Boolean hasLoaded;
    public Uuid currentId;

    public QuizViewModel(SavedStateHandle stateHandle, CatalogResult quizData) {
        super();
        Object object;
        stateHandle.getClass();
        this.savedState = quizData;
        Uuid uuid;
        // The catch covers both a missing "quiz" argument and a value that is not a Uuid. Either
        // case is reported to CrashReporter and replaced with a random Uuid, so this argument
        // cannot make construction fail.
        try {
            object = stateHandle.get("quiz");
            if (object != null) {
                uuid = (Uuid)object;
            } else {
                object = "missing required argument: ".concat("quiz");
                throw new IllegalStateException((String)object);
            }
        }
        catch (Throwable throwable) {
            CrashReporter.report("quiz", throwable);
            uuid = UuidUtils.random();
        }
        this.quizId = uuid;
        // The attempt counter starts at -1 and is one input to the shared quiz flow.
        this.attemptCounter = StateFlows.create(-1);
        CatalogResult data = this.savedState;
        data.getClass();
        DbOpener dbOpener = (DbOpener)data.getDbOpener();
        if (dbOpener.dbOpened) {
            QuizDao quizDao = ((QuizDatabase)dbOpener.getDb()).getQuizDao();
            // quizId must already be set here, since both flow sources query by it.
            object = RoomFlows.createFlow(quizDao.getDatabase(), true, new String[]{"QuizAttachment", "QuizQuestion", "QuizWithLocalState"}, new SwitchInvokable(27, this.quizId, quizDao));
        } else {
            UuidFlowQuery query = new UuidFlowQuery(dbOpener, null, this.quizId, 14);
            object = new SuspendDispatcher(11, query);
        }
        QuizLoadStep loadStep = new QuizLoadStep(this, null, 4);
        // SharingStarted.Lazily starts the shared flow on its first subscriber in viewModelScope
        // and keeps it running until that scope ends.
        this.quizFlow = FlowOps.share(new SuspendFlowSink((Flow)object, this.attemptCounter, loadStep, 1), ViewModelScopes.viewModelScope(this), SharingStarted.Companion.getLazily());
        this.uiState = StateFlows.create(Idle.INSTANCE);
        // Callers see a read-only view of uiState. hasLoaded and currentId are not set by this
        // constructor.
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }
}
