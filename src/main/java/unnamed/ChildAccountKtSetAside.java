package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;

/*
 * ChildAccountKt's set-aside static members. This file stays out of the build. ChildAccountKt is a
 * grab-bag holder (R8 merged the static members of several original classes into it); no file calls
 * or reads these members from live code, and each needs more than small mends:
 * - cachedValue: the missing CachedValue, whose content nothing shows here (LazyViewModelProvider's
 *   field of that name is another class's).
 * - versionForNumber: the missing CodeVersion (a QR code version table, VERSIONS), whose content
 *   nothing shows.
 * The lines below are ChildAccountKt's own, unchanged.
 */
final class ChildAccountKtSetAside {
    private ChildAccountKtSetAside() {
    }

    public static CachedValue cachedValue;

    /**
     * Valid numbers are 1 to 40, and each maps to VERSIONS[i - 1]; for example 1 maps to index 0.
     * Any other value fails the requirement.
     */
    public static CodeVersion versionForNumber(int i) {
        if (1 <= i && i < 41) {
            return CodeVersion.VERSIONS[i - 1];
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

}
