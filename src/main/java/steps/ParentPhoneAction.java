package steps;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.messenger.onboarding.classic.ClassicParentPhone;
import com.garvivel.messenger.onboarding.classic.ParentPhoneTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The classic parent-phone step's actions, by kind:
 * 0 - the toolbar's back: up in the sign-up graph, as the other classic steps (FragmentAction 27/28);
 * 1 - the phone field's submit (the keyboard's done action, after the editor action validated the
 *     number): the number is sent as the send button sends it.
 */
public final class ParentPhoneAction implements Function0<Unit> {
    public final ClassicParentPhone fragment;
    public final int kind;

    public ParentPhoneAction(ClassicParentPhone fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            case 1:
                ParentPhoneTasks.sendParentPhone(this.fragment);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ParentPhoneAction kind " + this.kind);
        }
    }
}
