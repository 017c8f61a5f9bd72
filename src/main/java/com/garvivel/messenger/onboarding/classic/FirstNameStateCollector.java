package com.garvivel.messenger.onboarding.classic;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.databinding.FirstNameBinding;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import steps.NameAccepted;
import steps.NameEmpty;
import steps.NameInvalid;
import steps.NameSaving;

import unnamed.ApiPaths;
import unnamed.Group2;

/**
 * The classic first-name step's view of its name state (FirstName.Model.nameStateFlow): an empty
 * or invalid name shows its error on the field; while the name is saved the field is locked and
 * its end icon (the progress drawable) shows; a name accepted right after its save moves on to
 * the next sign-up step, the date of birth (the order SignupHandler rebuilds the graph in). A name
 * that was already accepted when the view came back (the start task's, or after back) stays.
 */
public final class FirstNameStateCollector implements Function2<Object, Object, Object> {
    public final FirstName fragment;
    public final FirstNameBinding binding;
    /** The state this collector saw last: a save whose name is then accepted is done. */
    public Object previous;

    public FirstNameStateCollector(FirstName fragment, FirstNameBinding binding, Object completion) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Object before = this.previous;
        this.previous = value;
        TextInputLayout layout = this.binding.firstNameLayout;
        boolean saving = value instanceof NameSaving;
        layout.setEndIconVisible(saving);
        this.binding.firstNameField.setEnabled(!saving);
        if (value instanceof NameEmpty) {
            layout.setError(this.fragment.getString(R.string.onboarding_firstname_required));
        } else if (value instanceof NameInvalid) {
            layout.setError(this.fragment.getString(R.string.onboarding_firstname_invalid));
        } else {
            layout.setError(null);
        }
        if (value instanceof NameAccepted && before instanceof NameSaving
                && ((NameSaving) before).name.equals(((NameAccepted) value).name)) {
            Group2.navigate(NavHostFragment.findNavController(this.fragment), ApiPaths.DATE_OF_BIRTH, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
