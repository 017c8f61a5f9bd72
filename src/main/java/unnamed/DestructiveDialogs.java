package unnamed;

import androidx.compose.runtime.Composer;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function0;

/**
 * The confirmation dialog of a destructive action (DeveloperActivity's delete-account dialog): the
 * app's alert dialog (AlertDialogs.showSectionScaffold) with the warning icon in the theme's error
 * colour, the confirm button (marked destructive, disabled while inProgress) and a Cancel button that
 * dismisses it, also disabled while inProgress.
 */
public final class DestructiveDialogs {
    private DestructiveDialogs() {
    }

    public static void show(String title, String message, String confirmLabel, boolean inProgress, Function0 confirm, Function0 dismiss, Composer composer, int changed) {
        AlertDialogs.showSectionScaffold(title, message, ShareIcons.icon(), ThemeColorReads.error(Theme.current(composer)), inProgress,
                new DialogButton(confirmLabel, !inProgress, true, confirm),
                new DialogButton(ResourceUtils.loadString(R.string.cancel, composer), !inProgress, null, 12), null, dismiss, null, composer, 0, 0, 1664);
    }
}
