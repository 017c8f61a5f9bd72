/*
 * Keeps padding values in a Compose snapshot state that starts with all four sides at zero. Each
 * getter reads the current value when it is called, so a new value assigned to the state is seen
 * by the next read, and Compose tracks reads made inside composition or layout. Top and bottom go
 * through PaddingCalculator, while start and end ask the stored PaddingValues for the given
 * LayoutFlow.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
/**
 * PaddingValues whose values come from an observable state holder, so a new value can be swapped in
 * and readers see it.
 */
public final class DelegatingFloatProvider
implements QuizState {
    public final ObservableState state;

    public DelegatingFloatProvider() {
        FixedQuizState quizState = new FixedQuizState(0.0f, 0.0f, 0.0f, 0.0f);
        // The structural equality policy means assigning a value equal to the current one is not
        // treated as a change.
        ObservableState observableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(quizState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.state = observableState;
    }

    @Override
    public final float getTop() {
        return PaddingCalculator.top((PaddingValues)((SnapshotStateValue)this.state).getValue());
    }

    @Override
    public final float getStart(LayoutFlow layoutFlow) {
        // The cast requires that whatever is stored in the state is a PaddingValues, as the
        // initial FixedQuizState is.
        PaddingValues quizState = (PaddingValues)((SnapshotStateValue)this.state).getValue();
        return quizState.getStart(layoutFlow);
    }

    @Override
    public final float getEnd(LayoutFlow layoutFlow) {
        PaddingValues quizState = (PaddingValues)((SnapshotStateValue)this.state).getValue();
        return quizState.getEnd(layoutFlow);
    }

    @Override
    public final float getBottom() {
        return PaddingCalculator.bottom((PaddingValues)((SnapshotStateValue)this.state).getValue());
    }
}
