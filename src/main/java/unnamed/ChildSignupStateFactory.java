package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

/**
 * Creates the ChildSignupState that rememberChildSignupState keeps, from the values it was
 * remembered with; a new state is made when one of them changes.
 */
public final class ChildSignupStateFactory implements Function0 {
    public final boolean isChild;
    public final Gender gender;
    public final LocalDate dateOfBirth;
    public final TextFieldState firstNameField;
    public final TextFieldState lastNameField;

    public ChildSignupStateFactory(boolean isChild, Gender gender, LocalDate dateOfBirth, TextFieldState firstNameField, TextFieldState lastNameField) {
        this.isChild = isChild;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
    }

    @Override
    public final Object invoke() {
        return new ChildSignupState(this.isChild, this.gender, this.dateOfBirth, this.firstNameField, this.lastNameField);
    }
}
