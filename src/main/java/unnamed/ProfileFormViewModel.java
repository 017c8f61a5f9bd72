/*
 * View model that holds editable profile fields (gender, names, birth date) and a mutable state
 * that starts at InitialState.INSTANCE. Readers see that state only through the read-only view.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.time.LocalDate;

public final class ProfileFormViewModel extends BaseViewModel {
    public Gender gender;
    public String firstName;
    public String lastName;
    public LocalDate birthDate;
    public final ProfileService service;
    public final MutableState mutableState;
    public final ReadOnlyState state;

    public ProfileFormViewModel(ProfileService service) {
        super();
        this.service = service;
        this.mutableState = MutableStates.create(InitialState.INSTANCE);
        this.state = StateViews.readOnly(this.mutableState);
    }
}
