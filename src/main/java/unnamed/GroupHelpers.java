package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Screen dimensions read inside their own replace group, as the compiled screens do: the group
 * startKey is opened around the read and endKey is opened after it for the code that follows.
 * The key pairs name the value: 427882619/427885958 the phone margin, 1918796959/1918800298 and
 * -688758713/-688755694 the margin of the current window (see ReflectionUtils.applyAndRestore).
 */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** The phone screen margin (ResponsiveDimens.getPhoneMargin), whatever the window size. */
    public static float groupedMargin(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        composer.startReplaceGroup(startKey);
        float margin = ResponsiveDimens.getPhoneMargin(composer2);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(endKey);
        return margin;
    }

    /** The screen margin of the current window, as ReflectionUtils.applyAndRestore. */
    public static float groupedSpacing(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return ReflectionUtils.applyAndRestore(startKey, endKey, composer, composer2, flag);
    }

    /** The start padding of a screen's content: the screen margin of the current window. */
    public static float startPadding(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return ReflectionUtils.applyAndRestore(startKey, endKey, composer, composer2, flag);
    }
}
