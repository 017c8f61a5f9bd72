package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.time.LocalDate;

/**
 * State of the child sign-up form (names, gender, date of birth) as remembered by
 * ChildAccountKt.rememberChildSignupState. Each field has a validation state next to its value:
 * null while the value is accepted, else a FieldState (MissingValue, NamedFailure) that the form
 * shows under the field. isChild is set when the form describes a child's account.
 */
public final class ChildSignupState {
    public final boolean isChild;
    public final TextFieldState firstNameField;
    public final TextFieldState lastNameField;
    /** Validation state of the first name. */
    public final MutableState firstName;
    /** Validation state of the last name. */
    public final MutableState lastName;
    /** Error the server gave for the whole form, shown on the form (a NamedFailure). */
    public final MutableState errorState;
    public final MutableState gender;
    public final MutableState dateOfBirth;
    public final MutableState dateOfBirthError;

    public ChildSignupState(boolean isChild, Gender gender, LocalDate dateOfBirth, TextFieldState firstNameField, TextFieldState lastNameField) {
        firstNameField.getClass();
        lastNameField.getClass();
        this.isChild = isChild;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.firstName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.lastName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.gender = SnapshotStateKt.mutableStateOf(gender, SnapshotStateKt.structuralEqualityPolicy());
        this.dateOfBirth = SnapshotStateKt.mutableStateOf(dateOfBirth, SnapshotStateKt.structuralEqualityPolicy());
        this.dateOfBirthError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The text typed in the first name field. */
    public final String getFirstNameText() {
        return this.firstNameField.getText().toString();
    }

    /** The gender chosen in the form, or null while none is. */
    public final Gender getGender() {
        return (Gender) this.gender.getValue();
    }

    public final LocalDate getDateOfBirth() {
        return (LocalDate) this.dateOfBirth.getValue();
    }

    public final FieldState getDateOfBirthError() {
        return (FieldState) this.dateOfBirthError.getValue();
    }

    /** Called by the date field when a date is picked. */
    public final void setDateOfBirth$coreui(LocalDate date) {
        this.dateOfBirth.setValue(date);
    }
}
