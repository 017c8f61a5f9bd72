package callbacks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;

import databinding.FragmentAddClassmateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The row callback of a screen's contact list, by the kind the screen makes it with. Kind 12
 * (AddClassmateFragment's ClassmateAdapter, handed the tapped row's contact): the tap itself picks
 * or drops the contact through the list's SelectionTracker (it toggles the row's key on each tap),
 * so this does the rest of a tap while the search text is being typed: the search field lets go of
 * the focus and the keyboard closes, so the list and the add button show.
 */
public final class ClassmateClickHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public ClassmateClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object contact) {
        switch (kind) {
            case 12: {
                AddClassmateFragment fragment = (AddClassmateFragment) target;
                FragmentAddClassmateBinding binding = (FragmentAddClassmateBinding) fragment.getBinding();
                if (binding != null && binding.search.hasFocus()) {
                    binding.search.clearFocus();
                    InputMethodManager keyboard = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(binding.search.getWindowToken(), 0);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ClassmateClickHandler kind " + kind);
        }
    }
}
