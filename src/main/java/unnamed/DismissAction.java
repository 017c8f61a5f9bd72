package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss callbacks of the screens' pop-ups, picked by kind.
 * Kind 10: the dismiss request of the dropdown menu box (SideSheetOffsetCalculator.DropdownMenu);
 * it tells the box's expanded-change callback that the menu is no longer expanded.
 * The other kinds the files name have no live creator, so they are not written here: kind 1
 * (ParentWelcomeScreens.ParentWelcomeBody, the key of a known contact), kinds 0 and 1 over a dialog
 * state (ParentChildDeleteAccountFragment) and kind 5 (the Discard button of
 * SuggestionDialogFragment's content). Any kind but 10 throws.
 */
public final class DismissAction implements Function0 {
    public final int kind;
    public final Object captured;

    public DismissAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                ((Function1) this.captured).invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("DismissAction kind " + this.kind);
        }
    }
}
