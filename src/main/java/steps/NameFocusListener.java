package steps;

import android.view.View;

import com.garvivel.messenger.onboarding.classic.FirstName;
import com.garvivel.messenger.onboarding.classic.LastName;
import com.garvivel.messenger.onboarding.databinding.FirstNameBinding;

import databinding.LastNameBinding;

/**
 * The name field's focus listener of the classic name steps: when the field loses focus, the typed
 * name is cleaned and submitted as on the keyboard's Done (kind 0: FirstName, kind 1: LastName),
 * the way unnamed.FocusChangeListener acts on focus loss for the other name screens.
 */
public final class NameFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;
    public final Object binding;

    public NameFocusListener(Object target, int kind, Object binding) {
        this.target = target;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss acts.
        if (hasFocus) {
            return;
        }
        switch (this.kind) {
            case 0:
                ((FirstName) this.target).removeDigitsAndValidate((FirstNameBinding) this.binding);
                return;
            case 1:
                ((LastName) this.target).sanitizeLastName((LastNameBinding) this.binding);
                return;
            default:
                throw new IllegalStateException("NameFocusListener kind " + this.kind);
        }
    }
}
