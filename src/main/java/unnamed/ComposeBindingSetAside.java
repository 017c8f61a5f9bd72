package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/*
 * ComposeBinding's invoke body (the invite friend screen's restart call), set aside: this file stays
 * out of the build (not in build/sources.txt). Nothing creates ComposeBinding (grep of
 * "new ComposeBinding(" over src and stubs, Java and Kotlin: none; SchoolPickerActivity only keeps
 * an import of it, its view-binding cast having been joined to ContactsSearchBinding), and the
 * body calls OnboardingScreensKt.InviteFriendScreen, which is itself set aside in
 * OnboardingScreensKtSetAside (its Dims, SlotHolder, ScaffoldFactory, ... are shown nowhere); its
 * live restart lambda is InviteFriendScopeUpdate. The lines below are ComposeBinding's own,
 * unchanged; ComposeBinding.invoke throws IllegalStateException until InviteFriendScreen returns.
 */
final class ComposeBindingSetAside {
    private ComposeBindingSetAside() {
    }

	// The set-aside body of public final Object invoke(Object obj, Object obj2).
	static Object invoke(ComposeBinding composeBindingThis, Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Sets bit 0 of the changed flags before passing them on, e.g. a changed value of 6
		// becomes 7 before the update.
		int i = Flags.updateChangedFlags(this.changed | 1);
		OnboardingScreensKt.InviteFriendScreen(this.host, this.enabled, this.onSelect, this.onDismiss, this.onLongPress, this.shape, this.selected, this.colorState, this.colors, this.textState, this.typography, this.iconState, this.iconTint, this.enabledState, composer, i, this.changedFlags);
		return Unit.INSTANCE;
	}
}
