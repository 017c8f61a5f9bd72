package actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The toolbar actions of the classic onboarding steps, by kind: 27 (FirstName) and 28 (LastName)
 * are the back button, which goes up in the sign-up graph.
 */
public final class FragmentAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public FragmentAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 27:
            case 28:
                NavHostFragment.findNavController((Fragment) this.target).navigateUp();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FragmentAction kind " + this.kind);
        }
    }
}
