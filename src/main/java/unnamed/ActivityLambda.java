package unnamed;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import kotlin.jvm.functions.Function1;

/** Kind 20: a city picked in the school picker: its schools are looked up by its zip code. */
public final class ActivityLambda implements Function1 {
    public final int kind;
    public final SchoolPickerActivity activity;

    public ActivityLambda(int kind, SchoolPickerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object city) {
        if (this.kind != 20) {
            throw new IllegalStateException("ActivityLambda kind " + this.kind);
        }
        this.activity.getViewModel().pickCity((ApiCity) city);
        return kotlin.Unit.INSTANCE;
    }
}
