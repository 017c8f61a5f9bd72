package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * The checks LockedActivity's locked flow hands FragmentSwitcher with each step's screen
 * (MultiBranchCallback branch 23): whether the container's fragment already is that screen, so it
 * is not replaced. Kind 22: the last name (LastNameFragment), 23: disabled (DisabledFragment), 24:
 * deleted (DeletedFragment). Kind 21 (the name check) returns with its screen (see
 * MultiBranchCallbackSetAside, branch 23).
 */
public final class IndexedAction implements Function1<Fragment, Boolean> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Fragment fragment) {
        switch (this.kind) {
            case 22:
                return fragment instanceof LastNameFragment;
            case 23:
                return fragment instanceof DisabledFragment;
            case 24:
                return fragment instanceof DeletedFragment;
            default:
                throw new IllegalStateException("IndexedAction kind " + this.kind);
        }
    }
}
