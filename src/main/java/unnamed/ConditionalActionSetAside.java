package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/*
 * ConditionalAction's set-aside kinds 1 (the panel) and 2 (the indicator; its former default
 * branch). This file stays out of the build. ConditionalAction is R8's merge of small restart
 * lambdas; app code creates only kind 0 (ShareDialogs' ContactSheet). Nothing creates kinds 1
 * and 2 (grep of "ConditionalAction(" over src and stubs: the 4-argument constructor that makes
 * kind 2 has no caller), and each needs more than small mends: ColorPickerComposables has no
 * colorPickerPanel or drawIndicator, and nothing shows their content. The lines below are
 * ConditionalAction's own invoke branches, unchanged; ConditionalAction throws for these kinds.
 * Kind 0: its only creator, ShareDialogs.ContactSheet, is called only by this
 * kind and now stands in ShareDialogsSetAside.
 */
final class ConditionalActionSetAside {
    private ConditionalActionSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object obj, Object obj2).
    static Object setAside(int i, int composerChanged, ColorPickerState colorPickerState, Composer composer, Modifier modifier2, boolean z, Unit unit) {
        switch (i) {
            case 0:
                ShareDialogs.ContactSheet(composerChanged, colorPickerState, composer, modifier2, z);
                return unit;
            case 1:
                ColorPickerComposables.colorPickerPanel(composerChanged, colorPickerState, composer, modifier2, z);
                return unit;
            default:
                ColorPickerComposables.drawIndicator(composerChanged, colorPickerState, composer, modifier2, z);
                return unit;
        }
    }
}
