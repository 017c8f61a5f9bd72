package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The "my children" settings row's mark while a child waits on the parent's validation
 * (SwitchLambda5 kind 0: `yjf.b(0, composer)` when AccountSettingsState.hasValidationPendingChildren),
 * under the scrambled name that row calls: the same mark the other rows still waiting on the user
 * show (SettingsClickHandlers.parentValidation, TaggedContent: a small dot in the theme's error
 * colour at the row's end).
 */
public final class yjf {
    private yjf() {
    }

    public static void b(int changed, Composer composer) {
        SettingsClickHandlers.parentValidation.invoke(composer, changed);
    }
}
