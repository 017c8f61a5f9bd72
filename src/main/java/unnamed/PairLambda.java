package unnamed;

import androidx.compose.runtime.MutableState;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import kotlin.jvm.functions.Function1;

/** Kind 6: the school picker's schools found for a zip code become its pending schools (the sheet to pick from). */
public final class PairLambda implements Function1 {
    public final int kind;
    public final SchoolPickerActivity activity;
    public final MutableState pending;

    public PairLambda(int kind, SchoolPickerActivity activity, MutableState pending) {
        this.kind = kind;
        this.activity = activity;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object schools) {
        if (this.kind != 6) {
            throw new IllegalStateException("PairLambda kind " + this.kind);
        }
        this.pending.setValue(schools);
        return kotlin.Unit.INSTANCE;
    }
}
