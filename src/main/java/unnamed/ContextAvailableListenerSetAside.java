package unnamed;

import android.content.Context;

import com.garvivel.messenger.main.locked.LockedActivity;

/*
 * ContextAvailableListener's kind 7 (LockedActivity's inject-on-context step), set aside (H,
 * session 12): this file stays out of the build. Only LockedActivity creates kind 7, and nothing
 * starts LockedActivity (no intent names it; its manifest entry is the only other mention; the
 * MultiBranchCallback / TaskDispatcher2 / SwitchedContentLambda kinds that build its screen are set
 * aside). LockedActivity needs more than small mends: its onBindingCreated launches
 * CoroutineAction kind 29 (the locked-step collector; written in session 16, F), and its
 * name-check step (MultiBranchCallback branch 23's NameValidationFragment: ComponentFragment) does
 * not compile yet. Returns with its screen: LockedActivity. The lines are
 * ContextAvailableListener's own, unchanged.
 */
final class ContextAvailableListenerSetAside {
    private ContextAvailableListenerSetAside() {
    }

    static void onContextAvailableSetAside(ContextAvailableListener self, Context context) {
        switch (self.kind) {
            case 7: {
                LockedActivity lockedActivity = (LockedActivity) self.activity;
                if (!lockedActivity.initialized) {
                    lockedActivity.initialized = true;
                    // The activity has no injected fields: inject only builds its component.
                    lockedActivity.generatedComponent();
                }
                return;
            }
            default:
                throw new IllegalStateException("ContextAvailableListener kind " + self.kind);
        }
    }
}
