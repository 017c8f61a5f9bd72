package schoolui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ApiSchool;

/**
 * The school picked for the school screens' forms: the school the picker (SchoolPickerContract)
 * handed back, kept while the screen's model lives. selection() is observed by the form; select()
 * is called with each pick.
 */
public final class SchoolPickerRepository {
    private final MutableStateFlow selected = StateFlowKt.MutableStateFlow(null);

    /** The picked school (unnamed.ApiSchool), null until one is picked; each new pick follows. */
    public Flow selection() {
        return selected;
    }

    /** The school picked last, null while none is. */
    public ApiSchool current() {
        return (ApiSchool) selected.getValue();
    }

    /** Keeps school as the picked one. */
    public void select(ApiSchool school) {
        selected.setValue(school);
    }
}
