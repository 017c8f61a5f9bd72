package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * The content insets that HiltFragment4, ComposeHiltFragment and ChildWishlistDetailFragment hand
 * to AppScaffold (its contentWindowInsets), under the names they read them by: no insets, the
 * ResourceColorUtils.holder that the other hosted screens pass (AddParentFragment,
 * ChildDetailFragment, ChildDetailEditFragment), since the fragment's container already keeps
 * clear of the system bars.
 */
public final class SurfaceDefaults {
    public static final WindowInsets DEFAULT = ResourceColorUtils.holder;
    public static final WindowInsets holder = ResourceColorUtils.holder;
    public static final WindowInsets SHAPE = ResourceColorUtils.holder;

    private SurfaceDefaults() {
    }
}
